/*
 * Exposes a native sequence view's labels, visibility flags and torch position to Java as paired
 * getters and setters. Two static native factories produce instances: one takes no arguments and
 * one takes a style JSON string. The nested CppProxy holds the native handle and routes every call
 * to a private native method that gets that handle as its first argument. All values therefore
 * live on the native side and the proxy caches none of them. A setter's effect can be seen only by
 * reading it back through the matching getter, which crosses into native code again.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceView {

    /**
     * Text getters return whatever String the native object currently holds; the Java layer adds
     * no fallback, so a null or empty result reaches the caller unchanged.
     */
    public abstract String getAddBarcodeButtonText();

    public abstract String getInitialGuidanceButtonText();

    public abstract String getInitialGuidanceDescriptionText();

    public abstract String getInitialGuidanceTitleText();

    public abstract String getNextShelfButtonLabel();

    public abstract String getPointShelfToCaptureText();

    public abstract String getRedoShelfButtonLabel();

    public abstract String getRedoShelfDialogAcceptButtonText();

    public abstract String getRedoShelfDialogCancelButtonText();

    public abstract String getRedoShelfDialogDescriptionText();

    public abstract String getRedoShelfDialogTitleText();

    public abstract String getRemoveBarcodeButtonText();

    public abstract String getRotateDeviceToCaptureText();

    /**
     * Boolean flags come straight from the native object; Java supplies no default of its own, so
     * a fresh instance reports whatever the native side set up.
     */
    public abstract boolean getShouldShowInitialGuidance();

    public abstract boolean getShouldShowNextButton();

    public abstract boolean getShouldShowRedoButton();

    public abstract boolean getShouldShowShutterButton();

    public abstract boolean getShouldShowTorchControl();

    public abstract boolean getShouldShowTrayIndicatorText();

    public abstract boolean getShouldShowViewListButton();

    /**
     * Uses the core geometry Anchor type, the only property here that is neither a String nor a
     * boolean.
     */
    public abstract Anchor getTorchControlPosition();

    public abstract String getViewListButtonLabel();

    /**
     * Each setter pairs with the getter of the same suffix above; a caller that changes several
     * labels calls the setters one at a time, because no batch update is declared.
     */
    public abstract void setAddBarcodeButtonText(String addBarcodeButtonText);

    public abstract void setInitialGuidanceButtonText(String initialGuidanceButtonText);

    public abstract void setInitialGuidanceDescriptionText(String initialGuidanceDescriptionText);

    public abstract void setInitialGuidanceTitleText(String initialGuidanceTitleText);

    public abstract void setNextShelfButtonLabel(String nextShelfButtonLabel);

    public abstract void setPointShelfToCaptureText(String pointShelfToCaptureText);

    public abstract void setRedoShelfButtonLabel(String redoShelfButtonLabel);

    public abstract void setRedoShelfDialogAcceptButtonText(String redoShelfDialogAcceptButtonText);

    public abstract void setRedoShelfDialogCancelButtonText(String redoShelfDialogCancelButtonText);

    public abstract void setRedoShelfDialogDescriptionText(String redoShelfDialogDescriptionText);

    public abstract void setRedoShelfDialogTitleText(String redoShelfDialogTitleText);

    public abstract void setRemoveBarcodeButtonText(String removeBarcodeButtonText);

    public abstract void setRotateDeviceToCaptureText(String rotateDeviceToCaptureText);

    /**
     * Visibility setters take primitives, so unlike the String setters they cannot receive null.
     */
    public abstract void setShouldShowInitialGuidance(boolean shouldShowInitialGuidance);

    public abstract void setShouldShowNextButton(boolean shouldShowNextButton);

    public abstract void setShouldShowRedoButton(boolean shouldShowRedoButton);

    public abstract void setShouldShowShutterButton(boolean shouldShowShutterButton);

    public abstract void setShouldShowTorchControl(boolean shouldShowTorchControl);

    public abstract void setShouldShowTrayIndicatorText(boolean shouldShowTrayIndicatorText);

    public abstract void setShouldShowViewListButton(boolean shouldShowViewListButton);

    /**
     * This is the only setter whose argument is an object other than String, and the Java layer
     * does not check it for null before forwarding it.
     */
    public abstract void setTorchControlPosition(Anchor torchControlPosition);

    public abstract void setViewListButtonLabel(String viewListButtonLabel);

    /**
     * No-argument factory implemented in native code; it returns the abstract type, so callers
     * work against the declared methods rather than against CppProxy.
     */
    public static native NativeBarcodeSequenceView create();

    /**
     * Builds a view from a style JSON string in native code; the Java side does no parsing or
     * validation, so the native implementation alone decides how malformed or null input is
     * handled.
     */
    public static native NativeBarcodeSequenceView fromJson(String styleJson);

    /**
     * Concrete subclass that backs every abstract method with a native call. It is final, so the
     * forwarding pattern cannot be overridden, and its private constructor means only this class
     * or JNI code can instantiate it.
     */
    public static final class CppProxy extends NativeBarcodeSequenceView
    {
        /**
         * Opaque native handle that stays fixed for the proxy's lifetime; zero is rejected at
         * construction, so every later call passes a non-zero value.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Takes a handle produced by native code; because the constructor is private, Java callers
         * outside this class get instances through the static factories or other native code.
         */
        private CppProxy(long nativeRef)
        {
            // The guard runs before the field is set and before registration. With nativeRef 0 the
            // RuntimeException leaves no usable proxy and registers nothing, so no method of a
            // constructed proxy ever passes a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // As the last step, after the zero check has passed, hands both this proxy and its
            // handle to the djinni NativeObjectManager.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and taking a raw handle, so it can be invoked without a live proxy instance;
         * nothing in this class calls it.
         */
        public static native void nativeDestroy(long nativeRef);

        /**
         * Forwards to native code with the stored handle; the same one-line pattern repeats for
         * every getter and setter below, differing only in name and value type.
         */
        public String getAddBarcodeButtonText()
        {
            return native_getAddBarcodeButtonText(this.nativeRef);
        }

        /**
         * Declared as an instance method yet also given the handle as its first argument; every
         * native_ method below follows this same signature shape.
         */
        private native String native_getAddBarcodeButtonText(long nativeRef);

        public String getInitialGuidanceButtonText()
        {
            return native_getInitialGuidanceButtonText(this.nativeRef);
        }

        private native String native_getInitialGuidanceButtonText(long nativeRef);

        public String getInitialGuidanceDescriptionText()
        {
            return native_getInitialGuidanceDescriptionText(this.nativeRef);
        }

        private native String native_getInitialGuidanceDescriptionText(long nativeRef);

        public String getInitialGuidanceTitleText()
        {
            return native_getInitialGuidanceTitleText(this.nativeRef);
        }

        private native String native_getInitialGuidanceTitleText(long nativeRef);

        public String getNextShelfButtonLabel()
        {
            return native_getNextShelfButtonLabel(this.nativeRef);
        }

        private native String native_getNextShelfButtonLabel(long nativeRef);

        public String getPointShelfToCaptureText()
        {
            return native_getPointShelfToCaptureText(this.nativeRef);
        }

        private native String native_getPointShelfToCaptureText(long nativeRef);

        /**
         * The redo button label and the four redo dialog texts (title, description, accept,
         * cancel) are five separate native strings, each read and written on its own.
         */
        public String getRedoShelfButtonLabel()
        {
            return native_getRedoShelfButtonLabel(this.nativeRef);
        }

        private native String native_getRedoShelfButtonLabel(long nativeRef);

        public String getRedoShelfDialogAcceptButtonText()
        {
            return native_getRedoShelfDialogAcceptButtonText(this.nativeRef);
        }

        private native String native_getRedoShelfDialogAcceptButtonText(long nativeRef);

        public String getRedoShelfDialogCancelButtonText()
        {
            return native_getRedoShelfDialogCancelButtonText(this.nativeRef);
        }

        private native String native_getRedoShelfDialogCancelButtonText(long nativeRef);

        public String getRedoShelfDialogDescriptionText()
        {
            return native_getRedoShelfDialogDescriptionText(this.nativeRef);
        }

        private native String native_getRedoShelfDialogDescriptionText(long nativeRef);

        public String getRedoShelfDialogTitleText()
        {
            return native_getRedoShelfDialogTitleText(this.nativeRef);
        }

        private native String native_getRedoShelfDialogTitleText(long nativeRef);

        public String getRemoveBarcodeButtonText()
        {
            return native_getRemoveBarcodeButtonText(this.nativeRef);
        }

        private native String native_getRemoveBarcodeButtonText(long nativeRef);

        public String getRotateDeviceToCaptureText()
        {
            return native_getRotateDeviceToCaptureText(this.nativeRef);
        }

        private native String native_getRotateDeviceToCaptureText(long nativeRef);

        /**
         * Flag getters return a primitive boolean, so a native value can never surface here as
         * null.
         */
        public boolean getShouldShowInitialGuidance()
        {
            return native_getShouldShowInitialGuidance(this.nativeRef);
        }

        private native boolean native_getShouldShowInitialGuidance(long nativeRef);

        public boolean getShouldShowNextButton()
        {
            return native_getShouldShowNextButton(this.nativeRef);
        }

        private native boolean native_getShouldShowNextButton(long nativeRef);

        public boolean getShouldShowRedoButton()
        {
            return native_getShouldShowRedoButton(this.nativeRef);
        }

        private native boolean native_getShouldShowRedoButton(long nativeRef);

        public boolean getShouldShowShutterButton()
        {
            return native_getShouldShowShutterButton(this.nativeRef);
        }

        private native boolean native_getShouldShowShutterButton(long nativeRef);

        public boolean getShouldShowTorchControl()
        {
            return native_getShouldShowTorchControl(this.nativeRef);
        }

        private native boolean native_getShouldShowTorchControl(long nativeRef);

        public boolean getShouldShowTrayIndicatorText()
        {
            return native_getShouldShowTrayIndicatorText(this.nativeRef);
        }

        private native boolean native_getShouldShowTrayIndicatorText(long nativeRef);

        public boolean getShouldShowViewListButton()
        {
            return native_getShouldShowViewListButton(this.nativeRef);
        }

        private native boolean native_getShouldShowViewListButton(long nativeRef);

        /**
         * Read fresh from native code on each call; the proxy does not keep the torch position in
         * a Java field.
         */
        public Anchor getTorchControlPosition()
        {
            return native_getTorchControlPosition(this.nativeRef);
        }

        private native Anchor native_getTorchControlPosition(long nativeRef);

        public String getViewListButtonLabel()
        {
            return native_getViewListButtonLabel(this.nativeRef);
        }

        private native String native_getViewListButtonLabel(long nativeRef);

        /**
         * Setters return void, so confirming a change means reading it back through the matching
         * getter.
         */
        public void setAddBarcodeButtonText(String addBarcodeButtonText)
        {
            native_setAddBarcodeButtonText(this.nativeRef, addBarcodeButtonText);
        }

        /**
         * Passes the caller's String through with no null or length check.
         */
        private native void native_setAddBarcodeButtonText(long nativeRef, String addBarcodeButtonText);

        public void setInitialGuidanceButtonText(String initialGuidanceButtonText)
        {
            native_setInitialGuidanceButtonText(this.nativeRef, initialGuidanceButtonText);
        }

        private native void native_setInitialGuidanceButtonText(long nativeRef, String initialGuidanceButtonText);

        public void setInitialGuidanceDescriptionText(String initialGuidanceDescriptionText)
        {
            native_setInitialGuidanceDescriptionText(this.nativeRef, initialGuidanceDescriptionText);
        }

        private native void native_setInitialGuidanceDescriptionText(long nativeRef, String initialGuidanceDescriptionText);

        public void setInitialGuidanceTitleText(String initialGuidanceTitleText)
        {
            native_setInitialGuidanceTitleText(this.nativeRef, initialGuidanceTitleText);
        }

        private native void native_setInitialGuidanceTitleText(long nativeRef, String initialGuidanceTitleText);

        public void setNextShelfButtonLabel(String nextShelfButtonLabel)
        {
            native_setNextShelfButtonLabel(this.nativeRef, nextShelfButtonLabel);
        }

        private native void native_setNextShelfButtonLabel(long nativeRef, String nextShelfButtonLabel);

        public void setPointShelfToCaptureText(String pointShelfToCaptureText)
        {
            native_setPointShelfToCaptureText(this.nativeRef, pointShelfToCaptureText);
        }

        private native void native_setPointShelfToCaptureText(long nativeRef, String pointShelfToCaptureText);

        /**
         * Sets only the redo button's label; the redo dialog texts each have their own setter
         * further down.
         */
        public void setRedoShelfButtonLabel(String redoShelfButtonLabel)
        {
            native_setRedoShelfButtonLabel(this.nativeRef, redoShelfButtonLabel);
        }

        private native void native_setRedoShelfButtonLabel(long nativeRef, String redoShelfButtonLabel);

        public void setRedoShelfDialogAcceptButtonText(String redoShelfDialogAcceptButtonText)
        {
            native_setRedoShelfDialogAcceptButtonText(this.nativeRef, redoShelfDialogAcceptButtonText);
        }

        private native void native_setRedoShelfDialogAcceptButtonText(long nativeRef, String redoShelfDialogAcceptButtonText);

        public void setRedoShelfDialogCancelButtonText(String redoShelfDialogCancelButtonText)
        {
            native_setRedoShelfDialogCancelButtonText(this.nativeRef, redoShelfDialogCancelButtonText);
        }

        private native void native_setRedoShelfDialogCancelButtonText(long nativeRef, String redoShelfDialogCancelButtonText);

        public void setRedoShelfDialogDescriptionText(String redoShelfDialogDescriptionText)
        {
            native_setRedoShelfDialogDescriptionText(this.nativeRef, redoShelfDialogDescriptionText);
        }

        private native void native_setRedoShelfDialogDescriptionText(long nativeRef, String redoShelfDialogDescriptionText);

        public void setRedoShelfDialogTitleText(String redoShelfDialogTitleText)
        {
            native_setRedoShelfDialogTitleText(this.nativeRef, redoShelfDialogTitleText);
        }

        private native void native_setRedoShelfDialogTitleText(long nativeRef, String redoShelfDialogTitleText);

        public void setRemoveBarcodeButtonText(String removeBarcodeButtonText)
        {
            native_setRemoveBarcodeButtonText(this.nativeRef, removeBarcodeButtonText);
        }

        private native void native_setRemoveBarcodeButtonText(long nativeRef, String removeBarcodeButtonText);

        public void setRotateDeviceToCaptureText(String rotateDeviceToCaptureText)
        {
            native_setRotateDeviceToCaptureText(this.nativeRef, rotateDeviceToCaptureText);
        }

        private native void native_setRotateDeviceToCaptureText(long nativeRef, String rotateDeviceToCaptureText);

        /**
         * Sets the view's own initial-guidance flag; the settings type in this package declares a
         * flag of the same name behind a separate handle.
         */
        public void setShouldShowInitialGuidance(boolean shouldShowInitialGuidance)
        {
            native_setShouldShowInitialGuidance(this.nativeRef, shouldShowInitialGuidance);
        }

        private native void native_setShouldShowInitialGuidance(long nativeRef, boolean shouldShowInitialGuidance);

        public void setShouldShowNextButton(boolean shouldShowNextButton)
        {
            native_setShouldShowNextButton(this.nativeRef, shouldShowNextButton);
        }

        private native void native_setShouldShowNextButton(long nativeRef, boolean shouldShowNextButton);

        public void setShouldShowRedoButton(boolean shouldShowRedoButton)
        {
            native_setShouldShowRedoButton(this.nativeRef, shouldShowRedoButton);
        }

        private native void native_setShouldShowRedoButton(long nativeRef, boolean shouldShowRedoButton);

        public void setShouldShowShutterButton(boolean shouldShowShutterButton)
        {
            native_setShouldShowShutterButton(this.nativeRef, shouldShowShutterButton);
        }

        private native void native_setShouldShowShutterButton(long nativeRef, boolean shouldShowShutterButton);

        public void setShouldShowTorchControl(boolean shouldShowTorchControl)
        {
            native_setShouldShowTorchControl(this.nativeRef, shouldShowTorchControl);
        }

        private native void native_setShouldShowTorchControl(long nativeRef, boolean shouldShowTorchControl);

        public void setShouldShowTrayIndicatorText(boolean shouldShowTrayIndicatorText)
        {
            native_setShouldShowTrayIndicatorText(this.nativeRef, shouldShowTrayIndicatorText);
        }

        private native void native_setShouldShowTrayIndicatorText(long nativeRef, boolean shouldShowTrayIndicatorText);

        public void setShouldShowViewListButton(boolean shouldShowViewListButton)
        {
            native_setShouldShowViewListButton(this.nativeRef, shouldShowViewListButton);
        }

        private native void native_setShouldShowViewListButton(long nativeRef, boolean shouldShowViewListButton);

        /**
         * Forwards the Anchor reference without a null check.
         */
        public void setTorchControlPosition(Anchor torchControlPosition)
        {
            native_setTorchControlPosition(this.nativeRef, torchControlPosition);
        }

        private native void native_setTorchControlPosition(long nativeRef, Anchor torchControlPosition);

        public void setViewListButtonLabel(String viewListButtonLabel)
        {
            native_setViewListButtonLabel(this.nativeRef, viewListButtonLabel);
        }

        /**
         * Last native binding of the proxy. Adding a property means adding an abstract pair above,
         * a forwarding pair with its native declarations here, and matching native
         * implementations.
         */
        private native void native_setViewListButtonLabel(long nativeRef, String viewListButtonLabel);
    }
}
