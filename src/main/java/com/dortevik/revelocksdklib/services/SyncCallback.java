/*
 * Passes HttpClient responses back to a SyncScheduler. onResponse feeds each response into the
 * keyed callback switch, and its one case hands the response to SyncScheduler.onResponseFor for
 * the bound scheduler.
 */
package com.dortevik.revelocksdklib.services;

import app.core.RandomSeeds;

public class SyncCallback implements HttpClient.ResponseListener {
    public final SyncScheduler scheduler;

    public SyncCallback(SyncScheduler scheduler) {
        this.scheduler = scheduler;
    }

    private Object callback(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // This is the only case; any other reduced key is ignored and gives null.
            case 320:
                HttpClient.Response2 response = (HttpClient.Response2) args[0];
                SyncScheduler.onResponseFor(scheduler, response);
                break;
        }
        return null;
    }

    @Override
    public void onResponse(HttpClient.Response2 response) {
        callback(573998, response);
    }

    @Override
    public Object dispatch(int dispatchKey, Object... args) {
        return callback(dispatchKey, args);
    }
}
