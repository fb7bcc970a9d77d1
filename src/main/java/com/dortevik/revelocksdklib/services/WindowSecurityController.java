package com.dortevik.revelocksdklib.services;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

@Component2
public class WindowSecurityController implements SecureFlagControl {
    public static boolean secureEnabled = false;
    public static final int FLAG_SECURE = WindowManager.LayoutParams.FLAG_SECURE;

    public final Context context;
    public boolean enabled = false;

    @Inject2
    public WindowSecurityController(Context context) {
        this.context = context;
        if (secureEnabled) {
            enable();
        }
    }

    /**
     * Enable secure flag
     */
    @Override
    public void enable() {
        if (!enabled) {
            if (!hasSecureFlag()) {
                applyFlag(true);
                secureEnabled = true;
                enabled = true;
            }
        }

    }

    /**
     * Disable secure flag
     */
    @Override
    public void disable() {
        if (secureEnabled) {
            applyFlag(false);
            secureEnabled = false;
            enabled = false;
        }
    }

    /**
     * Check if this controller has turned the secure flag on
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Check if context is an Activity
     */
    private boolean isActivityContext() {
        return context instanceof Activity;
    }

    /**
     * Check if the default display reports flag 1 (protected buffer support)
     */
    private boolean isSecureSupported() {
        WindowManager windowManager = getWindowManager2();

        if (windowManager == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return (windowManager.getDefaultDisplay().getFlags() & 1) == 1;
        }

        return false;
    }

    /**
     * Check if secure flag is already set; also true when there is no Activity window
     */
    private boolean hasSecureFlag() {
        boolean secure = true;
        if (isActivityContext()) {
            Window window = getWindow2();
            if (window != null && (window.getAttributes().flags & FLAG_SECURE) == 0) {
                secure = false;
            }
        }
        return secure;
    }

    /**
     * Apply secure flag to window
     */
    private void applyFlag(boolean enable) {
        if (!isActivityContext() || !isSecureSupported()) {
            return;
        }

        Window window = getWindow2();
        if (window == null) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ApplyFlagTask(this,enable,window));
    }

    /**
     * Get window from the Activity context
     */
    private Window getWindow2() {
        return ((Activity) context).getWindow();
    }

    /**
     * Get window manager from the Activity context
     */
    private WindowManager getWindowManager2() {
        return ((Activity) context).getWindowManager();
    }
}
