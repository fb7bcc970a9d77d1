package com.dortevik.revelocksdklib.utils;

import android.app.Activity;

import com.dortevik.revelocksdklib.utils.injection.Component;

/**
 * Closes the host's screen when the session logs out.
 */
@Component
public class ActivityCloser {

    public ActivityCloser() {
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finishAffinity();
        }
    }
}
