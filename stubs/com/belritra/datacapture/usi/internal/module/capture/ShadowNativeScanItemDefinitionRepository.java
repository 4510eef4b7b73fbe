// Stand-in for the native engine's repository of scan-item definitions: a Robolectric shadow of
// the native NativeScanItemDefinitionRepository.create, which returns an engine object that keeps
// the definitions it is given, each with the listener it was added with.
package com.belritra.datacapture.usi.internal.module.capture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeScanItemDefinitionRepository.class)
public class ShadowNativeScanItemDefinitionRepository {

    @Implementation
    protected static NativeScanItemDefinitionRepository create() {
        return new Engine();
    }

    static final class Engine extends NativeScanItemDefinitionRepository {

        private final Map<NativeScanItemIdentifier, NativeScanItemDefinition> definitions = new LinkedHashMap<>();
        private final Map<NativeScanItemIdentifier, NativeOnScanListener> listeners = new HashMap<>();

        /** A definition whose identifier is already kept is not added again. */
        @Override
        public synchronized boolean addItem(NativeScanItemDefinition definition, NativeOnScanListener listener) {
            if (definitions.containsKey(definition.getIdentifier())) {
                return false;
            }
            definitions.put(definition.getIdentifier(), definition);
            listeners.put(definition.getIdentifier(), listener);
            return true;
        }

        @Override
        public synchronized void clear() {
            definitions.clear();
            listeners.clear();
        }

        @Override
        public NativeScanItemDefinition createItemFromComponents(ArrayList<NativeScanComponentDefinition> components) {
            return new NativeScanItemDefinition(new NativeScanItemIdentifier(UUID.randomUUID().toString()), new ArrayList<>(components));
        }

        @Override
        public synchronized ArrayList<NativeScanItemDefinition> getAllScanItems() {
            return new ArrayList<>(definitions.values());
        }

        @Override
        public synchronized NativeScanItemDefinition getScanItemById(NativeScanItemIdentifier identifier) {
            return definitions.get(identifier);
        }

        @Override
        public synchronized boolean removeScanItemById(NativeScanItemIdentifier identifier) {
            listeners.remove(identifier);
            return definitions.remove(identifier) != null;
        }

        synchronized NativeOnScanListener listenerFor(NativeScanItemIdentifier identifier) {
            return listeners.get(identifier);
        }
    }
}
