/*
 * Request for the release API; onParse reads nothing, so only the API kind, address and query
 * string set by Dispatcher carry data.
 */
package com.belsara.joinpos.customerdisplay.api;

import android.text.TextUtils;

import java.util.Map;

public class ReleaseRequest extends BaseRequest {
    public ReleaseRequest(Dispatcher.API api) {
        super(api);
    }

    @Override
    public void onParse(Map<String, String> parms) {
    }

    /**
     * Gives an empty string when the map is null or the value is empty.
     */
    private String getString(Map<String, String> parms, String key) {
        if (parms != null) {
            String s = parms.get(key).toString();
            if (!TextUtils.isEmpty(s)) {
                try { return String.valueOf(s); } catch (Exception e) {}
            }
        }
        return "";
    }
}
