package com.belritra.internal.sdk.bar.https;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * An HTTPS server on this machine that presents one entry of the test keystore
 * (src/test/resources/https/server.p12, password "changeit"):
 * <ul>
 * <li>{@code localhost}: issued by the test CA whose certificate is the test's certificate asset
 * (src/test/assets/belritra.pem), for localhost and 127.0.0.1, valid until 2126;</li>
 * <li>{@code expired}: the same, expired;</li>
 * <li>{@code stranger}: self-signed, trusted by nothing.</li>
 * </ul>
 * Made with keytool: an EC CA with {@code -ext bc:c}, {@code -gencert} for the two issued entries
 * with {@code -ext san=dns:localhost,ip:127.0.0.1} ({@code -startdate -10d -validity 1} for the
 * expired one). The CA's key is not kept.
 */
final class LocalHttpsServer implements AutoCloseable {

    private static final char[] PASSWORD = "changeit".toCharArray();

    private final HttpsServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final CountDownLatch over = new CountDownLatch(1);

    /** Opens once a request has reached a handler of {@link #handleNoAnswer}. */
    final CountDownLatch waiting = new CountDownLatch(1);

    LocalHttpsServer(String alias) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = LocalHttpsServer.class.getResourceAsStream("/https/server.p12")) {
            keys.load(in, PASSWORD);
        }
        // Copying one entry into an empty store leaves the key manager only that certificate to
        // present.
        KeyStore presented = KeyStore.getInstance("PKCS12");
        // A KeyStore must be loaded, here as empty, before entries can be set on it.
        presented.load(null, null);
        presented.setKeyEntry(alias, keys.getKey(alias, PASSWORD), PASSWORD, keys.getCertificateChain(alias));
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(presented, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        // No client certificates are asked for. Trust and randomness use the defaults.
        context.init(keyManagers.getKeyManagers(), null, null);

        // Port 0 takes any free port, and binding to loopback keeps the server local. A backlog of
        // 0 means the system default.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        // A cached pool means a handler blocked in handleNoAnswer does not hold up other requests.
        server.setExecutor(executor);
        server.start();
    }

    String url(String path) {
        // The host is "localhost" while the socket is on loopback, and the certificate names both
        // localhost and 127.0.0.1.
        return "https://localhost:" + server.getAddress().getPort() + path;
    }

    /** The same path on the same server, under another host name. */
    String otherHostUrl(String path) {
        return "https://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    void handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** A path whose requests get no answer before the server is closed. */
    void handleNoAnswer(String path) {
        server.createContext(path, exchange -> {
            waiting.countDown();
            try {
                over.await();
            } catch (InterruptedException ignored) {
                // The interrupt flag is restored so the executor's shutdown still sees it.
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
    }

    static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // An empty body gives a length of 0, which HttpExchange takes to mean a chunked response.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        // Releasing the latch first lets waiting handlers close their exchanges before the server
        // stops.
        over.countDown();
        server.stop(0);
        // Any handler thread still running is interrupted.
        executor.shutdownNow();
    }
}
