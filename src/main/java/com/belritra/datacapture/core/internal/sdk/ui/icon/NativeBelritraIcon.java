/*
 * Describes an icon for native code: its type, three optional colors, a stroke width and a
 * background shape. create is implemented natively and returns an instance. The nested proxy
 * answers each getter by a native call with its handle, so values are read from native state on
 * every call rather than cached in Java.
 */
package com.belritra.datacapture.core.internal.sdk.ui.icon;

import com.belritra.datacapture.core.ui.icon.BelritraIconShape;
import com.belritra.datacapture.core.ui.icon.BelritraIconType;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBelritraIcon {

    public abstract BelritraIconType getIcon();

    /**
     * Colors are boxed Integers and may be null, unlike the stroke width, which is a primitive
     * float.
     */
    public abstract Integer getIconColor();

    public abstract Integer getBackgroundColor();

    public abstract Integer getBackgroundStrokeColor();

    public abstract float getBackgroundStrokeWidth();

    public abstract BelritraIconShape getBackgroundShape();

    /**
     * All six values go to native code in one call; the three colors may be null because they are
     * boxed.
     */
    public static native NativeBelritraIcon create(BelritraIconType icon, Integer iconColor, Integer backgroundColor, Integer backgroundStrokeColor, float backgroundStrokeWidth, BelritraIconShape backgroundShape);


    public static final class CppProxy extends NativeBelritraIcon
    {
        private final long nativeRef;
        private final AtomicBoolean released = new AtomicBoolean(false);

        /**
         * Construction fails on a zero handle, so each proxy holds a nonzero native reference,
         * which is then registered with NativeObjectManager.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        /**
         * Each getter follows the same pattern: it calls the matching native method with the
         * stored handle and returns its answer unchanged.
         */
        public BelritraIconType getIcon()
        {
            return native_getIcon(this.nativeRef);
        }
        private native BelritraIconType native_getIcon(long _nativeRef);
        public Integer getIconColor()
        {
            return native_getIconColor(this.nativeRef);
        }
        private native Integer native_getIconColor(long _nativeRef);
        public Integer getBackgroundColor()
        {
            return native_getBackgroundColor(this.nativeRef);
        }
        private native Integer native_getBackgroundColor(long _nativeRef);
        public Integer getBackgroundStrokeColor()
        {
            return native_getBackgroundStrokeColor(this.nativeRef);
        }
        private native Integer native_getBackgroundStrokeColor(long _nativeRef);
        public float getBackgroundStrokeWidth()
        {
            return native_getBackgroundStrokeWidth(this.nativeRef);
        }
        private native float native_getBackgroundStrokeWidth(long _nativeRef);
        public BelritraIconShape getBackgroundShape()
        {
            return native_getBackgroundShape(this.nativeRef);
        }
        private native BelritraIconShape native_getBackgroundShape(long _nativeRef);
    }
}
