package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.WindowCallbackWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The window callback that {@link ActivityCallbackManager} puts over an activity's own: each touch
 * that its {@link TouchMode} names takes a snapshot of the window's views for the recorder, and every
 * call goes on to the original callback, which the manager puts back when the activity goes.
 */
public class ViewTreeProbe extends WindowCallbackWrapper {
    public final Window.Callback originalCallback;
    public final Window window;
    public final String name;
    public final TouchRecorder recorder;
    public final TouchMode mode;

    public ViewTreeProbe(Window window, String name, TouchRecorder recorder, TouchMode mode) {
        super(window.getCallback());
        this.originalCallback = window.getCallback();
        this.window = window;
        this.name = name;
        this.recorder = recorder;
        this.mode = mode;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mode != null && mode.records(event)) {
            try {
                recorder.onRequestConfig(snapshot());
            } catch (Exception e) {
                CrashReporter.reportThrowable(e, true);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public RequestConfig2 snapshot() {
        RequestConfig2 snapshot = new RequestConfig2();
        snapshot.label = name;
        snapshot.items = new ArrayList<>();
        collect(window.getDecorView(), snapshot.items);
        snapshot.count = snapshot.items.size();
        return snapshot;
    }

    // one item per view, the children after their parent; no text of fields the user types in
    private static void collect(View view, List<ViewState2> items) {
        ViewState2 item = new ViewState2();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        item.index = items.size();
        item.key = view.getClass().getName() + '#' + view.getId();
        item.label = view.getClass().getSimpleName();
        item.position = location[0];
        item.offset = location[1];
        item.width = view.getWidth();
        item.height = view.getHeight();
        item.scale = view.getScaleX();
        item.alpha = view.getAlpha();
        item.visible = view.isShown();
        item.enabled = view.isEnabled();
        item.selected = view.isSelected();
        item.checked = view instanceof Checkable && ((Checkable) view).isChecked();
        CharSequence description = view.getContentDescription();
        item.summary = description == null ? null : description.toString();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            item.hint = textView.getHint() == null ? null : textView.getHint().toString();
            if (!(view instanceof EditText)) {
                item.text = textView.getText().toString();
            }
        }
        items.add(item);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), items);
            }
        }
    }
}
