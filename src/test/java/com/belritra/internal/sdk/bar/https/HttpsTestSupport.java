package com.belritra.internal.sdk.bar.https;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;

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
     * Makes a data capture context as a caller does, which hands the client the application, here a
     * debug build (whose certificate asset the client trusts), on the given network transport.
     */
    static Application debugApp(int transport) {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is set on the shared application, and each test's setUp sets it again.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Only the side effect of handing over the application is wanted. The converted context is
        // not kept.
        CoreNativeTypeFactory.convert(NativeDataCaptureContext.create());
        onTransport(transport);
        return app;
    }

    /** The active network now has this transport. */
    static void onTransport(int transport) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Fresh capabilities carry just the one transport, so a transport set earlier does not
        // linger.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // Set on the active network, because that is the network the client inspects.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** There is no active network now. */
    static void offline() {
        // A null active network info means there is no connection at all.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    /** Opens a session as the engine does: through the factory that the data capture context hands it. */
    static NativeHttpsSession openSession(double timeoutSeconds, boolean allowsCellular, Delegate delegate) {
        NativeHttpsSession session = ShadowNativeHttps.getFactory()
                .create(new NativeHttpsSessionConfiguration(timeoutSeconds, allowsCellular));
        session.setDelegate(delegate);
        return session;
    }

    /** The engine's delegate: it keeps the tasks it hears are over. */
    static final class Delegate extends NativeHttpsSessionDelegate {
        /**
         * A thread-safe queue, because completions may arrive on a thread other than the test's.
         */
        private final BlockingQueue<NativeHttpsTask> completed = new LinkedBlockingQueue<>();

        @Override
        public void didComplete(NativeHttpsSession session, NativeHttpsTask task) {
            completed.add(task);
        }

        NativeHttpsTask next() throws InterruptedException {
            // After 20 seconds with no completion, the test fails with a message instead of
            // hanging.
            NativeHttpsTask task = completed.poll(20, TimeUnit.SECONDS);
            assertNotNull("no task completed", task);
            return task;
        }
    }
}
