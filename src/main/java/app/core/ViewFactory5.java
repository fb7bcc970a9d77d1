package app.core;

import android.util.AttributeSet;
import android.view.View;

public interface ViewFactory5 {
    View createView2(View parent, AttributeSet attrs);

    default Object invoke(int methodId, Object... args) {
        return null;
    }
}
