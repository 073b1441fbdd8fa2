/*
 * Request for the test API; it parses nothing and carries only what Dispatcher sets on every
 * request.
 */
package com.belsara.joinpos.customerdisplay.api;

import java.util.Map;

public class TestRequest extends BaseRequest {
    public TestRequest(Dispatcher.API api) {
        super(api);
    }

    @Override
    public void onParse(Map<String, String> parms) {
    }
}
