package app.core;

import android.content.Context;
import android.util.AttributeSet;

// A layout that is inflated from its attributes.
public class InflatableView extends ViewHandle {
    public InflatableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InflatableView(Context context) {
        super(context);
    }

    // the generated view finishes its inflation when whoever builds it says so
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
