/*
 * FrameLayout subclass that offers the four standard view constructors, so it can be created from
 * code or inflated from XML with a default style attribute or style resource. Touch security
 * filtering is overridden only to delegate to FrameLayout.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public class OverlayFrameLayout extends FrameLayout {
    public OverlayFrameLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from an XML layout.
     */
    public OverlayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API level 21, so older devices
     * must use the other constructors.
     */
    @TargetApi(21)
    public OverlayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        // Returns FrameLayout's result unchanged, so touches are still dropped when the view
        // filters obscured touches and the event is flagged as obscured.
        return super.onFilterTouchEventForSecurity(event);
    }
}
