/*
 * Scan callback for ReloadTask that passes the scan results to the task's listener and then
 * removes those same records from the task's scanner.
 */
package com.dortevik.revelocksdklib.services;

import java.util.List;

import app.core.RandomSeeds;
import com.dortevik.revelocksdklib.models.internal.IndexedRecord;

/**
 * Forwards the scan results to the reload task's listener, then hands them to the scanner.
 */
public class ReloadCallback implements PackageScanner.ScanCallback {
    public final ReloadTask reloadTask;

    public ReloadCallback(ReloadTask reloadTask) {
        this.reloadTask = reloadTask;
    }

    @Override
    public Object dispatch(int selector, Object... params) {
        return handleResult(selector, params);
    }

    private Object handleResult(int selector, Object... params) {
        Object result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 322: // onScanComplete
                List<IndexedRecord> merged = (List<IndexedRecord>) params[0];
                // Removal happens only after the listener returns, so a listener reading the
                // scanner still finds these records there.
                reloadTask.listener.onScanComplete(merged);
                PackageScanner.removeAll(reloadTask.scanner, merged);
                break;
        }
        return result;
    }

    @Override
    public void onScanComplete(List<IndexedRecord> entries) {
        handleResult(250894, entries);
    }
}
