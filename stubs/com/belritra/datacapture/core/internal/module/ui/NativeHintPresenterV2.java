// Stand-in for the native engine's hint presenter (djinni interface): the engine is not here.
// create() returns a Java presenter that keeps the engine's bookkeeping: the toasts shown, by tag,
// and the number of updates received.
package com.belritra.datacapture.core.internal.module.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NativeHintPresenterV2 {
    public abstract void showToast(String tag, String text);

    public abstract void hideToast(String tag);

    public abstract void update();

    public static NativeHintPresenterV2 create()
    {
        return new JavaPresenter();
    }

    public static final class JavaPresenter extends NativeHintPresenterV2
    {
        private final Map<String, String> toasts = new LinkedHashMap<>();
        private int updates;

        private JavaPresenter()
        {
        }

        @Override
        public synchronized void showToast(String tag, String text)
        {
            toasts.put(tag, text);
        }

        @Override
        public synchronized void hideToast(String tag)
        {
            toasts.remove(tag);
        }

        @Override
        public synchronized void update()
        {
            updates++;
        }

        /** The texts of the toasts shown, by tag. */
        public synchronized Map<String, String> getToasts()
        {
            return new LinkedHashMap<>(toasts);
        }

        public synchronized int getUpdateCount()
        {
            return updates;
        }
    }
}
