/*
 * Checks that loading and constructing the app's Java peer classes reaches the runtime. A class's
 * registration names its managed type and the callbacks it overrides. Each constructed instance
 * records one activation with its managed type, constructor signature and arguments.
 */
package mono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's Java peers: loading a peer registers its managed type and method
 * table; constructing it activates its managed peer with its constructor's signature and arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class PeersJoinRuntimeTest {

    private static final String DROID = ", TrackAbout.Mobile.UI.Droid";

    /**
     * Passes only when the registration lists exactly as many method entries as names given and
     * its method string holds each name as n_<name>:, for example n_onCreate:.
     */
    private static void assertRegistered(Class<?> peer, String managedType, String... methods) {
        Runtime.Registration registration = Runtime.getRegistration(peer);
        assertNotNull(peer + " is not registered", registration);
        assertEquals(managedType, registration.managedType);
        assertEquals(methods.length, registration.methodEntries().size());
        for (String method : methods) {
            assertTrue(method, registration.methods.contains("n_" + method + ":"));
        }
    }

    /**
     * Arguments are compared as a list, so a no-argument constructor expects an empty list and an
     * empty signature.
     */
    private static void assertActivated(Object peer, String managedType, String signature, Object... arguments) {
        TypeManager.Activation activation = TypeManager.getActivation(peer);
        assertNotNull(peer + " is not activated", activation);
        assertEquals(managedType, activation.typeName);
        assertEquals(signature, activation.signature);
        assertEquals(Arrays.asList(arguments), activation.arguments);
    }

    @Test
    public void activities() {
        // An int argument of 7 must appear as the signature System.Int32, System.Private.CoreLib
        // and the argument list [7].
        Object notes = new norriro.ViewNotesActivity(7);
        assertRegistered(norriro.ViewNotesActivity.class,
                "TrackAbout.Mobile.UI.Droid.Activities.ViewNotesActivity" + DROID, "onCreate");
        assertActivated(notes, "TrackAbout.Mobile.UI.Droid.Activities.ViewNotesActivity" + DROID,
                "System.Int32, System.Private.CoreLib", 7);

        Object scan = new norriro.CreateOrderScanActivity();
        assertRegistered(norriro.CreateOrderScanActivity.class,
                "TrackAbout.Mobile.UI.Droid.Activities.CreateOrderScanActivity" + DROID, "onCreate", "onPause", "onStop");
        assertActivated(scan, "TrackAbout.Mobile.UI.Droid.Activities.CreateOrderScanActivity" + DROID, "");
        // The base's own guard leaves activation to the concrete class.
        assertRegistered(norriro.BaseModalActivity.class,
                "TrackAbout.Mobile.UI.Droid.Activities.BaseModalActivity" + DROID, "onCreate");
        // Counted by instance identity across all activations recorded so far, so any second
        // record for the same object fails this.
        assertEquals(1, TypeManager.getActivations().stream().filter(a -> a.instance == scan).count());
    }

    @Test
    public void adapterCallbacksGoToTheRuntime() {
        Object payments = new dravolin.PaymentAdapter();
        assertActivated(payments, "TrackAbout.Mobile.UI.Droid.Adapters.PaymentAdapter" + DROID, "");
        // The adapter's callback goes to the runtime, which is unbound here and answers the default.
        assertEquals(0, ((dravolin.PaymentAdapter) payments).getItemCount());
    }
}
