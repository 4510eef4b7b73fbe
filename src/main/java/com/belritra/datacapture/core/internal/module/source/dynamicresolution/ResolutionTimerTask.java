/*
 * Timer task that, on each scheduled run, asks the given DynamicResolutionSelector to evaluate
 * performance against the settings captured when the task was built.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import java.util.TimerTask;

public final class ResolutionTimerTask extends TimerTask {
    public final DynamicResolutionSelector resolver;
    public final DynamicResolutionSettings settings;

    public ResolutionTimerTask(DynamicResolutionSelector resolver, DynamicResolutionSettings settings) {
        this.resolver = resolver;
        this.settings = settings;
    }

    @Override
    public void run() {
        resolver.evaluatePerformance(settings);
    }
}
