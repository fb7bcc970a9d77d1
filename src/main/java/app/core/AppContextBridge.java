package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** The options DefaultDownloadManager is built from. */
public class AppContextBridge extends BaseBuilder<AppContextBridge> {
    public AppContextBridge(@NonNull Context context, @NonNull Tracker3 tracker, @NonNull String name) {
        super(context, tracker, name);
    }

    @Override
    public AppContextBridge self2() {
        return this;
    }
}
