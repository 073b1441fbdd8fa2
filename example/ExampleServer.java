/*
 * Runs a NanoHTTPD server that passes every incoming session to Dispatcher.dispatch and replies
 * with one plain-text line describing the resulting request. The line holds its API name, remote
 * IP and raw query string, plus the three amounts when the request is an AccountRequest. A request
 * whose getAPI() is null gets a 404 instead.
 */
import com.belsara.joinpos.customerdisplay.api.AccountRequest;
import com.belsara.joinpos.customerdisplay.api.Dispatcher;
import com.belsara.joinpos.customerdisplay.api.IRequest;

import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * The caller's part: a NanoHTTPD server that hands each request of the point-of-sale terminal to
 * Dispatcher and answers in plain text what it was given.
 */
public class ExampleServer extends NanoHTTPD {
    public ExampleServer(int port) {
        super(port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        IRequest request = Dispatcher.dispatch(session);
        // A null API marks a path that Dispatcher did not recognise, and returning here keeps
        // getName() below from being called on null.
        if (request.getAPI() == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found\n");
        }
        StringBuilder text = new StringBuilder()
                .append("api=").append(request.getAPI().getName())
                .append(" remoteIp=").append(request.getRemoteIp())
                .append(" query=").append(request.getQueryParameterString());
        if (request instanceof AccountRequest) {
            AccountRequest account = (AccountRequest) request;
            text.append(" totalSum=").append(account.getTotalSum())
                    .append(" depositSum=").append(account.getDepositSum())
                    .append(" change=").append(account.getChange());
        }
        return newFixedLengthResponse(Response.Status.OK, MIME_PLAINTEXT, text.append('\n').toString());
    }

    public static void main(String[] args) throws IOException {
        // The first argument sets the port, so "9000" listens on 9000; without one it uses 8080,
        // and a non-numeric argument makes parseInt throw before anything starts.
        ExampleServer server = new ExampleServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        // Passing false as the daemon flag makes the listener thread non-daemon, so the JVM keeps
        // serving after main returns.
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println("Listening on port " + server.getListeningPort());
    }
}
