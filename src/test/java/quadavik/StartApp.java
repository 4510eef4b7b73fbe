package quadavik;

import static org.junit.Assert.assertNotNull;

import mono.MonoPackageManager;
import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric starts the app from its manifest as Android does, then this prints what
 * the runtime stand-in received. Run with {@code mvn -q test-compile exec:exec}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit status is 0 only when the test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Robolectric must have created the application from the manifest, or nothing below has a
        // context.
        assertNotNull(RuntimeEnvironment.getApplication());
        // Android loads the activities it may start; loading a peer registers it with the runtime.
        for (android.content.pm.ActivityInfo activity : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
            // Class.forName initializes the class, which runs its static initializer.
            Class.forName(activity.name);
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Context handed to the runtime: " + MonoPackageManager.getContext());
        System.out.println("Assemblies listed: " + MonoPackageManager.getAssemblies().size()
                + " (" + MonoPackageManager.getAssemblies().stream().distinct().count() + " distinct)");
        System.out.println("Managed types registered: " + Runtime.getRegistrations().size());
        for (Runtime.Registration registration : Runtime.getRegistrations()) {
            System.out.println("  " + registration.managedType + " <- " + registration.javaClass.getName()
                    + " (" + registration.methodEntries().size() + " methods)");
        }
        // Only constructed peers are activated; loading a class registers it without activating
        // one.
        System.out.println("Managed peers activated: " + TypeManager.getActivations().size());
    }
}
