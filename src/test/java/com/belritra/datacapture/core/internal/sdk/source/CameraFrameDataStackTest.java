package com.belritra.datacapture.core.internal.sdk.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The pool starts full, runs out, takes frames back up to its capacity, and is full again after a
 * reset.
 */
public class CameraFrameDataStackTest {

    @Test
    public void popPushAndReset() {
        CameraFrameDataStack stack = new CameraFrameDataStack(2);
        NativeCameraFrameData first = stack.pop();
        NativeCameraFrameData second = stack.pop();
        assertTrue(stack.isEmpty());
        assertNull(stack.pop());

        stack.push(first);
        stack.push(second);
        // A third push goes past the capacity of 2 and is not kept.
        stack.push(NativeCameraFrameData.createEmpty());
        assertEquals(2, stack.getRemaining());
        // The last frame pushed is the first popped.
        assertEquals(second, stack.pop());

        // Reset refills the pool to its capacity whatever was popped.
        stack.reset();
        assertEquals(2, stack.getRemaining());
    }
}
