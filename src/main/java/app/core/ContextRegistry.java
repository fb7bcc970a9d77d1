package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

// A bean that the SMS code view's sender shares with the whole application: one instance, made once.
public final class ContextRegistry {
    public static ContextRegistry instance;
    public final Context context;

    public ContextRegistry(Context context) {
        this.context = context;
    }

    public static ContextRegistry getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new ContextRegistry(context.getApplicationContext());
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }
}
