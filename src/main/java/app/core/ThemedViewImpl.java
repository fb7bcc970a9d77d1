package app.core;

import android.content.Context;
import android.util.AttributeSet;

// The themed view that is built in code: its inflation is finished by whoever builds it.
public class ThemedViewImpl extends ThemedView {
    public ThemedViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
