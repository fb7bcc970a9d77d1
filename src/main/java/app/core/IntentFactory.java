package app.core;

import android.content.Context;
import android.content.Intent;

// Builds the intent of an action inside this application.
public class IntentFactory {
    public static Intent create(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName());
    }
}
