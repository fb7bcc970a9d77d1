package app.core;

import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

/** The hooks a localization setup installs: a view transformer and the translated strings by resource name. */
public class Listener3 {
    public final Inflater inflater;
    public final Map<String, String> strings;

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
}
