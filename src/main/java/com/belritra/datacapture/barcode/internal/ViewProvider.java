/*
 * Contract for anything that can hand out its backing Android View.
 */
package com.belritra.datacapture.barcode.internal;

import android.view.View;

public interface ViewProvider {
    View getView();
}
