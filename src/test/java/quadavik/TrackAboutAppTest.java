/*
 * Checks that the application Robolectric starts is TrackAboutApp, and that it handed that same
 * instance and its list of assembly names to MonoPackageManager.
 */
package quadavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import mono.MonoPackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackAboutAppTest {

    @Test
    public void androidStartsTheAppWhichHandsTheRuntimeItsContextAndAssemblies() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(app instanceof TrackAboutApp);
        assertSame(app, MonoPackageManager.getContext());
        List<String> assemblies = MonoPackageManager.getAssemblies();
        // 597 names, so the last index is 596; the Droid assembly comes first and
        // TrackAbout.Mobile.UI.dll last.
        assertEquals(597, assemblies.size());
        assertEquals("TrackAbout.Mobile.UI.Droid.dll", assemblies.get(0));
        assertEquals("TrackAbout.Mobile.UI.dll", assemblies.get(596));
    }
}
