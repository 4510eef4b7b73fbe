// Stand-in for the native engine's factory of scan component definitions: a Robolectric shadow of
// the natives of NativeScanComponentDefinitionFactory. Each makes the definition record the SDK's
// own definitions make (a new random identifier, the given number of mandatory instances, no
// hidden properties) from what it is given; the empty definition is an optional text component
// with nothing to look for.
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset;
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType;
import com.belritra.datacapture.usi.internal.module.data.ScanComponentIdentifier;
import com.belritra.datacapture.usi.internal.module.data.ScanComponentType;

import java.util.ArrayList;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeScanComponentDefinitionFactory.class)
public class ShadowNativeScanComponentDefinitionFactory {

    @Implementation
    protected static NativeScanComponentDefinition createBarcodeDefinitionForPreset(ScanComponentBarcodePreset preset, int mandatoryInstances) {
        return barcode(new ArrayList<>(), preset, null, mandatoryInstances, new ArrayList<>(), null);
    }

    @Implementation
    protected static NativeScanComponentDefinition createEmptyDefinition() {
        return text(null, null, new ArrayList<>(), 0);
    }

    @Implementation
    protected static NativeScanComponentDefinition createPositionedBarcodeDefinition(ArrayList<Symbology> symbologies, NativeScanComponentLocation location, int mandatoryInstances, ArrayList<String> patterns) {
        return barcode(symbologies, null, location, mandatoryInstances, patterns, null);
    }

    @Implementation
    protected static NativeScanComponentDefinition createPositionedTextDefinition(NativeScanComponentLocation location, ArrayList<String> patterns, int mandatoryInstances) {
        return text(null, location, patterns, mandatoryInstances);
    }

    @Implementation
    protected static NativeScanComponentDefinition createSemanticBarcodeDefinition(ArrayList<Symbology> symbologies, int mandatoryInstances, ArrayList<String> patterns, ArrayList<String> dataTypePatterns) {
        return barcode(symbologies, null, null, mandatoryInstances, patterns, dataTypePatterns);
    }

    @Implementation
    protected static NativeScanComponentDefinition createSemanticTextDefinition(ArrayList<String> patterns, int mandatoryInstances) {
        return text(null, null, patterns, mandatoryInstances);
    }

    @Implementation
    protected static NativeScanComponentDefinition createTextDefinitionForSemanticType(ScanComponentTextSemanticType semanticType, int mandatoryInstances) {
        return text(new NativeScanComponentTextDefinition(semanticType), null, new ArrayList<>(), mandatoryInstances);
    }

    @Implementation
    protected static NativeScanComponentDefinition setHiddenProperties(NativeScanComponentDefinition d, String hiddenProperties) {
        return new NativeScanComponentDefinition(d.getIdentifier(), d.getNumberOfMandatoryInstances(), hiddenProperties, d.getPatterns(), d.getLocation(), d.getDataTypePatterns(), d.getType(), d.getBarcode(), d.getText());
    }

    private static NativeScanComponentDefinition barcode(ArrayList<Symbology> symbologies, ScanComponentBarcodePreset preset, NativeScanComponentLocation location, int mandatoryInstances, ArrayList<String> patterns, ArrayList<String> dataTypePatterns) {
        return new NativeScanComponentDefinition(newIdentifier(), mandatoryInstances, "", patterns, location, dataTypePatterns, ScanComponentType.BARCODE, new NativeScanComponentBarcodeDefinition(symbologies, preset), null);
    }

    private static NativeScanComponentDefinition text(NativeScanComponentTextDefinition text, NativeScanComponentLocation location, ArrayList<String> patterns, int mandatoryInstances) {
        return new NativeScanComponentDefinition(newIdentifier(), mandatoryInstances, "", patterns, location, null, ScanComponentType.TEXT, null, text);
    }

    private static ScanComponentIdentifier newIdentifier() {
        return new ScanComponentIdentifier(UUID.randomUUID().toString());
    }
}
