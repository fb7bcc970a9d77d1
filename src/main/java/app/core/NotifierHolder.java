package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

/** The generated singleton of WhiteBoxSigner: created once for the application, its key provider injected. */
public final class NotifierHolder extends WhiteBoxSigner {
    public static NotifierHolder instance;
    public Context context;

    public NotifierHolder(Context context) {
        this.context = context;
    }

    public static WhiteBoxSigner getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new NotifierHolder(context.getApplicationContext());
            instance.keyProvider = new AppContextHolder(instance.context);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }
}
