package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import com.belritra.datacapture.barcode.internal.Listenable;
import com.belritra.datacapture.barcode.internal.ScanEventListener;
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter;
import com.belritra.datacapture.barcode.spark.ui.SparkScanView;
import com.belritra.datacapture.core.ui.style.Brush;

/**
 * Mini preview state and controls; also receives scan events through ScanEventListener.
 */
public interface SparkScanViewMiniPreview extends ScanEventListener {
    public abstract void clearState();
    public abstract Integer getCount();
    public abstract Integer getMaxCount();
    public abstract Integer getMinCount();
    public abstract boolean isEnabled();
    public abstract boolean isExpanded();
    public abstract boolean isLocked();
    public abstract boolean isPaused();
    public abstract boolean isSelected();
    public abstract boolean isShowing();
    public abstract void refresh();
    public abstract void reset();
    public abstract void setAnimated(final boolean animated);
    public abstract void setBrush(Brush brush);
    public abstract void setClickable(final boolean clickable);
    public abstract void setCornerRadius(final float cornerRadius);
    /**
     * Count bounds use Integer, so null is a possible value for count, minimum and maximum.
     */
    public abstract void setCount(final Integer count);
    public abstract void setDisplayed(final boolean enabled);
    public abstract void setEnabled(final boolean enabled);
    public abstract void setExpanded(final boolean expanded);
    public abstract void setFocusable(final boolean focusable);
    public abstract void setFrameBrush(Brush brush);
    /**
     * Like setFrameBrush, with an extra flag choosing whether the change is animated.
     */
    public abstract void setFrameBrushAnimated(Brush brush, final boolean animated);
    public abstract void setHidden(final boolean hidden);
    public abstract void setHighlighted(final boolean highlightTheView);
    public abstract void setListener(Listenable listenable);
    public abstract void setLocked(final boolean enabled);
    public abstract void setMaxCount(final Integer maxCount);
    public abstract void setMinCount(final Integer minCount);
    public abstract void setPaused(final boolean paused);
    public abstract void setPresenter(final SparkScanViewPresenter presenter);
    public abstract void setScanView(final SparkScanView scanView);
    public abstract void setSelected(final boolean recognized);
    public abstract void setSticky(final boolean sticky);
    public abstract void setTouchable(final boolean enabled);
    public abstract void setVisible(final boolean visible);
    public abstract void show();
    public abstract void start();
    public abstract void stop();
    public abstract boolean isAnimating();
    public abstract boolean isTouchable();
    public abstract boolean isClickable();
    public abstract boolean isHidden();
    public abstract boolean isReady();
    public abstract void hide();
    public abstract void destroy();
    public abstract void dismiss();
    public abstract void finish();
    public abstract void open();
    public abstract void close();
}
