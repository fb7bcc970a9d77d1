package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A layout that is inflated from its attributes.
public class InflatableView extends FrameLayout {
    public InflatableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
