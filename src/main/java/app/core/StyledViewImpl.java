package app.core;

import android.content.Context;
import android.util.AttributeSet;

// The generated form of StyledView: built in code, then finished as after inflation.
public class StyledViewImpl extends StyledView {
    public boolean inflated;

    public StyledViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        inflated = true;
        super.onFinishInflate();
    }
}
