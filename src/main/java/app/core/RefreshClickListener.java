/*
 * Forwards a click on a view to the language activity's onLanguageFiveClick handler through a
 * mode-driven dispatcher.
 */
package app.core;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener {

    public static long primarySeed = -7789753024099756196L;
    public static long secondarySeed = 2404266111789071508L;
    public final LanguageActivity activity;

    public RefreshClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View v = (View) args[0];
                // The handler takes no arguments, so which view was clicked never reaches the
                // activity.
                activity.onLanguageFiveClick();
                return null;
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        // This mode constant has to land on the case that calls the activity.
        handleClick(491192, v);
    }

    public Object route(int mode, Object... args) {
        return handleClick(mode, args);
    }
}
