package com.belritra.datacapture.barcode.internal;

import java.util.ArrayList;

/**
 * Collects actions and runs them as a batch.
 */
public final class ActionList implements Runner {

    public final ArrayList items = new ArrayList();

    // Runs every collected action once, then forgets them.
    @Override
    public final void run() {
        // Items are assumed to be Runners; an item of any other type throws ClassCastException
        // here.
        for (Runner item : (ArrayList<Runner>) this.items) {
            item.run();
        }

        // Cleared only after every action returns, so if an action throws, the list is kept.
        this.items.clear();
    }
}
