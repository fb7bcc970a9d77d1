package app.core;

import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

/** The hooks a localization setup installs: a view transformer and the translated strings by resource name. */
public class Listener3 {
    public final Inflater inflater;
    public final Map<String, String> strings;
    // the view attribute handlers registered with this setup
    public final Tracker tracker = new Tracker();

    public Listener3(Inflater inflater, Map<String, String> strings) {
        this.inflater = inflater;
        this.strings = strings;
    }

    // the translated text of a string resource, or null when there is none
    public String lookup(String resourceName) {
        return strings.get(resourceName);
    }

    /** Transforms an inflated view with its attributes. */
    public interface Inflater {
        View inflate(View view, AttributeSet attrs);
    }

    /** Keeps the view attribute handlers that were registered. */
    public static class Tracker {
        public final java.util.List<ViewHolderBase> handlers = new java.util.ArrayList<>();

        public void track(ViewHolderBase handler) {
            handlers.add(handler);
        }
    }

    // told that the shared state changed; the setup keeps no state of its own to refresh
    public void notifyChange(Object state) {
    }
}
