/*
 * Runnable that fills one scan item's entry in its scanner and then holds its thread for delayMs
 * before finishing.
 */
package com.dortevik.revelocksdklib.services;

import app.core.RandomSeeds;

/**
 * Processes a single scan item, then sleeps for the given delay.
 */
public class DelayedTask implements Runnable {
    public final PackageScanner scanner;
    public final PackageScanner.ScanItem item;
    public final long delayMs;

    public DelayedTask(PackageScanner scanner, PackageScanner.ScanItem item, long delayMs) {
        this.scanner = scanner;
        this.item = item;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        runDelayed(637109);
    }

    public Object dispatch(int selector, Object... params) {
        return runDelayed(selector, params);
    }

    private Object runDelayed(int selector, Object... params) {
        Object result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 4085: // run
                long start = System.currentTimeMillis();
                // Dividing by 1,000,000 turns an installTime of 5,000,000,000 into 5000.
                long installTs = item.installTime / 1_000_000;
                String packageName = item.appInfo.packageName;
                PackageScanner.fillEntry(scanner,item);
                String packageUid = item.appInfo.packageName;
                long elapsed = System.currentTimeMillis();
                // Zero or negative delays skip the sleep.
                if (delayMs > 0) {
                    try {
                        Thread.sleep(delayMs);
                    } catch (InterruptedException ignored) {
                        // Restores the interrupt flag that sleep cleared, so the thread's owner
                        // can still see the interruption.
                        Thread.currentThread().interrupt();
                    }
                }
                break;
        }
        return result;
    }
}
