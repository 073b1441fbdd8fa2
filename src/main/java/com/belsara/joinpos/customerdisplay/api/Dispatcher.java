/*
 * Turns a NanoHTTPD session into a request object: the first path segment picks an API, a matching
 * subclass is built, then it gets the caller's address, the query string and the parsed
 * parameters.
 */
package com.belsara.joinpos.customerdisplay.api;

import android.net.Uri;

import java.util.List;

import fi.iki.elonen.NanoHTTPD;

public class Dispatcher {
    public enum API {
        TEST("test"),
        ACCOUNT("account"),
        RELEASE("release");

        private final String name;

        private API(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Exact, case-sensitive match on the name; an unknown name gives null.
         */
        public static API getAPI(String requestName) {
            for (API api : API.values()) {
                if (api.getName().equals(requestName)) return api;
            }
            return null;
        }
    }

    public static IRequest dispatch(NanoHTTPD.IHTTPSession session) {
        if (session == null) return new NullRequest();

        Uri uri = Uri.parse(session.getUri());
        List<String> segments = uri.getPathSegments();
        // For "/account?totalSum=1000" the segments are ["account"], giving ACCOUNT; an empty path
        // gives null.
        API api = segments.isEmpty() ? null : API.getAPI(segments.get(0));

        // A null session, empty path or unknown name all yield a NullRequest rather than null.
        if (api == null) return new NullRequest();

        BaseRequest request = null;
        switch (api) {
            case TEST: request = new TestRequest(api); break;
            case ACCOUNT: request = new AccountRequest(api); break;
            case RELEASE: request = new ReleaseRequest(api); break;
        }

        request.setRemoteIP(session.getHeaders().get("remote-addr"));
        request.setQueryParameterString(session.getQueryParameterString());
        request.onParse(session.getParms());

        return request;
    }
}
