package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public final class AppCompatDelegateWrapper extends InflaterFactoryWrapper {

    public AppCompatDelegateWrapper(AppCompatDelegate appCompatDelegate, Context context) {
        super(appCompatDelegate, context);
    }

}
