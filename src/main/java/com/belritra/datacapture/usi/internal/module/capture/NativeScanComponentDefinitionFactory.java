/*
 * Static native methods that build NativeScanComponentDefinition values in native code. They work
 * from presets, semantic types, symbologies, pattern lists or locations, and one method sets the
 * hidden properties string. CppProxy wraps a native handle and registers itself with
 * NativeObjectManager under that handle. nativeDestroy takes the same kind of handle.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset;
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeScanComponentDefinitionFactory {
    public static native NativeScanComponentDefinition createBarcodeDefinitionForPreset(ScanComponentBarcodePreset scanComponentBarcodePreset, int i);

    public static native NativeScanComponentDefinition createEmptyDefinition();

    public static native NativeScanComponentDefinition createPositionedBarcodeDefinition(ArrayList<Symbology> arrayList, NativeScanComponentLocation nativeScanComponentLocation, int i, ArrayList<String> arrayList2);

    public static native NativeScanComponentDefinition createPositionedTextDefinition(NativeScanComponentLocation nativeScanComponentLocation, ArrayList<String> arrayList, int i);

    public static native NativeScanComponentDefinition createSemanticBarcodeDefinition(ArrayList<Symbology> arrayList, int i, ArrayList<String> arrayList2, ArrayList<String> arrayList3);

    public static native NativeScanComponentDefinition createSemanticTextDefinition(ArrayList<String> arrayList, int i);

    public static native NativeScanComponentDefinition createTextDefinitionForSemanticType(ScanComponentTextSemanticType scanComponentTextSemanticType, int i);

    /**
     * Returns a definition rather than changing the argument from Java, since the definition's
     * fields are final; callers keep the result.
     */
    public static native NativeScanComponentDefinition setHiddenProperties(NativeScanComponentDefinition nativeScanComponentDefinition, String str);

    public static final class CppProxy extends NativeScanComponentDefinitionFactory {
        private final long nativeRef;

        /**
         * A zero handle is refused with a RuntimeException before anything is registered, so each
         * proxy holds a nonzero handle.
         */
        private CppProxy(long nativeRef2) {
            new AtomicBoolean(false);
            if (nativeRef2 != 0) {
                this.nativeRef = nativeRef2;
                NativeObjectManager.register(this, nativeRef2);
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public static native void nativeDestroy(long nativeRef2);
    }
}
