/*
 * Builds a context on the world-facing camera, shows its view in an activity, adds an overlay and
 * three controls, and reaches each control's button through the controls map. The torch is checked
 * both ways, from click to camera and from camera back to icon, and the camera switch is checked
 * on the context and on both cameras' states.
 */
package com.belritra.datacapture.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.ui.DataCaptureViewExtensionsKt;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.CameraPosition;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.belritra.datacapture.core.source.TorchState;
import com.belritra.datacapture.core.ui.control.CameraSwitchControl;
import com.belritra.datacapture.core.ui.control.Control;
import com.belritra.datacapture.core.ui.control.TorchSwitchControl;
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl;
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quadavik.TrackAboutApp;

/**
 * A data capture view in an activity of the running app, with an overlay and the torch, camera
 * and zoom switches: the torch switch shows the torch's state and switches it, the camera switch
 * moves the context to the other camera; removing all controls removes their views.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCaptureViewTest {

    /**
     * A plain View overlay whose native part is an empty anonymous NativeDataCaptureOverlay,
     * enough for addOverlay to place it in the view.
     */
    private static final class Overlay extends View implements DataCaptureOverlay {
        Overlay(Activity activity) {
            super(activity);
        }

        @Override
        public NativeDataCaptureOverlay _dataCaptureOverlayImpl() {
            return new NativeDataCaptureOverlay() {
            };
        }
    }

    /**
     * getCurrent gives the drawable shown for the button's present state, and its bitmap is
     * compared by identity below.
     */
    private static Bitmap icon(ImageButton button) {
        return ((BitmapDrawable) button.getDrawable().getCurrent()).getBitmap();
    }

    @Test
    public void overlayAndControlsInAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric builds the app's TrackAboutApp as the application here.
        assertTrue(activity.getApplication() instanceof TrackAboutApp);
        DataCaptureContext context = CoreNativeTypeFactory.convert(NativeDataCaptureContext.create());
        Camera world = Camera.getCamera(CameraPosition.WORLD_FACING);
        // Switching the world camera on first lets the later switch show it going OFF.
        world.switchToDesiredState(FrameSourceState.ON, null);
        // The torch starts OFF, so the first click turns it ON.
        world.setDesiredTorchState(TorchState.OFF);
        context.setFrameSource(world, null);
        DataCaptureView view = DataCaptureView.newInstance(activity, context);
        activity.setContentView(view);

        Overlay overlay = new Overlay(activity);
        view.addOverlay(overlay);
        assertSame(view, overlay.getParent());

        TorchSwitchControl torch = new TorchSwitchControl(activity);
        CameraSwitchControl cameraSwitch = new CameraSwitchControl(activity);
        view.addControl(torch);
        view.addControl(cameraSwitch);
        view.addControl(new ZoomSwitchControl(activity));
        Map<Control, View> controls = DataCaptureViewExtensionsKt.get_controlsMap(view);
        // Three adds give three entries, each control mapped to its view.
        assertEquals(3, controls.size());

        ImageButton torchButton = (ImageButton) controls.get(torch);
        Bitmap torchOff = icon(torchButton);
        assertEquals(48, torchOff.getWidth());
        torchButton.performClick();
        assertEquals(TorchState.ON, world.getDesiredTorchState());
        assertTrue(torchButton.isSelected());
        // Once selected, the button shows a different bitmap.
        assertNotSame(torchOff, icon(torchButton));
        world.setDesiredTorchState(TorchState.OFF);
        // Turning the torch off on the camera, not by click, brings back the same off bitmap.
        assertSame(torchOff, icon(torchButton));

        // The switch moves the context to the user camera, switched ON, and turns the world camera
        // OFF.
        controls.get(cameraSwitch).performClick();
        Camera user = Camera.getCamera(CameraPosition.USER_FACING);
        assertSame(user, context.getFrameSource());
        assertEquals(FrameSourceState.ON, user.getCurrentState());
        assertEquals(FrameSourceState.OFF, world.getCurrentState());

        // Removing all controls empties getControls and detaches their views, so the torch button
        // has no parent.
        DataCaptureViewExtensionsKt._removeAllControls(view);
        assertTrue(view.getControls().isEmpty());
        assertEquals(null, torchButton.getParent());
        // The switch left the user camera ON, so it is turned off here.
        user.switchToDesiredState(FrameSourceState.OFF, null);
    }
}
