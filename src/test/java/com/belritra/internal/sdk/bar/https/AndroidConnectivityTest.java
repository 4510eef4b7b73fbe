package com.belritra.internal.sdk.bar.https;

import static com.belritra.internal.sdk.bar.https.HttpsTestSupport.debugApp;
import static com.belritra.internal.sdk.bar.https.HttpsTestSupport.offline;
import static com.belritra.internal.sdk.bar.https.HttpsTestSupport.onTransport;
import static org.junit.Assert.assertEquals;

import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidConnectivityTest {

    @Test
    public void theConnectivityServiceTellsNoneCellularOrUnrestricted() {
        debugApp(NetworkCapabilities.TRANSPORT_WIFI);
        Connectivity connectivity = Connectivity.Companion.real();

        Connectivity.Type onWifi = connectivity.current();
        onTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        Connectivity.Type onCellular = connectivity.current();
        offline();
        Connectivity.Type offline = connectivity.current();

        assertEquals(Connectivity.Type.UNRESTRICTED, onWifi);
        assertEquals(Connectivity.Type.CELLULAR, onCellular);
        assertEquals(Connectivity.Type.NONE, offline);
    }
}
