package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A view built from its attributes and style (AppDataSourceFactory.buildStyledView).
public class StyledView extends FrameLayout {
    public StyledView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
