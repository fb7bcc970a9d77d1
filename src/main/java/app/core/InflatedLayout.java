package app.core;

import android.content.Context;
import android.util.AttributeSet;

// The inflatable layout that is built in code: its inflation is finished by whoever builds it.
public class InflatedLayout extends InflatableView {
    public InflatedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
