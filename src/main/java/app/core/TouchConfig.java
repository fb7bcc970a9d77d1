package app.core;

import android.view.View;

// The settings from which a TouchOptions is made: the custom controls' layout, hide delay, duration, touch listener and key handler.
public final class TouchConfig {
    public int index = -1;
    public int limit = -1;
    public int position = -1;
    public View.OnTouchListener touchListener;
    public boolean autoCancel;
    public boolean enabled;
    public KeyDispatcher holder;

    public TouchOptions build() {
        return new TouchOptions(this);
    }
}
