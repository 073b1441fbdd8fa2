/*
 * Common state for parsed requests: the API kind fixed at construction, plus the caller's address
 * and raw query string, which Dispatcher sets before calling onParse; subclasses supply only
 * onParse.
 */
package com.belsara.joinpos.customerdisplay.api;

import java.io.Serializable;

public abstract class BaseRequest implements IRequest, Serializable {
    private Dispatcher.API api;
    private String remoteIP;
    private String queryParameterString;

    public BaseRequest(Dispatcher.API api) {
        this.api = api;
    }

    @Override
    public Dispatcher.API getAPI() {
        return api;
    }

    @Override
    public String getRemoteIp() {
        return remoteIP;
    }

    @Override
    public String getQueryParameterString() {
        return queryParameterString;
    }

    /**
     * Filled from the remote-addr session header; stays null until set.
     */
    public void setRemoteIP(String remoteIP) {
        this.remoteIP = remoteIP;
    }

    public void setQueryParameterString(String queryParameterString) {
        this.queryParameterString = queryParameterString;
    }
}
