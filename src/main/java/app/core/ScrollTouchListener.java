package app.core;

import android.view.MotionEvent;
import android.view.View;

// A touch on the screen's scrolling content closes the app's keyboard; the scroll goes on.
public class ScrollTouchListener implements View.OnTouchListener {
    public final SignActivity activity;

    public ScrollTouchListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.clearKeyboardFocus();
        }
        return false;
    }
}
