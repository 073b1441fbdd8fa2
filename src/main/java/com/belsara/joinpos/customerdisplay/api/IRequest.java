/*
 * Common view of a dispatched request, whether parsed or a NullRequest placeholder.
 */
package com.belsara.joinpos.customerdisplay.api;

import java.util.Map;

public interface IRequest {
    void onParse(Map<String, String> parms);
    Dispatcher.API getAPI();
    String getRemoteIp();
    String getQueryParameterString();
}
