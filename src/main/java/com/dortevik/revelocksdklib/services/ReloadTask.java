/*
 * Runnable that takes PackageScanner's shared lock, checks a copy of the pending package names,
 * and either scans the scanner's pending results with completion routed through ReloadCallback or
 * reports an empty list directly. Any Throwable is caught, and the lock is released afterwards.
 */
package com.dortevik.revelocksdklib.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.RandomSeeds;

/**
 * Under the scanner lock, collects the pending results when packages are pending;
 * otherwise reports an empty list to the listener.
 */
public class ReloadTask implements Runnable {
    public final PackageScanner scanner;
    public final PackageScanner.ScanListener listener;

    public ReloadTask(PackageScanner scanner, PackageScanner.ScanListener listener) {
        this.scanner = scanner;
        this.listener = listener;
    }

    @Override
    public void run() {
        runReload(459071);
    }

    public Object dispatch(int selector, Object... params) {
        return runReload(selector, params);
    }

    private Object runReload(int selector, Object... params) {
        Object result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 4085: // run
                PackageScanner.getLock().lock();
                try {
                    // The pending names are copied so the emptiness check works on a fixed list.
                    List<String> pending = new ArrayList<>(PackageScanner.getPendingPackages());
                    if (!pending.isEmpty()) {
                        List<PackageScanner.ScanItem> newItems =
                            scanner.getPendingResults();
                        // false is passed where ScanSyncTask passes true; ReloadCallback forwards
                        // the results to listener and then removes them from the scanner.
                        PackageScanner.scanList(
                            scanner, newItems, false, new ReloadCallback(this));
                    } else {
                        // Collections.emptyList() is immutable, so the listener cannot add to the
                        // list it gets here.
                        listener.onScanComplete(Collections.emptyList());
                    }
                } catch (Throwable ignored) {
                }
                // Every Throwable is caught above, so this unlock is reached on both success and
                // failure.
                PackageScanner.getLock().unlock();
                break;
        }
        return result;
    }
}
