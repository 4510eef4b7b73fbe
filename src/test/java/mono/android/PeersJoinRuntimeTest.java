package mono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each family of the app's Java peers: loading a peer registers its managed type and method
 * table; constructing it activates its managed peer with its constructor's signature and arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class PeersJoinRuntimeTest {

    private static final String DROID = ", TrackAbout.Mobile.UI.Droid";

    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertRegistered(Class<?> peer, String managedType, String... methods) {
        Runtime.Registration registration = Runtime.getRegistration(peer);
        assertNotNull(peer + " is not registered", registration);
        assertEquals(managedType, registration.managedType);
        assertEquals(methods.length, registration.methodEntries().size());
        for (String method : methods) {
            assertTrue(method, registration.methods.contains("n_" + method + ":"));
        }
    }

    private static void assertActivated(Object peer, String managedType, String signature, Object... arguments) {
        TypeManager.Activation activation = TypeManager.getActivation(peer);
        assertNotNull(peer + " is not activated", activation);
        assertEquals(managedType, activation.typeName);
        assertEquals(signature, activation.signature);
        assertEquals(Arrays.asList(arguments), activation.arguments);
    }

    @Test
    public void activities() {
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
        assertEquals(1, TypeManager.getActivations().stream().filter(a -> a.instance == scan).count());
    }

    @Test
    public void fragmentsAndDialogs() {
        Object picker = new norriro.DatePickerFragment();
        assertRegistered(norriro.DatePickerFragment.class,
                "TrackAbout.Mobile.UI.Droid.Activities.DatePickerFragment" + DROID, "onCreateDialog", "onDateSet");
        assertActivated(picker, "TrackAbout.Mobile.UI.Droid.Activities.DatePickerFragment" + DROID, "");

        Object sync = new norriro.DatabaseSyncFragment();
        assertActivated(sync, "TrackAbout.Mobile.UI.Droid.Activities.DatabaseSyncFragment" + DROID, "");

        Context themed = new ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat);
        Object dialog = new norriro.WeekYearPickerDialog(themed, 0);
        assertActivated(dialog, "TrackAbout.Mobile.UI.Droid.Activities.WeekYearPickerDialog" + DROID,
                "Android.Content.Context, Mono.Android:System.Int32, System.Private.CoreLib", themed, 0);
    }

    @Test
    public void adaptersAndViewHolders() {
        Object payments = new dravolin.PaymentAdapter();
        assertActivated(payments, "TrackAbout.Mobile.UI.Droid.Adapters.PaymentAdapter" + DROID, "");
        assertEquals(0, ((dravolin.PaymentAdapter) payments).getItemCount());

        Object orders = new dravolin.MaintenanceOrderAdapter();
        assertActivated(orders, "TrackAbout.Mobile.UI.Droid.Adapters.MaintenanceOrderAdapter" + DROID, "");

        View row = new View(context);
        Object holder = new dravolin.PaymentAdapter_ViewModel(row);
        assertActivated(holder, "TrackAbout.Mobile.UI.Droid.Adapters.PaymentAdapter+ViewModel" + DROID,
                "Android.Views.View, Mono.Android", row);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        Object pager = new dravolin.HomeActionPagerAdapter(activity);
        assertRegistered(dravolin.HomeActionPagerAdapter.class,
                "TrackAbout.Mobile.UI.Droid.Adapters.HomeActionPagerAdapter" + DROID, "getItemCount", "createFragment");
        assertNotNull(TypeManager.getActivation(pager));
    }

    @Test
    public void markingListViewAndOtherWidgets() {
        zenvadex.MarkingListView list = new zenvadex.MarkingListView(context);
        assertActivated(list, "TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView" + DROID,
                "Android.Content.Context, Mono.Android", context);
        Object adapter = new zenvadex.MarkingListView_ItemAdapter(list);
        assertNotNull(TypeManager.getActivation(adapter));
        Object swipe = new zenvadex.MarkingListView_SwipeCallback(list);
        assertNotNull(TypeManager.getActivation(swipe));
        assertNotNull(TypeManager.getActivation(new zenvadex.MarkingListView_AnimatingDecoration(list)));
        assertNotNull(TypeManager.getActivation(new zenvadex.MarkingListView_SwipeAccessibilityCommand()));

        Object grid = new zenvadex.MaintenanceWorkOrderAssetGridComponent(context, null);
        assertActivated(grid, "TrackAbout.Mobile.UI.Droid.Widgets.MaintenanceWorkOrderAssetGridComponent" + DROID,
                "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", context, null);
        Object tiles = new welsatia.TilesThenUnit(context);
        assertNotNull(TypeManager.getActivation(tiles));
    }

    @Test
    public void anrWatchDog() {
        minetra.ANRWatchDog watchDog = new minetra.ANRWatchDog(5000);
        assertRegistered(minetra.ANRWatchDog.class, "Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "run");
        assertEquals("System.Int32, System.Private.CoreLib", TypeManager.getActivation(watchDog).signature);
        assertEquals(Arrays.asList((Object) 5000), TypeManager.getActivation(watchDog).arguments);
    }

    @Test
    public void sentryAppStartListener() {
        Object listener = new mono.io.sentry.android.core.AppStartExtension_ExtendAppStartListenerImplementor();
        assertTrue(listener instanceof io.sentry.android.core.AppStartExtension.ExtendAppStartListener);
        assertRegistered(listener.getClass(), "Sentry.JavaSdk.Android.Core.AppStartExtension+"
                + "IExtendAppStartListenerImplementor, Sentry.Bindings.Android", "onExtendAppStartRequested");
        assertNotNull(TypeManager.getActivation(listener));
    }
}
