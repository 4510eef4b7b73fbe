// Stand-in for the native engine's repository of scanned items: a Robolectric shadow of the native
// NativeScannedItemRepository.create, which returns an engine object over the given definitions.
// Each item the engine scans (store) is kept and reported to the listener its definition was
// added with; the repository returns all items, the items new since the last call, an item by its
// identifier, and the items' components through its component repository.
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeAbstractStructuredAppendData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeScannedItemRepository.class)
public class ShadowNativeScannedItemRepository {

    @Implementation
    protected static NativeScannedItemRepository create(NativeScanItemDefinitionRepository definitionRepository) {
        return new Engine((ShadowNativeScanItemDefinitionRepository.Engine) definitionRepository);
    }

    public static final class Engine extends NativeScannedItemRepository {

        private final ShadowNativeScanItemDefinitionRepository.Engine definitions;
        private final Map<NativeScannedItemIdentifier, NativeScannedItem> items = new LinkedHashMap<>();
        private final ArrayList<NativeScannedItem> newItems = new ArrayList<>();
        private final Components components = new Components();

        Engine(ShadowNativeScanItemDefinitionRepository.Engine definitions) {
            this.definitions = definitions;
        }

        /** The engine has scanned the item. */
        public void store(NativeScannedItem item) {
            synchronized (this) {
                items.put(item.getIdentifier(), item);
                newItems.add(item);
            }
            NativeOnScanListener listener = item.getDefinitionIdentifier() == null
                    ? null : definitions.listenerFor(item.getDefinitionIdentifier());
            if (listener != null) {
                listener.onScan(item);
            }
        }

        @Override
        public synchronized ArrayList<NativeScannedItem> getAll() {
            return new ArrayList<>(items.values());
        }

        @Override
        public synchronized ArrayList<NativeScannedItem> getAllNew() {
            ArrayList<NativeScannedItem> result = new ArrayList<>(newItems);
            newItems.clear();
            return result;
        }

        @Override
        public ArrayList<NativeScannedItem> getAllNewOnlyLocalized() {
            throw new UnsupportedOperationException("not in the engine stand-in");
        }

        @Override
        public NativeScannedComponentRepository getComponentRepository() {
            return components;
        }

        @Override
        public synchronized NativeScannedItem getScannedItemById(NativeScannedItemIdentifier identifier) {
            return items.get(identifier);
        }

        final class Components extends NativeScannedComponentRepository {

            @Override
            public NativeScannedComponent getComponentByIdentifier(NativeScannedComponentIdentifier identifier) {
                NativeScannedItem item = getScannedItemComponentByIdentifier(identifier);
                if (item == null) {
                    return null;
                }
                for (NativeScannedComponent component : item.getComponents()) {
                    if (component.getIdentifier().equals(identifier)) {
                        return component;
                    }
                }
                return null;
            }

            @Override
            public NativeScannedItem getScannedItemComponentByIdentifier(NativeScannedComponentIdentifier identifier) {
                synchronized (Engine.this) {
                    for (NativeScannedItem item : items.values()) {
                        for (NativeScannedComponent component : item.getComponents()) {
                            if (component.getIdentifier().equals(identifier)) {
                                return item;
                            }
                        }
                    }
                }
                return null;
            }

            /** The stand-in scans no structured-append codes. */
            @Override
            public NativeAbstractStructuredAppendData getStructuredAppendForComponentId(NativeScannedComponentIdentifier identifier) {
                return null;
            }
        }
    }
}
