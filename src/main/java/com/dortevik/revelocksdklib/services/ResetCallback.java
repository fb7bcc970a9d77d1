/*
 * Scan listener that, when a scan completes, sets PackageScanner's static scanning flag to true
 * whichever scanner it was built with.
 */
package com.dortevik.revelocksdklib.services;

import java.util.List;

import app.core.RandomSeeds;
import com.dortevik.revelocksdklib.models.internal.IndexedRecord;

/**
 * Callback that sets the scanner's flag once a scan completes.
 */
public class ResetCallback implements PackageScanner.ScanListener {
    public final PackageScanner scanner;

    public ResetCallback(PackageScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public Object dispatch(int selector, Object... params) {
        return handleResult(selector, params);
    }

    private Object handleResult(int selector, Object... params) {
        Object result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 322: // onScanComplete
                List<IndexedRecord> entries = (List<IndexedRecord>) params[0];
                // The flag is static, so the change applies to all PackageScanner users, not only
                // the scanner field.
                PackageScanner.setScanning(true);
                break;
        }
        return result;
    }

    @Override
    public void onScanComplete(List<IndexedRecord> entries) {
        handleResult(580594, new Object[]{(Object) entries});
    }
}
