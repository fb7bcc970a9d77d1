package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The layout whose generated subclass (InflatableView) is built in code and finishes its inflation itself.
public class ViewHandle extends FrameLayout {
    public ViewHandle(Context context) {
        super(context);
    }

    public ViewHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
