/*
 * Runnable for one sync step. Through its keyed switch it starts the scheduler's request. If the
 * scheduler is still running, it reposts the scheduler's task on the TaskExecutor's handler after
 * getRetryDelay, so runs repeat until stop clears running.
 */
package com.dortevik.revelocksdklib.services;

import app.core.RandomSeeds;

public class SyncTask implements Runnable {
    public final SyncScheduler scheduler;

    public SyncTask(SyncScheduler scheduler) {
        this.scheduler = scheduler;
    }

    private Object sync(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                SyncScheduler.prepareTick(scheduler);
                // The running check makes a stop take effect at the next run: this run still sends
                // its request but posts no new run.
                if (SyncScheduler.isRunning(scheduler)) {
                    // The delay is read when reposting, so it depends on whichever response set
                    // lastStatus last.
                    SyncScheduler.getHandlerProvider(scheduler).getHandler().postDelayed(SyncScheduler.getTask(scheduler), scheduler.getRetryDelay());
                }
                break;
        }
        return null;
    }

    @Override
    public void run() {
        sync(564575);
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return sync(dispatchKey, args);
    }
}
