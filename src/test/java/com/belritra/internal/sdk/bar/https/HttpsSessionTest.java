/*
 * Each test starts a local HTTPS server presenting the "localhost" certificate and marks the app
 * as a debug build on Wi-Fi. Results come back through a delegate that queues completed tasks. The
 * cases cover GET and POST responses with headers, an error status with no body, a session
 * timeout, cancellation, network policy when offline or on cellular, and a redirect to another
 * host name. Requests are started one at a time and each is awaited before the next, so the queue
 * order matches the start order.
 */
package com.belritra.internal.sdk.bar.https;

import static com.belritra.internal.sdk.bar.https.HttpsTestSupport.debugApp;
import static com.belritra.internal.sdk.bar.https.HttpsTestSupport.offline;
import static com.belritra.internal.sdk.bar.https.HttpsTestSupport.onTransport;
import static com.belritra.internal.sdk.bar.https.HttpsTestSupport.openSession;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.NetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine opens a session and starts requests against a server on this machine; the session's
 * delegate hears each task end with a response or a typed error.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpsSessionTest {

    /**
     * The queue hands over the next completed task, or fails after 20 seconds when none arrives.
     */
    private final HttpsTestSupport.Delegate delegate = new HttpsTestSupport.Delegate();
    private LocalHttpsServer server;
    /** The engine keeps its session: the session's tasks tell only a session that is alive. */
    private NativeHttpsSession session;

    @Before
    public void setUp() throws Exception {
        // The debug flag lets the client trust the test CA from the certificate asset, and that CA
        // issued the "localhost" entry.
        debugApp(NetworkCapabilities.TRANSPORT_WIFI);
        server = new LocalHttpsServer("localhost");
    }

    @After
    public void tearDown() {
        // Closing also releases any handler still waiting in handleNoAnswer, so its thread does
        // not outlive the test.
        server.close();
    }

    /** Opens a session and starts the request in it. */
    private NativeHttpsTask startRequest(double timeoutSeconds, boolean allowsCellular, NativeHttpsRequest request) {
        // Kept in the field rather than a local, so the session stays reachable until its tasks
        // report.
        session = openSession(timeoutSeconds, allowsCellular, delegate);
        return session.startRequest(request);
    }

    private static NativeHttpsRequest get(String url) {
        return new NativeHttpsRequest(url, NativeHttpsMethod.GET, new HashMap<>(), null);
    }

    @Test
    public void getAndPostHandTheDelegateStatusHeadersAndBody() throws Exception {
        server.handle("/get", exchange -> {
            exchange.getResponseHeaders().add("X-Repeated", "one");
            exchange.getResponseHeaders().add("X-Repeated", "two");
            LocalHttpsServer.respond(exchange, 200, "hello");
        });
        // The POST handler echoes the User-Agent, the custom header and the body, separated by
        // spaces, so one string checks that all three reached the server.
        server.handle("/post", exchange -> LocalHttpsServer.respond(exchange, 201,
                exchange.getRequestHeaders().getFirst("User-Agent") + " "
                        + exchange.getRequestHeaders().getFirst("X-Token") + " "
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        server.handle("/missing", exchange -> {
            // A length of -1 sends the 404 with no body at all.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        session = openSession(10, false, delegate);

        NativeHttpsTask getTask = session.startRequest(get(server.url("/get")));
        NativeHttpsTask got = delegate.next();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Token", "abc");
        session.startRequest(new NativeHttpsRequest(server.url("/post"), NativeHttpsMethod.POST, headers,
                "payload".getBytes(StandardCharsets.UTF_8)));
        NativeHttpsTask posted = delegate.next();

        // The delegate is handed the very task object that startRequest returned.
        assertSame(getTask, got);
        assertEquals(NativeHttpsTaskState.COMPLETED, got.getState());
        assertNull(got.getError());
        NativeHttpsResponse response = got.getResponse();
        assertEquals(200, response.getStatusCode());
        // The platform's connection gives repeated values in an order of its own.
        String[] repeated = response.getHeaders().get("x-repeated").split(", ");
        Arrays.sort(repeated);
        assertArrayEquals(new String[] {"one", "two"}, repeated);
        // Content-length is 5, the byte count of "hello".
        assertEquals("5", response.getHeaders().get("content-length"));
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), response.getBody());
        assertEquals(201, posted.getResponse().getStatusCode());
        // The client sends "BelritraInternal" as its User-Agent, followed here by the token "abc"
        // and the body "payload".
        assertEquals("BelritraInternal abc payload",
                new String(posted.getResponse().getBody(), StandardCharsets.UTF_8));

        // An error status without a body is a response with an empty body.
        session.startRequest(get(server.url("/missing")));
        NativeHttpsResponse missing = delegate.next().getResponse();
        assertEquals(404, missing.getStatusCode());
        assertEquals(0, missing.getBody().length);
    }

    @Test
    public void aTaskPastTheSessionTimeoutFailsAsATimeout() throws Exception {
        server.handleNoAnswer("/slow");
        // Half a second of timeout against a path that never answers makes the timeout, not the
        // server, end the task.
        startRequest(0.5, false, get(server.url("/slow")));

        NativeHttpsTask task = delegate.next();

        // A timed-out task still ends in the COMPLETED state; the failure is in its error, and it
        // has no response.
        assertEquals(NativeHttpsTaskState.COMPLETED, task.getState());
        assertTrue(task.getError().getIsTimeout());
        assertEquals("ConnectionTimeout", task.getError().getDomain());
        assertNull(task.getResponse());
    }

    @Test
    public void aCanceledTaskEndsCanceled() throws Exception {
        server.handleNoAnswer("/slow");
        NativeHttpsTask task = startRequest(10, false, get(server.url("/slow")));
        // Waiting until the server holds the request makes the cancel hit a request in flight
        // rather than one not yet sent.
        assertTrue(server.waiting.await(10, TimeUnit.SECONDS));

        task.cancel();

        assertSame(task, delegate.next());
        assertEquals(NativeHttpsTaskState.CANCELLED, task.getState());
        assertEquals("Canceled", task.getError().getDomain());
        assertFalse(task.getError().getIsTimeout());
    }

    @Test
    public void withoutANetworkTheTaskIsBlocked() throws Exception {
        offline();
        // Cellular is allowed here, so the refusal can only come from there being no network at
        // all.
        startRequest(10, true, get(server.url("/get")));

        NativeHttpsError error = delegate.next().getError();

        // Network-policy refusals share the domain "Intercepted" and are told apart by their
        // message.
        assertEquals("Intercepted", error.getDomain());
        assertEquals("No network connection", error.getMessage());
    }

    @Test
    public void onCellularTheTaskIsBlockedUnlessTheSessionAllowsCellular() throws Exception {
        server.handle("/get", exchange -> LocalHttpsServer.respond(exchange, 200, "hello"));
        onTransport(NetworkCapabilities.TRANSPORT_CELLULAR);

        startRequest(10, false, get(server.url("/get")));
        NativeHttpsError error = delegate.next().getError();
        // A second session that allows cellular replaces the first in the field and gets through
        // on the same network.
        startRequest(10, true, get(server.url("/get")));
        NativeHttpsTask allowed = delegate.next();

        assertEquals("Intercepted", error.getDomain());
        assertEquals("Cellular access is not allowed", error.getMessage());
        assertEquals(200, allowed.getResponse().getStatusCode());
    }

    @Test
    public void aRedirectToAnotherHostIsRefused() throws Exception {
        server.handle("/get", exchange -> LocalHttpsServer.respond(exchange, 200, "hello"));
        server.handle("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", server.otherHostUrl("/get"));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        startRequest(10, false, get(server.url("/moved")));

        NativeHttpsTask task = delegate.next();

        assertNull(task.getResponse());
        assertEquals("RedirectedFromHost", task.getError().getDomain());
        // The message quotes the original host and the one the redirect pointed to.
        assertEquals("Request was routed from \"localhost\" to \"127.0.0.1\"", task.getError().getMessage());
    }
}
