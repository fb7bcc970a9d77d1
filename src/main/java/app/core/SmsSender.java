package app.core;

import android.content.Context;

// The shared bean of the SMS code view (one per application), made and filled by OtpSmsView2.
public class SmsSender {
    public final Context context;
    public ContextHolder8 contextHolder;
    public ContextStore store;
    public ContextRegistry registry;

    public SmsSender(Context context) {
        this.context = context;
    }
}
