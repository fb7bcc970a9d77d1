/*
 * Builds a ComponentItemSettingsView from the given context, attributes and style, and runs its
 * onFinishInflate hook before returning it as a SettingsItemView.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public final class ViewInflater {
    public static SettingsItemView inflate(Context context, AttributeSet attrs, int defStyle) {
        ComponentItemSettingsView view = new ComponentItemSettingsView(context, attrs, defStyle);
        view.onFinishInflate();
        return view;
    }
}
