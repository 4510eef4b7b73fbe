package com.belritra.datacapture.core.ui.viewfinder;

import static org.junit.Assert.assertSame;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeTargetAimerViewfinder;

import org.junit.Test;

/**
 * A target-aimer viewfinder is seen by the engine as the generic viewfinder of its native object.
 */
public class TargetAimerViewfinderProxyTest {

    @Test
    public void theViewfinderIsTheTargetAimersOwn() {
        NativeTargetAimerViewfinder impl = NativeTargetAimerViewfinder.create();
        TargetAimerViewfinderProxy viewfinder = () -> impl;
        assertSame(impl.asViewfinder(), viewfinder._viewfinderImpl());
    }
}
