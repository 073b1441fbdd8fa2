/*
 * Tests Dispatcher.dispatch against real HTTP sessions. A NanoHTTPD server on a free loopback port
 * stores the IRequest it built for each call, and the get helper sends one GET and returns that
 * stored request. The tests cover an account request with amounts, choosing the API from the first
 * path segment, and the NullRequest fallback for unknown names, the root path and a null session.
 */
package com.belsara.joinpos.customerdisplay.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fi.iki.elonen.NanoHTTPD;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    /** A server on a free port that hands each session to Dispatcher and keeps the result. */
    private static class Server extends NanoHTTPD {
        /**
         * This field is volatile because serve writes it on the server's request thread while the
         * test thread reads it once the response has arrived.
         */
        volatile IRequest last;

        Server() {
            // Port 0 lets the OS pick a free port, and getListeningPort reports the real one.
            super("127.0.0.1", 0);
        }

        @Override
        public Response serve(IHTTPSession session) {
            last = Dispatcher.dispatch(session);
            return newFixedLengthResponse("ok");
        }
    }

    private Server server;

    @Before
    public void start() throws IOException {
        server = new Server();
        // Passing true as the daemon flag means a server left running cannot keep the test JVM
        // alive.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    @After
    public void stop() {
        server.stop();
    }

    private IRequest get(String pathAndQuery) throws IOException {
        // The field is cleared first, so a call that never reached serve returns null instead of
        // the previous request.
        server.last = null;
        URL url = new URL("http://127.0.0.1:" + server.getListeningPort() + pathAndQuery);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Reading the status waits for the response, and serve assigns last before it builds that
        // response, so last is already set when get returns it.
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
        return server.last;
    }

    @Test
    public void dispatchesAccountRequestOverHttp() throws IOException {
        IRequest request = get("/account?totalSum=1200&depositSum=2000&change=800");

        assertTrue(request instanceof AccountRequest);
        assertEquals(Dispatcher.API.ACCOUNT, request.getAPI());
        assertEquals("127.0.0.1", request.getRemoteIp());
        assertEquals("totalSum=1200&depositSum=2000&change=800", request.getQueryParameterString());
        AccountRequest account = (AccountRequest) request;
        assertEquals(1200, account.getTotalSum());
        assertEquals(2000, account.getDepositSum());
        assertEquals(800, account.getChange());
    }

    @Test
    public void firstSegmentPicksTheApiAndLaterOnesAreIgnored() throws IOException {
        IRequest release = get("/release");
        assertTrue(release instanceof ReleaseRequest);
        assertEquals(Dispatcher.API.RELEASE, release.getAPI());
        // A request without a query yields a null query string, not an empty one.
        assertNull(release.getQueryParameterString());

        IRequest test = get("/test/more/segments");
        assertTrue(test instanceof TestRequest);
        assertEquals(Dispatcher.API.TEST, test.getAPI());
    }

    @Test
    public void unknownNameEmptyPathAndNullSessionGiveNullRequest() throws IOException {
        // The null session is passed straight to dispatch without HTTP, yet it must give the same
        // empty NullRequest as the two unmatched paths.
        for (IRequest request : new IRequest[] {get("/nope?totalSum=1"), get("/"), Dispatcher.dispatch(null)}) {
            assertTrue(request instanceof NullRequest);
            assertNull(request.getAPI());
            assertNull(request.getRemoteIp());
            assertNull(request.getQueryParameterString());
        }
    }
}
