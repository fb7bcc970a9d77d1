package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A button of the media controls: finds its button in the controls view and shows the state (text or image,
 * content description, click) that getPosition() picks out of items, with the visibility getSize() gives.
 */
public abstract class AbstractButtonItem extends SubscriptionRegistry implements ListItemView2, KeyHandler2, AppIdVisibility {
    // the button that takes the focus when the controls change
    public static final int VIEW_ID_SENARY = PlayerControls2.playId;

    public final Context context;
    public final PlaylistPlayerView adapter;
    // the same video view, read under the name the click handlers use
    public final PlaylistPlayerView child;
    public final Typeface typeface;
    public final Button button;
    public final List<MenuItem2> items = new ArrayList<>();
    public final Map<String, Object> extras = new HashMap<>();
    public final Tracker3 eventTracker;

    public AbstractButtonItem(Context context, PlaylistPlayerView adapter, View containerView, int id, Typeface typeface) {
        super(adapter.getEventEmitter());
        this.context = context;
        this.adapter = adapter;
        this.child = adapter;
        this.typeface = typeface;
        this.eventTracker = this.delegate;
        View view = containerView == null ? null : containerView.findViewById(id);
        this.button = view instanceof Button ? (Button) view : null;
    }

    public Button getButton() {
        return button;
    }

    // index of the state in items that the button shows
    public int getPosition() {
        return getSetting();
    }

    public int getSetting() {
        return 0;
    }

    // visibility the button takes
    public int getSize() {
        return getVisibility();
    }

    public int getVisibility() {
        return View.VISIBLE;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean onKeyBack(KeyEvent keyEvent) {
        return false;
    }

    public void setVisibility(int visibility) {
        if (button != null) {
            button.setVisibility(visibility);
        }
    }

    // shows the current state on the button
    public void reset() {
        int index = getPosition();
        if (button == null || index < 0 || index >= items.size()) {
            return;
        }
        final MenuItem2 item = items.get(index);
        if (item.icon != null) {
            button.setText("");
            button.setBackground(item.icon);
        } else {
            if (typeface != null) {
                button.setTypeface(typeface);
            }
            button.setText(item.title);
        }
        button.setContentDescription(item.subtitle);
        if (item.listener != null) {
            button.setOnClickListener(item.listener);
        } else if (item.key != null) {
            button.setOnClickListener(v -> eventTracker.track(item.key));
        }
        setVisibility(getSize());
    }

    // listens for the event for as long as the button lives
    public void addButton(String event, DispatchCallback callback) {
        replaceSubscription(event, callback);
    }

    public Object invoke(int code, Object... args) {
        return super.dispatch(code, args);
    }

    public List<MenuItem2> getItems() {
        return items;
    }

    public int getId() {
        return button != null ? button.getId() : View.NO_ID;
    }

    public void onAccessibilityStateChanged(boolean enabled) {
    }

    // the remote's keys: the focused button clicks on centre, the others go unhandled
    @Override
    public boolean onDpadCenter(KeyEvent event) {
        if (button != null && event.getAction() == KeyEvent.ACTION_UP) {
            return button.performClick();
        }
        return false;
    }

    public boolean onKeyDown(KeyEvent event) { return onKeyEvent(event); }
    public boolean onKeyUp(KeyEvent event) { return false; }
    public boolean onKeyLongPress(KeyEvent event) { return false; }
    public boolean onKeyMultiple(KeyEvent event) { return false; }
    public boolean onKeyShortcut(KeyEvent event) { return false; }
    public boolean onKeyPreIme(KeyEvent event) { return false; }
    public boolean onKeyDoubleTap(KeyEvent event) { return false; }
    public boolean onKeyFling(KeyEvent event) { return false; }
    public boolean onKeyMenu(KeyEvent event) { return false; }
    public boolean onKeyFocus(KeyEvent event) { return false; }
    public boolean onKeyCapture(KeyEvent event) { return false; }
    public boolean onKeyRepeat(KeyEvent event) { return false; }
    public boolean onKeyHold(KeyEvent event) { return false; }
    public boolean onKeyTap(KeyEvent event) { return false; }

    // listens for the event for as long as the button lives
    public void registerHandler(String event, DispatchCallback callback) {
        replaceSubscription(event, callback);
    }
}
