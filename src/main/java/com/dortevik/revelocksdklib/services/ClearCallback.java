/*
 * Scan callback for ScanSyncTask: when a scan finishes it refreshes the task's scanner and reports
 * the scanner's cached entries, not the list it was given, to the task's listener.
 */
package com.dortevik.revelocksdklib.services;

import java.util.List;

import app.core.RandomSeeds;
import com.dortevik.revelocksdklib.models.internal.IndexedRecord;

/**
 * Callback for the sync task: starts the scanner, then passes its entries to the listener.
 */
public class ClearCallback implements PackageScanner.ScanCallback {
    public final ScanSyncTask syncTask;

    public ClearCallback(ScanSyncTask syncTask) {
        this.syncTask = syncTask;
    }

    @Override
    public Object dispatch(int selector, Object... params) {
        return handleClearResult(selector, params);
    }

    private Object handleClearResult(int selector, Object... params) {
        Object result = null;
        // A selector matching no case does nothing and returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 322: // onScanComplete
                List<IndexedRecord> entries = (List<IndexedRecord>) params[0];
                // The refresh comes first so the cached entries read next reflect it.
                PackageScanner.refresh(syncTask.scanner);
                syncTask.listener.onScanComplete((PackageScanner.getCachedEntries(syncTask.scanner)));
                break;
        }
        return result;
    }

    @Override
    public void onScanComplete(List<IndexedRecord> entries) {
        handleClearResult(620158, new Object[]{(Object) entries});
    }
}
