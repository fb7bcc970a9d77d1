package app.core;

import android.content.Context;

// The generated singleton of StartupBean (@EBean(scope = Singleton)).
public final class AppSingleton extends StartupBean {
    private static AppSingleton instance_;

    public AppSingleton(Context context) {
        this.context = context;
    }

    public static AppSingleton create(Context context) {
        return getInstance_(context);
    }

    public static AppSingleton attachTo(Context context) {
        return getInstance_(context);
    }

    public static AppSingleton contextFor(Context context) {
        return getInstance_(context);
    }

    public static synchronized AppSingleton getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new AppSingleton(context.getApplicationContext());
        }
        return instance_;
    }
}
