/*
 * Extends HighlightIconStyle with setters keyed by BarcodePickState, so each state can carry its
 * own main icon and a separate badge icon.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import android.graphics.Bitmap;

import com.belritra.datacapture.barcode.internal.HighlightIconStyle;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;
import com.belritra.datacapture.core.ui.icon.BelritraIcon;

/**
 * Holds icons and badge icons per BarcodePickState, set from a resource id, a bitmap or a
 * BelritraIcon.
 */
public interface BarcodePickHighlightStyleIconsHolder extends HighlightIconStyle {

    /**
     * Each setter pairs one image source with one state; the three icon setters and the three
     * badge setters differ only in how the image is supplied.
     */
    void setIconResource(int resId,
                         BarcodePickState state);

    void setIconBitmap(Bitmap bitmap,
                       BarcodePickState state);

    void setIcon(BelritraIcon icon,
                 BarcodePickState state);

    void setBadgeIconResource(int resId,
                              BarcodePickState state);

    void setBadgeIconBitmap(Bitmap bitmap,
                            BarcodePickState state);

    void setBadgeIcon(BelritraIcon icon,
                      BarcodePickState state);

}
