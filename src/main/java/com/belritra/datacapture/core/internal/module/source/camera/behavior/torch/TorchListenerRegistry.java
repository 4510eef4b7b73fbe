package com.belritra.datacapture.core.internal.module.source.camera.behavior.torch;

import com.belritra.datacapture.core.source.TorchListener;

import java.util.Collection;

/**
 * Keeps two separate groups of torch listeners, observers and listeners, each with its own add,
 * remove and read.
 */
public interface TorchListenerRegistry {

    void addObserver(TorchListener torchListener);

    void removeObserver(TorchListener torchListener);

    Collection getObservers();

    void addListener(TorchListener torchListener);

    void removeListener(TorchListener torchListener);

    Collection getListeners();

}
