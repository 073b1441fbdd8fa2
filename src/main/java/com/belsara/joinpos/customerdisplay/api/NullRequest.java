/*
 * Returned by Dispatcher when no API matches; every getter gives null and onParse ignores its
 * input, so callers test getAPI() for null.
 */
package com.belsara.joinpos.customerdisplay.api;

import java.io.Serializable;
import java.util.Map;

public class NullRequest implements IRequest, Serializable {
    @Override
    public Dispatcher.API getAPI() {
        return null;
    }

    @Override
    public void onParse(Map<String, String> parms) {}

    @Override
    public String getRemoteIp() {
        return null;
    }

    @Override
    public String getQueryParameterString() {
        return null;
    }

}
