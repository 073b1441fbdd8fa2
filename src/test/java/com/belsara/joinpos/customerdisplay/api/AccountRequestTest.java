/*
 * Checks that AccountRequest.onParse turns amount parameters into 0 when they are empty, signed,
 * fractional, non-numeric, above Integer.MAX_VALUE or absent, and that it accepts a null map. The
 * parse helper builds a request for the ACCOUNT API and hands it the map directly, with no HTTP
 * involved.
 */
package com.belsara.joinpos.customerdisplay.api;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountRequestTest {
    private static AccountRequest parse(Map<String, String> parms) {
        AccountRequest request = new AccountRequest(Dispatcher.API.ACCOUNT);
        request.onParse(parms);
        return request;
    }

    @Test
    public void amountIsZeroWhenMissingEmptyNotPlainDigitsOrTooLarge() {
        Map<String, String> parms = new HashMap<>();
        parms.put("totalSum", "");
        parms.put("depositSum", "-5");
        parms.put("change", "1.5");
        AccountRequest request = parse(parms);
        assertEquals(0, request.getTotalSum());
        assertEquals(0, request.getDepositSum());
        assertEquals(0, request.getChange());

        parms.clear();
        // 2147483648 is one past Integer.MAX_VALUE, so it must give 0 and not wrap to a negative
        // amount; change is absent from this map.
        parms.put("totalSum", "2147483648");
        parms.put("depositSum", "abc");
        request = parse(parms);
        assertEquals(0, request.getTotalSum());
        assertEquals(0, request.getDepositSum());
        assertEquals(0, request.getChange());

        assertEquals(0, parse(null).getTotalSum());
    }
}
