/*
 * Holds three amounts that onParse reads from request parameters; any missing or unreadable amount
 * stays 0.
 */
package com.belsara.joinpos.customerdisplay.api;

import android.text.TextUtils;

import java.util.Map;

public class AccountRequest extends BaseRequest {
    private int totalSum;
    private int depositSum;
    private int change;

    public AccountRequest(Dispatcher.API api) {
        super(api);
    }

    @Override
    public void onParse(Map<String, String> parms) {
        totalSum = getInt(parms, "totalSum");
        depositSum = getInt(parms, "depositSum");
        change = getInt(parms, "change");
    }

    public int getTotalSum() {
        return totalSum;
    }

    public int getDepositSum() {
        return depositSum;
    }

    public int getChange() {
        return change;
    }

    /**
     * Gives 0 for a null map, a missing or empty value or any non-digit, so "1500" gives 1500 but
     * "-5" gives 0; digits beyond int range fail parseInt and also give 0.
     */
    private int getInt(Map<String, String> parms, String key) {
        if (parms != null) {
            String s = parms.get(key);
            if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
                try { return Integer.parseInt(s); } catch (Exception e) {}
            }
        }
        return 0;
    }
}
