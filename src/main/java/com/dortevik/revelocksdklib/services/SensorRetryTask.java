/*
 * Runnable posted by BaseSensorListener.scheduleUnregister: it offers its timestamp to
 * addTimestamp and flushes the owner's buffered samples only when that timestamp is accepted.
 */
package com.dortevik.revelocksdklib.services;

import app.core.RandomSeeds;

public class SensorRetryTask implements Runnable {
    public final BaseSensorListener owner;
    public final long timestamp;

    public SensorRetryTask(BaseSensorListener owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        runDeferred(366755);
    }

    public Object dispatch(int selector, Object... params) {
        return runDeferred(selector, params);
    }

    private Object runDeferred(int selector, Object... params) {
        Object result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 4085: // run
                // After 1000 is accepted, a task at 2500 is rejected because it lies within
                // windowMs, and it flushes nothing.
                if (owner.addTimestamp(timestamp)) {
                    owner.flushPending(timestamp);
                }
                break;
        }
        return result;
    }
}
