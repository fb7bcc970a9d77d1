package app.core;

import android.content.Context;

// A bean of the SMS code view's sender, made for the application context.
public class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
