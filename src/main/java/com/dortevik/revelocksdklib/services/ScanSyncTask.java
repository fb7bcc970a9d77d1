/*
 * Runnable that, holding PackageScanner's shared lock, scans all pending results with the flag set
 * to true and routes completion through ClearCallback, which refreshes the scanner and hands its
 * cached entries to the listener. Any Throwable is caught before the lock is released.
 */
package com.dortevik.revelocksdklib.services;

import java.util.List;

import app.core.RandomSeeds;

/**
 * Under the scanner lock, collects all pending results.
 * Unlike ReloadTask, this runs regardless of whether packages are pending.
 */
public class ScanSyncTask implements Runnable {
    public final PackageScanner scanner;
    public final PackageScanner.ScanListener listener;

    public ScanSyncTask(PackageScanner scanner, PackageScanner.ScanListener listener) {
        this.scanner = scanner;
        this.listener = listener;
    }

    @Override
    public void run() {
        runSync(314003);
    }

    public Object dispatch(int selector, Object... params) {
        return runSync(selector, params);
    }

    private Object runSync(int selector, Object... params) {
        Object result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 4085: // run
                PackageScanner.getLock().lock();
                try {
                    List<PackageScanner.ScanItem> items = scanner.getPendingResults();
                    // true here differs from ReloadTask's false; what the flag changes is decided
                    // inside PackageScanner.scanList.
                    PackageScanner.scanList(
                        scanner, items, true, new ClearCallback(this));
                } catch (Throwable ignored) {
                }
                // Every Throwable is caught above, so the lock is released on every path.
                PackageScanner.getLock().unlock();
                break;
        }
        return result;
    }
}
