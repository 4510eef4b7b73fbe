package com.belritra.internal.sdk.bar.https;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.belritra.internal.sdk.bar.BarContext;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the HTTPS tests share: the app as the client sees it, the network, and the engine's side. */
final class HttpsTestSupport {

    private HttpsTestSupport() {
    }

    /**
     * Hands the client the application, as a debug build (whose certificate asset the client
     * trusts), on the given network transport.
     */
    static Application debugApp(int transport) {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        BarContext.INSTANCE.setApplicationContext(app);
        onTransport(transport);
        return app;
    }

    /** The active network now has this transport. */
    static void onTransport(int transport) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** There is no active network now. */
    static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    /** Opens a session as the engine does: through the factory that Https.init hands it. */
    static NativeHttpsSession openSession(double timeoutSeconds, boolean allowsCellular, Delegate delegate) {
        Https.INSTANCE.init();
        NativeHttpsSession session = ShadowNativeHttps.getFactory()
                .create(new NativeHttpsSessionConfiguration(timeoutSeconds, allowsCellular));
        session.setDelegate(delegate);
        return session;
    }

    /** The engine's delegate: it keeps the tasks it hears are over. */
    static final class Delegate extends NativeHttpsSessionDelegate {
        private final BlockingQueue<NativeHttpsTask> completed = new LinkedBlockingQueue<>();

        @Override
        public void didComplete(NativeHttpsSession session, NativeHttpsTask task) {
            completed.add(task);
        }

        NativeHttpsTask next() throws InterruptedException {
            NativeHttpsTask task = completed.poll(20, TimeUnit.SECONDS);
            assertNotNull("no task completed", task);
            return task;
        }
    }
}
