/*
 * Checks the URI builders and readers of SOContract in pairs: each build method's output is fed to
 * the matching getter to read back the id, product, language or search term. Several results are
 * also compared as full strings against the authority held in BASE. It further covers recognising
 * menu-item and search URIs, translation builders returning null without a locale, the image URI
 * under its own file authority, and the caller-is-sync-adapter query marker. Robolectric supplies
 * a working android.net.Uri on the JVM.
 */
package com.belsara.joinpos.customerdisplay.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.belsara.joinpos.customerdisplay.provider.SOContract.ImageFile;
import com.belsara.joinpos.customerdisplay.provider.SOContract.Menu;
import com.belsara.joinpos.customerdisplay.provider.SOContract.MenuItem;
import com.belsara.joinpos.customerdisplay.provider.SOContract.Option;
import com.belsara.joinpos.customerdisplay.provider.SOContract.OptionItem;
import com.belsara.joinpos.customerdisplay.provider.SOContract.OrderBucket;
import com.belsara.joinpos.customerdisplay.provider.SOContract.TabGroup;
import com.belsara.joinpos.customerdisplay.provider.SOContract.Trl;
import com.belsara.joinpos.customerdisplay.provider.SOContract.TrlType;

@RunWith(RobolectricTestRunner.class)
public class SOContractTest {
    /**
     * This authority with its trailing slash prefixes every full-string check here except the
     * image URI.
     */
    private static final String BASE = "content://com.belsara.joinpos.selforder/";

    @Test
    public void menuCatalogueUrisReadBack() {
        // Round trip: buildMenuUri("7") followed by getMenuId yields "7" again.
        assertEquals("7", Menu.getMenuId(Menu.buildMenuUri("7")));
        assertEquals(BASE + "menu/7/menuitem", Menu.buildMenuItemDirUri("7").toString());

        assertEquals("11", MenuItem.getMenuItemId(MenuItem.buildMenuItemUri("11")));
        Uri byProduct = MenuItem.buildMenuItemDirUriByProductId("P-3");
        // The product id follows a literal product segment, giving menuitem/product/P-3.
        assertEquals(BASE + "menuitem/product/P-3", byProduct.toString());
        assertEquals("P-3", MenuItem.getProductId(byProduct));
        assertEquals(BASE + "menuitem/11/option", MenuItem.buildOptionDirUri("11").toString());

        assertEquals("5", Option.getOptionId(Option.buildOptionUri("5")));
        assertEquals("9", OptionItem.getOptionItemId(OptionItem.buildOptionItemUri("9")));
        Uri optionItems = OptionItem.buildOptionItemsUri("5");
        // Here the option id sits before the trailing option segment, and getOptionId still reads
        // 5 from that position.
        assertEquals(BASE + "optionitem/5/option", optionItems.toString());
        assertEquals("5", OptionItem.getOptionId(optionItems));
        assertEquals("2", TabGroup.getTabGroupId(TabGroup.buildTabGroupUri("2")));
    }

    @Test
    public void menuItemAndSearchUrisAreRecognised() {
        assertTrue(MenuItem.isMenuItemUri(MenuItem.buildMenuItemUri("11")));
        assertFalse(MenuItem.isMenuItemUri(Menu.buildMenuUri("11")));
        // The bare base URI has no menuitem segment and is not taken for a menu item.
        assertFalse(MenuItem.isMenuItemUri(SOContract.BASE_CONTENT_URI));

        Uri search = Uri.parse(BASE + "menuitem/search/coffee");
        assertTrue(MenuItem.isSearchUri(search));
        assertEquals("coffee", MenuItem.getSearchQuery(search));
        // A search path with no term still counts as a search, but its query reads back as null.
        Uri searchWithoutQuery = Uri.parse(BASE + "menuitem/search");
        assertTrue(MenuItem.isSearchUri(searchWithoutQuery));
        assertNull(MenuItem.getSearchQuery(searchWithoutQuery));
        assertFalse(MenuItem.isSearchUri(MenuItem.CONTENT_URI));
    }

    @Test
    public void translationUrisReadBack() {
        Uri trl = Trl.buildTrlUri(TrlType.MENUITEM, Locale.JAPAN, "11");
        // Only the language code of the Locale is used, so Locale.JAPAN becomes ja and its country
        // is dropped; the type appears as the enum name.
        assertEquals(BASE + "trl/MENUITEM/ja/11", trl.toString());
        assertEquals("MENUITEM", Trl.getType(trl));
        assertEquals("ja", Trl.getLang(trl));
        assertEquals("11", Trl.getRecordId(trl));
        assertEquals(BASE + "trl/OPTION/ko", Trl.buildTrlDirUri(TrlType.OPTION, Locale.KOREA).toString());
        assertEquals(BASE + "trl/available", Trl.buildTrlAvailable().toString());
        // With a null locale both translation builders return null instead of a URI.
        assertNull(Trl.buildTrlUri(TrlType.MENU, null, "1"));
        assertNull(Trl.buildTrlDirUri(TrlType.MENU, null));

        Uri optionItemTrl = OptionItem.buildTrlOptionitem(Locale.US, "9");
        // Locale.US likewise reduces to en, placed after a trl segment under optionitem.
        assertEquals(BASE + "optionitem/trl/en/9", optionItemTrl.toString());
        assertEquals("en", OptionItem.getLang(optionItemTrl));
        assertEquals("9", OptionItem.getOptionItemIdForTrl(optionItemTrl));
    }

    @Test
    public void orderBucketUrisReadBack() {
        // buildOrderBucketUri takes an int, yet the id reads back as the string "4".
        assertEquals("4", OrderBucket.getOrderBucketId(OrderBucket.buildOrderBucketUri(4)));
        Uri table = OrderBucket.buildOrderBucketTalbeDirUri(12);
        assertEquals(BASE + "order_bucket/table/12", table.toString());
        assertEquals("12", OrderBucket.getOrderBucketTableId(table));
    }

    @Test
    public void imageUriCarriesPngNameAndReadsIdBack() {
        Uri image = ImageFile.buildImageUri("42");
        // Image URIs use a separate file authority and append .png, yet getImageId returns 42
        // without the suffix.
        assertEquals("content://com.belsara.joinpos.selforder.file/productImage/42.png", image.toString());
        assertEquals("42", ImageFile.getImageId(image));
    }

    @Test
    public void syncAdapterMarkerIsTrueOnlyForExactlyTrue() {
        Uri marked = SOContract.addCallerIsSyncAdapterParameter(Menu.CONTENT_URI);
        assertTrue(SOContract.hasCallerIsSyncAdapterParameter(marked));
        assertFalse(SOContract.hasCallerIsSyncAdapterParameter(Menu.CONTENT_URI));
        // The marker counts only when the value matches exactly what
        // addCallerIsSyncAdapterParameter writes, so an upper-case TRUE is rejected.
        Uri upperCase = Menu.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "TRUE").build();
        assertFalse(SOContract.hasCallerIsSyncAdapterParameter(upperCase));
    }
}
