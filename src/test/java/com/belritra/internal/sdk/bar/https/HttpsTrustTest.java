/*
 * Checks the list of trust managers the factory builds for debug and release builds. It then opens
 * sessions against local servers presenting a self-signed certificate and an expired one issued by
 * the test CA. The session's switch for expired certificates is turned on between two requests to
 * the same server and turned off again at the end.
 */
package com.belritra.internal.sdk.bar.https;

import static com.belritra.internal.sdk.bar.https.HttpsTestSupport.debugApp;
import static com.belritra.internal.sdk.bar.https.HttpsTestSupport.openSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.NetworkCapabilities;

import com.belritra.internal.sdk.bar.https.belritra.TrustFactoryImpl;
import com.belritra.internal.sdk.bar.https.trusts.AllowExpiredCertificatesTrustManager;
import com.belritra.internal.sdk.bar.https.trusts.ExtendedX509TrustManager;
import com.belritra.internal.sdk.bar.https.trusts.PlatformTrustManager;
import com.belritra.internal.sdk.bar.https.trusts.TrustManagerFromAsset;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the client trusts: the platform's trust, and in debug builds the certificate asset; an
 * expired certificate only once the session allows it; anything else is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpsTrustTest {

    private final HttpsTestSupport.Delegate delegate = new HttpsTestSupport.Delegate();
    /**
     * The same application object that debugApp marked debuggable; clearing its flag changes what
     * the factory builds next.
     */
    private Application app;
    /** The engine keeps its session: the session's tasks tell only a session that is alive. */
    private NativeHttpsSession session;

    @Before
    public void setUp() {
        app = debugApp(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Each server presents only the given keystore entry and answers /get with 200 and "hello".
     */
    private static LocalHttpsServer serving(String alias) throws Exception {
        LocalHttpsServer server = new LocalHttpsServer(alias);
        server.handle("/get", exchange -> LocalHttpsServer.respond(exchange, 200, "hello"));
        return server;
    }

    private NativeHttpsTask getFrom(NativeHttpsSession session, LocalHttpsServer server) throws Exception {
        session.startRequest(new NativeHttpsRequest(server.url("/get"), NativeHttpsMethod.GET, new HashMap<>(), null));
        // Blocks until the delegate hears of a completed task, so each request is over before the
        // next starts.
        return delegate.next();
    }

    @Test
    public void theCertificateAssetIsTrustedInDebugBuildsOnly() {
        ExtendedX509TrustManager[] debug = new TrustFactoryImpl().createTrusts();
        // The factory reads the debug flag when it builds, so the second call sees a release
        // build.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        ExtendedX509TrustManager[] release = new TrustFactoryImpl().createTrusts();

        // Order counts: platform trust first, then the expired-certificate manager, and in debug
        // builds the asset's manager last.
        assertEquals(3, debug.length);
        assertTrue(debug[0] instanceof PlatformTrustManager);
        assertTrue(debug[1] instanceof AllowExpiredCertificatesTrustManager);
        assertTrue(debug[2] instanceof TrustManagerFromAsset);
        // The asset's accepted issuer is the test CA, identified by its subject name.
        assertEquals("CN=Test HTTPS CA", debug[2].getAcceptedIssuers()[0].getSubjectX500Principal().getName());
        assertEquals(2, release.length);
        assertTrue(release[0] instanceof PlatformTrustManager);
        assertTrue(release[1] instanceof AllowExpiredCertificatesTrustManager);
    }

    @Test
    public void anUntrustedCertificateIsRefused() throws Exception {
        try (LocalHttpsServer server = serving("stranger")) {
            session = openSession(10, false, delegate);
            NativeHttpsTask task = getFrom(session, server);

            assertNull(task.getResponse());
            // A certificate that no manager accepts fails before any response, with the domain
            // "CannotOpen".
            assertEquals("CannotOpen", task.getError().getDomain());
        }
    }

    @Test
    public void anExpiredCertificateIsAcceptedOnlyOnceTheSessionAllowsIt() throws Exception {
        // Opened before the server, so the finally block always has a session to reset.
        session = openSession(10, false, delegate);
        try (LocalHttpsServer server = serving("expired")) {
            // The same session first refuses the expired certificate and, once the switch is on,
            // accepts it from the same server.
            NativeHttpsTask refused = getFrom(session, server);
            session.shouldAllowExpiredCertificates(true);
            NativeHttpsTask accepted = getFrom(session, server);

            assertEquals("CannotOpen", refused.getError().getDomain());
            assertEquals(200, accepted.getResponse().getStatusCode());
        } finally {
            // Runs even when an assertion fails, turning the switch back off.
            session.shouldAllowExpiredCertificates(false);
        }
    }
}
