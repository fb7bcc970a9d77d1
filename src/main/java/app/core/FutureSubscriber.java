package app.core;

import android.view.View;

// The play button's click: starts (or resumes) playback of the button's video view.
public class FutureSubscriber implements View.OnClickListener {
    public final AbstractButtonItem button;

    public FutureSubscriber(Object a0, Object a1) {
        this.button = a0 instanceof AbstractButtonItem ? (AbstractButtonItem) a0 : null;
    }

    @Override
    public void onClick(View view) {
        if (button != null) {
            button.adapter.start();
        }
    }
}
