/*
 * Runnable that sets or clears the secure flag on one window when run; WindowSecurityController
 * posts it to the main looper so the window changes on the UI thread.
 */
package com.dortevik.revelocksdklib.services;

import android.view.Window;

public class ApplyFlagTask implements Runnable {
    public final WindowSecurityController outer;
    public final boolean flag;
    public final Window window;

    public ApplyFlagTask(WindowSecurityController outer, boolean flag, Window window) {
        this.outer = outer;
        this.flag = flag;
        this.window = window;
    }

    @Override
    public void run() {
        if (flag) {
            window.addFlags(WindowSecurityController.FLAG_SECURE);
        } else {
            window.clearFlags(WindowSecurityController.FLAG_SECURE);
        }
    }
}
