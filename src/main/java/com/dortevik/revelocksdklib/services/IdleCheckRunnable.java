package com.dortevik.revelocksdklib.services;

public class IdleCheckRunnable implements Runnable {

    private final TouchMonitor.IdleTimerTask outer;

    public IdleCheckRunnable(TouchMonitor.IdleTimerTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.check();
    }
}
