/*
 * Runs on the main thread: it opens the countdown dialog and schedules its first one-second tick,
 * starting from countdownSeconds.
 */
package com.dortevik.revelocksdklib.services;

import android.app.AlertDialog;

public class ShowDialogTask implements Runnable {
    public final AutoLogoutManager manager;
    public ShowDialogTask(AutoLogoutManager manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        AlertDialog dialog = AutoLogoutManager.openDialog(manager);
        AutoLogoutManager.scheduleCountdown(manager, dialog, AutoLogoutManager.countdownSeconds);
    }
}
