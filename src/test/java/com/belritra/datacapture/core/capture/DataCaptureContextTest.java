/*
 * Builds a context through CoreNativeTypeFactory, sets the default camera as its frame source and
 * a RecordingMode as its mode, then captures frames by hand through the camera's _impl. A scene
 * barcode is placed before the camera turns ON. The first capture runs with the mode enabled, the
 * second with it disabled, and a third is tried in STANDBY. The frame listener gets both ON
 * captures; the mode's engine only sees the enabled one; the state listener records ON, STANDBY
 * and OFF. Removing the mode clears its context reference.
 */
package com.belritra.datacapture.core.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.datacapture.core.internal.sdk.source.SceneBarcode;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSource;
import com.belritra.datacapture.core.source.FrameSourceListener;
import com.belritra.datacapture.core.source.FrameSourceState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A context with the camera as its frame source: each frame of the running camera reaches the
 * context's frame listeners and its enabled mode, carrying what is in front of the camera; the
 * camera's state changes reach its listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCaptureContextTest {

    /** A mode whose engine records the data of the barcodes in each frame it processes. */
    private static final class RecordingMode implements DataCaptureMode {
        /**
         * Filled only by processFrame, so it shows which frames the context handed to this mode's
         * engine.
         */
        final List<String> recognized = new ArrayList<>();
        boolean enabled = true;
        /**
         * Set by the context through _setDataCaptureContext when the mode is added; after
         * removeCurrentMode it reads null.
         */
        DataCaptureContext context;
        /**
         * Appends the data of every barcode in the frame, in the frame's order.
         */
        private final NativeDataCaptureMode impl = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                frame.getSceneBarcodes().forEach(barcode -> recognized.add(barcode.getData()));
            }
        };

        @Override public DataCaptureContext getDataCaptureContext() { return context; }
        @Override public void _setDataCaptureContext(DataCaptureContext context) { this.context = context; }
        @Override public NativeDataCaptureMode _dataCaptureModeImpl() { return impl; }
        @Override public boolean isEnabled() { return enabled; }
        @Override public void setEnabled(boolean enabled) { this.enabled = enabled; }
    }

    @Test
    public void framesReachFrameListenersAndTheEnabledMode() {
        DataCaptureContext context = CoreNativeTypeFactory.convert(NativeDataCaptureContext.create());
        Camera camera = Camera.getDefaultCamera();
        // Puts the camera OFF before the listener is attached, so states holds only the changes
        // made further down.
        camera.switchToDesiredState(FrameSourceState.OFF, null);
        List<FrameSourceState> states = new ArrayList<>();
        camera.addListener(new FrameSourceListener() {
            @Override
            public void onStateChanged(FrameSource frameSource, FrameSourceState newState) {
                states.add(newState);
            }
        });
        List<FrameData> frames = new ArrayList<>();
        context.addFrameListener(new DataCaptureContextFrameListener() {
            @Override
            public void onFrameProcessingFinished(DataCaptureContext dataCaptureContext, FrameData frameData) {
                frames.add(frameData);
            }
        });
        RecordingMode mode = new RecordingMode();
        context.setMode(mode);
        context.setFrameSource(camera, null);
        // setMode gave the mode its context through _setDataCaptureContext.
        assertSame(context, mode.getDataCaptureContext());

        Point p = new Point(0f, 0f);
        // The barcode sits on a degenerate quadrilateral at the origin; only its data matters to
        // the recording engine.
        camera._impl().showBarcodes(new SceneBarcode("4006381333931", "ean13", new Quadrilateral(p, p, p, p)));
        camera.switchToDesiredState(FrameSourceState.ON, null);
        assertTrue(camera._impl().captureFrame());
        mode.setEnabled(false);
        // With the mode disabled the frame is still captured and reaches the frame listener, but
        // the engine does not record it.
        assertTrue(camera._impl().captureFrame());
        camera.switchToDesiredState(FrameSourceState.STANDBY, null);
        // In STANDBY no frame is captured, so frames grows no further.
        assertFalse(camera._impl().captureFrame());
        camera.switchToDesiredState(FrameSourceState.OFF, null);

        assertEquals(2, frames.size());
        // 1920 is the width of the captured frame's image buffer.
        assertEquals(1920, frames.get(0).getImageBuffer().getWidth());
        assertEquals(List.of("4006381333931"), mode.recognized);
        assertEquals(List.of(FrameSourceState.ON, FrameSourceState.STANDBY, FrameSourceState.OFF), states);
        context.removeCurrentMode();
        assertEquals(null, mode.getDataCaptureContext());
    }
}
