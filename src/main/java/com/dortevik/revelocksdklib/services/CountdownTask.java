/*
 * Performs one second of the logout countdown: it updates the dialog text and then either
 * schedules the next tick or closes the activity.
 */
package com.dortevik.revelocksdklib.services;

import android.app.AlertDialog;

public class CountdownTask implements Runnable {
    public final AutoLogoutManager manager;
    public final AlertDialog dialog;
    public final int seconds;
    public CountdownTask(AutoLogoutManager manager, int seconds, AlertDialog dialog) {
        this.manager = manager;
        this.seconds = seconds;
        this.dialog = dialog;
    }
    @Override
    public void run() {
        // Starting from 5, the ticks show 4, 3, 2, 1 and 0; the tick that reaches 0 closes the
        // activity and schedules nothing more.
        int remaining = seconds - 1;
        dialog.setMessage(AutoLogoutManager.messageFor(manager, remaining));
        if (remaining == 0) {
            AutoLogoutManager.closeActivity(manager);
        } else {
            AutoLogoutManager.scheduleCountdown(manager, dialog, remaining);
        }
    }
}
