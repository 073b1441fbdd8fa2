package com.belsara.joinpos.customerdisplay.provider;

import android.app.SearchManager;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * Contract for self order provider
 */
public class SOContract {
    /** Content provider authority */
    public static final String CONTENT_AUTHORITY = "com.belsara.joinpos.selforder";

    /** Base URI */
    public final static Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public interface SortColumns {
        String SORT_NO = "sort_no";
    }

    /**
     * Columns of the translation table; a row is keyed by type, language and record id.
     */
    interface TrlColumns {
        String TYPE = "type";
        String LANG_CODE = "lang_code";
        String RECORD_ID = "record_id";
        String COMMENT = "comment";
        String NAME = "name";
    }

    interface TabGroupColumns {
        String TAB_GROUP_ID = "tab_group_id";
        String NAME = "name";
        String DRINK = "drink";
    }

    /** Common query parameter */
    public static final String QUERY_PARAMETER_DISTINCT  = "distinct";

    /** Paths for convenience */
    private static final String PATH_MENU = "menu";
    private static final String PATH_MENUITEM = "menuitem";
    private static final String PATH_OPTION = "option";
    private static final String PATH_OPTIONITEM = "optionitem";
    private static final String PATH_TRL = "trl";
    private static final String PATH_PRODUCT = "product";
    private static final String PATH_SEARCH = "search";
    private static final String PATH_SEARCH_SUGGEST = "search_suggest_query";
    private static final String PATH_SEARCH_INDEX = "search_index";
    private static final String PATH_ORDER_BUCKET = "order_bucket";
    private static final String PATH_TAB_GROUP = "tab_group";

    /**
     * Paths whose changes are reported to observers.
     */
    public static final String[] NOTIFY_PATH = {PATH_MENU, PATH_ORDER_BUCKET};

    /**
     * Marks a URI as coming from a sync adapter; hasCallerIsSyncAdapterParameter tests for exactly
     * "true".
     */
    public static Uri addCallerIsSyncAdapterParameter(Uri uri) {
        return uri.buildUpon().appendQueryParameter(
                "caller_is_syncadapter", "true").build();
    }

    public static boolean hasCallerIsSyncAdapterParameter(Uri uri) {
        return TextUtils.equals("true",
                uri.getQueryParameter("caller_is_syncadapter"));
    }

    private SOContract() {
    }

    interface OrderBucketColumns {
        /** Table ID */
        String TABLE_ID = "table_id";

        /** Order Bucket ID */
        String ORDER_BUCKET_ID = "order_bucket_id";

        /** Order Time */
        String ORDER_TIME = "order_time";

        /** Menu Item ID for single order */
        String MENUITEM_ID = "menuitem_id";

        /** Quantity of product */
        String QUANTITY = "quantity";

        /** is free menu */
        String IS_FREE_MENU = "is_free_menu";

        /** Option String of single order */
        String ORDER_OPTION = "order_option";

        /** Product Option 1 for package order */
        String PRODUCT_OPTION_1 = "product_option_1";

        /** Product Option 2 for package order */
        String PRODUCT_OPTION_2 = "product_option_2";

        /** Product Option 3 for package order */
        String PRODUCT_OPTION_3 = "product_option_3";
    }

    /**
     * Single bucket URIs are "order_bucket/<id>"; per table lists are
     * "order_bucket/table/<tableId>".
     */
    public static class OrderBucket implements OrderBucketColumns {
        /** Path segment for the table an order bucket belongs to */
        public static final String TABLE_PATH = "table";

        /** MIME type for list of order buckets */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.selforder.orderbucket";

        /** MIME type for an individual order bucket */
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.selforder.orderbucket";

        /** Fully qualified URI for order bucket data */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_ORDER_BUCKET).build();

        /**  Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = OrderBucketColumns.ORDER_TIME + " ASC";

        /**
         * Build {@link Uri} for requested {@link OrderBucket}
         */
        public static Uri buildOrderBucketUri(int id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        /**
         * Segment 1 is the id in "order_bucket/<id>", but it is "table" in a per table URI.
         */
        public static String getOrderBucketId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        /**
         * Only valid for "order_bucket/table/<tableId>"; a shorter path throws
         * IndexOutOfBoundsException.
         */
        public static String getOrderBucketTableId(Uri uri) {
            return uri.getPathSegments().get(2);
        }

        public static Uri buildOrderBucketTalbeDirUri(int tableId) {
            return CONTENT_URI.buildUpon().appendPath(TABLE_PATH).appendPath(String.valueOf(tableId)).build();
        }
    }

    public static class ImageFile  {
        public final static String CONTENT_AUTHORITY = "com.belsara.joinpos.selforder.file";

        /** Base {@link Uri} for image file */
        public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

        /** Path Component */
        private static final String PATH_IMAGE = "productImage";


        /** Fully qualified URI for image data */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_IMAGE).build();

        /**
         * Image URIs end in "<id>.png", e.g. "productImage/42.png".
         */
        public static Uri buildImageUri(String id) {
            return CONTENT_URI.buildUpon().appendPath(id + ".png").build();
        }

        /**
         * Drops the last four characters, the ".png" that buildImageUri adds, e.g. "42.png" gives
         * "42"; a name shorter than four characters throws.
         */
        public static String getImageId(Uri uri) {
            String filename = uri.getPathSegments().get(1);
            return filename.substring(0, filename.length() - 4);
        }
    }

    public static class SearchSuggest {
        /** Fully qualified URI for "search suggestion" data. */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_SEARCH_SUGGEST).build();

        /**  Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = SearchManager.SUGGEST_COLUMN_TEXT_1 +
                " COLLATE NOCASE ASC";
    }

    public static class SearchIndex {
        /** Fully qualified URI for "MenuItem and Option" data. */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_SEARCH_INDEX).build();
    }

    interface OptionItemColumns {

        String OPTIONITEM_ID = "optionitem_id";

        /** Name of OptionItem */
        String OPTIONITEM_NAME = "optionitem_name";

        /** unit price */
        String OPTIONITEM_PRICE = "price";

        String OPTION_ID = "option_id";

    }

    /**
     * Option item URIs take the forms "optionitem/<id>", "optionitem/<optionId>/option" and
     * "optionitem/trl/<lang>/<id>".
     */
    public static class OptionItem implements OptionItemColumns, BaseColumns, SortColumns {
        /** MIME type for list of option items */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.selforder.optionitem";

        /** MIME type for an individual option item */
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.selforder.optionitem";

        /** Fully qualified URI for optionItem data */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_OPTIONITEM).build();

        /** Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = SortColumns.SORT_NO + " ASC";

        /** Build Uri for option item */
        public static Uri buildOptionItemUri(String optionItemId) {
            return CONTENT_URI.buildUpon().appendPath(optionItemId).build();
        }

        /** Build Uri for option item containing specific option */
        public static Uri buildOptionItemsUri(String optionId) {
            return CONTENT_URI.buildUpon().appendPath(optionId).appendPath(PATH_OPTION).build();
        }

        /** Build Uri to query translated data */
        public static Uri buildTrlOptionitem(Locale locale, String id) {
            // Uses only the language code of the locale, so a region in the locale is dropped.
            return CONTENT_URI.buildUpon().appendPath(PATH_TRL).appendPath(locale.getLanguage()).appendPath(id).build();
        }

        /**
         * Valid only for a translation URI "optionitem/trl/<lang>/<id>".
         */
        public static String getLang(Uri uri) {
            return uri.getPathSegments().get(2);
        }

        public static String getOptionItemIdForTrl(Uri uri) {
            return uri.getPathSegments().get(3);
        }

        /**
         * getOptionItemId and getOptionId both read segment 1; which one applies depends on the
         * URI form.
         */
        public static String getOptionItemId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        /**
         * Extract optionId from given uri
         */
        public static String getOptionId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

    interface OptionColumns {
        String OPTION_ID = "option_id";

        String OPTION_NAME = "option_name";
    }

    public static class Option implements OptionColumns, BaseColumns, SortColumns {
        /** MIME type for list of options */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.selforder.option";

        /** MIME type for an individual option */
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.selforder.option";

        /** Fully qualified URI for option data */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_OPTION).build();

        public static final String DEFAULT_SORT = SortColumns.SORT_NO + " ASC";

        public static Uri buildOptionUri(String optionId) {
            return CONTENT_URI.buildUpon().appendPath(optionId).build();
        }

        public static String getOptionId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

    interface MenuItemColumns {
        /** Menu ID */
        String MENU_ID = "menu_id";

        /** Menu item ID */
        String MENUITEM_ID = "menuitem_id";

        /** Product ID */
        String MENUITEM_PRODUCT_ID = "product_id";

        /** Name of menu item */
        String MENUITEM_NAME = "menuitem_name";

        /*** has image */
        String MENUITEM_HAS_IMAGE = "has_image";

        /** default image no */
        String MENUITEM_DEFAULT_IMAGE_NO = "default_image_no";

        String MENUITEM_BG_COLOR = "background";

        /** unit price */
        String MENUITEM_UNIT_PRICE = "unit_price";

        /* Menu Item Comment */
        String MENUITEM_COMMENT = "comment";
    }

    /**
     * Menu item URIs: "menuitem/<id>", "menuitem/<id>/option" and "menuitem/product/<productId>".
     */
    public static class MenuItem implements MenuItemColumns, BaseColumns, SortColumns {
        /** MIME type for list of menu items */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.selforder.menuitem";

        /** MIME type for an individual menu item */
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.selforder.menuitem";

        /** Fully qualified URI for menuItem data */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_MENUITEM).build();

        /** Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = SortColumns.SORT_NO + " ASC";

        /** Virtual column to convey search related information */
        public static final String SEARCH_SNIPPET = "search_snippet";

        public static Uri buildMenuItemUri(String menuItemId) {
            return CONTENT_URI.buildUpon().appendPath(menuItemId).build();
        }

        public static Uri buildMenuItemDirUriByProductId(String productId) {
            return CONTENT_URI.buildUpon().appendPath(PATH_PRODUCT).appendPath(productId).build();
        }

        /** Uri Builder for finding option list */
        public static Uri buildOptionDirUri(String menuItemId) {
            return CONTENT_URI.buildUpon().appendPath(menuItemId).appendPath(PATH_OPTION).build();
        }

        /** Test whether given uri points to menu item data */
        public static boolean isMenuItemUri(Uri uri) {
            List<String> pathSegments = uri.getPathSegments();
            return (pathSegments.size() >= 1) && PATH_MENUITEM.equals(pathSegments.get(0));
        }

        /** Test whether given uri is a search uri */
        public static boolean isSearchUri(Uri uri) {
            // Checks segment 1, so a search URI has the form "menuitem/search[/<query>]".
            List<String> pathSegments = uri.getPathSegments();
            return (pathSegments.size() >= 2) && PATH_SEARCH.equals(pathSegments.get(1));
        }

        /** Extract MenuItemId from given uri */
        public static String getMenuItemId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        /** Extract ProductId from give uri */
        public static String getProductId(Uri uri) {
            // Valid for "menuitem/product/<productId>"; segment 1 is then "product".
            return uri.getPathSegments().get(2);
        }

        /** Extract search query from given uri */
        public static String getSearchQuery(Uri uri) {
            List<String> pathSegments = uri.getPathSegments();
            if (2 < pathSegments.size()) {
                return pathSegments.get(2);
            }
            return null;
        }
    }

    interface MenuColumns {
        /** menu ID */
        String MENU_ID = "menu_id";

        /** menu name */
        String MENU_NAME = "menu_name";

        /** menu type */
        String MENU_TYPE = "menu_type";

        String MENU_IS_DRINK_FREE = "is_drink_free";

    }

    /**
     * Menu URIs: "menu/<id>" for one menu, "menu/<id>/menuitem" for its items.
     */
    public static class Menu implements MenuColumns, BaseColumns, SortColumns {
        /** MIME type for list of menu */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.selforder.menu";

        /** MIME type for an individual menu */
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.selforder.menu";

        /** Fully qualified URI for menu data */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_MENU).build();

        /** Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = SortColumns.SORT_NO + " ASC";

        public static Uri buildMenuUri(String menuId) {
            return CONTENT_URI.buildUpon().appendPath(menuId).build();
        }

        public static String getMenuId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        public static Uri buildMenuItemDirUri(String menuId) {
            return CONTENT_URI.buildUpon().appendPath(menuId).appendPath(PATH_MENUITEM).build();
        }
    }

    /**
     * The constant name, e.g. "MENUITEM", is written verbatim as a path segment of translation
     * URIs.
     */
    public enum TrlType {
        MENU,
        MENUITEM,
        OPTION,
        OPTIONITEM,
        TABGROUP
    }

    public static class Trl implements TrlColumns, BaseColumns {
        /** MIME type for list of trl */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.selforder.trl";

        /** MIME type for an individual trl */
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.selforder.trl";

        /** Fully qualified URI for trl data */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_TRL).build();

        /**
         * Builds "trl/<TYPE>/<lang>"; returns null when locale is null, so callers must check.
         */
        public static Uri buildTrlDirUri(TrlType type, Locale locale) {
            if (locale != null) {
                return CONTENT_URI.buildUpon().appendPath(type.name()).appendPath(locale.getLanguage()).build();
            }
            return null;
        }

        /**
         * Builds "trl/<TYPE>/<lang>/<id>"; null for a null locale.
         */
        public static Uri buildTrlUri(TrlType type, Locale locale, String id) {
            if (locale != null) {
                return CONTENT_URI.buildUpon().appendPath(type.name()).appendPath(locale.getLanguage()).appendPath(id).build();
            }
            return null;
        }

        public static Uri buildTrlAvailable() {
            return CONTENT_URI.buildUpon().appendPath("available").build();
        }

        /**
         * The three getters expect "trl/<TYPE>/<lang>/<id>"; shorter URIs throw on the missing
         * segment.
         */
        public static String getType(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        public static String getLang(Uri uri) {
            return uri.getPathSegments().get(2);
        }

        public static String getRecordId(Uri uri) {
            return uri.getPathSegments().get(3);
        }
    }

    public static class TabGroup implements TabGroupColumns, BaseColumns {
        /** MIME type for list of tab group **/
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.selforder.tabgroup";

        /** MIME type for an individual tab group **/
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.selforder.tabgroup";

        /** Fully qualified URI for tab group data */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_TAB_GROUP).build();

        public static final String DEFAULT_SORT = TabGroupColumns.TAB_GROUP_ID + " ASC";

        public static Uri buildTabGroupUri(String tabId) {
            return CONTENT_URI.buildUpon().appendPath(tabId).build();
        }

        public static String getTabGroupId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }
}
