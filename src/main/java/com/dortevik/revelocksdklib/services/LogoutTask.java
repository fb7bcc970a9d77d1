/*
 * Runs the manager's logout action on the main thread and logs one of two messages depending on
 * whether logout() returned true.
 */
package com.dortevik.revelocksdklib.services;

import app.core._u1d7_8;
import app.core.u13a1__10;
import app.core.u3c0u4eb2;
import app.core.u41au419;

public class LogoutTask implements Runnable {
    public final AutoLogoutManager manager;
    public LogoutTask(AutoLogoutManager manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        // This reads the action when the task runs, not when it was posted, so it uses whatever
        // action is set at that moment.
        if (manager.logoutAction.logout()) {
            manager.dispatcher.logFormatted(u3c0u4eb2.Ǖ("",
                    (short) (u13a1__10.Ǖ() ^ 0xffffa139)));
        } else {
            int seed = u41au419.Ǖ();
            manager.dispatcher.logFormatted(_u1d7_8._҅("",
                    (short) ((seed | 0xffff8f61) & (~seed | ~-28831))));
        }

    }
}
