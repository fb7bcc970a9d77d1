/*
 * Keeps one static list of nearby Wi-Fi access points, refreshed from the platform WifiManager
 * whenever the receiver built in the constructor gets a broadcast. isActive requests a new scan
 * when the permission check passes, and register only registers the receiver under the same check.
 * Incoming results are copied into ScanEntry objects, leaving out the access point the device is
 * connected to. Callers read copies of that list, either as entries or as rows of strings.
 */
package com.dortevik.revelocksdklib.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import com.dortevik.revelocksdklib.models.DataBuffer;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import app.core.CharDecoder;
import app.core.CodecBase;
import app.core.DualKeyDecoder;
import app.core.IntSource;
import app.core.KeyTable;
import app.core.KeyedDecoder;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.Sequence;
import app.core.StringCharReader;

/**
 * Collects nearby Wi-Fi access points from scan results.
 */
@Component
public class WifiScanService extends BaseReceiver {
    /**
     * Static, so every instance reads and writes the same list; storeScanResults holds its lock
     * while rebuilding it.
     */
    public static final List<ScanEntry> scanResults = new ArrayList<>();

    public final WifiManager wifiManager;
    public final BroadcastReceiver scanReceiver;

    @Inject
    public WifiScanService(Context context, TaskExecutor executor) {
        super(context, executor, KeyedDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffe55e)));
        this.scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String wifiExtra = DualKeyDecoder.decode(
                        "", (short) (SeedGenerator.getSeed() ^ 0x4cde), (short) (SeedGenerator.getSeed() ^ 0x700d));
                // Any exception thrown while reading or storing results is swallowed, so a failure
                // in the callback never escapes onReceive.
                try {
                    // When the extra is true, the results are stored even if the list is empty.
                    // Otherwise they are read anyway only on API levels below 23, and only a
                    // non-empty list replaces the stored one.
                    if (intent.getBooleanExtra(wifiExtra, false)) {
                        WifiScanService.this.storeScanResults(
                                WifiScanService.this.wifiManager
                                        .getScanResults());
                    } else if (Build.VERSION.SDK_INT
                            < Build.VERSION_CODES.M) {
                        List<ScanResult> fallback =
                                WifiScanService.this.wifiManager.getScanResults();
                        if (fallback != null && fallback.size() > 0) {
                            WifiScanService.this.storeScanResults(fallback);
                        }
                    }
                } catch (Exception ignored) {}
            }
        };
        // The manager is looked up after the receiver is created; this is enough because the
        // receiver reads the field only when a broadcast arrives.
        this.wifiManager = (WifiManager) this.context.getSystemService(
                CharDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x748)));
    }

    /**
     * Returns a copy of the last stored scan results.
     */
    public List<ScanEntry> getScanResults2() {
        // Returns a new list so callers cannot change the shared static list.
        return new ArrayList<>(scanResults);
    }

    /**
     * Returns the scan results as rows of SSID, BSSID, level and capabilities.
     */
    @Deprecated
    public DataBuffer<DataBuffer<String>> getScanResultTable() {
        // Each row holds four strings in a fixed order, with the level converted to text, so a
        // level of -65 becomes "-65".
        DataBuffer<DataBuffer<String>> table = new DataBuffer<>();
        for (ScanEntry entry : getScanResults2()) {
            DataBuffer<String> row = new DataBuffer<>();
            row.add(entry.ssid);
            row.add(entry.bssid);
            row.add(String.valueOf(entry.level));
            row.add(entry.capabilities);
            table.add(row);
        }
        return table;
    }

    @Override
    public BroadcastReceiver createReceiver() {
        return this.scanReceiver;
    }

    @Override
    public boolean isActive() {
        // The result of super.isActive() is discarded. The value returned only records whether
        // startScan was called without throwing; the boolean that startScan returns is not
        // checked.
        super.isActive();
        boolean scanStarted;
        try {
            if (hasPermission()) {
                this.wifiManager.startScan();
                scanStarted = true;
            } else {
                scanStarted = false;
            }
        } catch (Exception ex) {
            ex.getMessage();
            scanStarted = false;
        }
        return scanStarted;
    }

    @Override
    public void register() {
        // Without permission, no receiver is registered, so no scan results arrive.
        if (hasPermission()) super.register();
    }

    private void storeScanResults(List<ScanResult> rawResults) {
        // A null list leaves the previously stored results untouched.
        if (rawResults == null) return;

        List<ScanResult> results = rawResults;
        results.size();
        synchronized (scanResults) {
            // The list is rebuilt from scratch on each call, so it holds only the latest scan.
            scanResults.clear();
            for (ScanResult r : results) {
                String rawSsid = r.SSID;

                ScanEntry entry = new ScanEntry();
                entry.bssid = r.BSSID;
                entry.ssid = com.dortevik.revelocksdklib.utils.DeviceInfo.sanitize(r.SSID);
                entry.capabilities = r.capabilities;
                entry.frequency = r.frequency;
                entry.level = r.level;
                // ScanResult.timestamp exists only from API level 17, so entries from older
                // devices keep 0.
                if (Build.VERSION.SDK_INT >= 17) entry.timestamp = r.timestamp;
                else entry.timestamp = 0;

                // The access point the device is connected to is left out.
                if (!r.BSSID.equals(getConnectedBssid())) scanResults.add(entry);
            }
        }
    }

    /**
     * Gives the BSSID of the current connection, or "" when there is no manager or a
     * SecurityException is thrown. It is called once for every scan result.
     */
    private String getConnectedBssid() {
        try {
            if (this.wifiManager != null)
                return this.wifiManager.getConnectionInfo().getBSSID();
        } catch (SecurityException ignored) {}
        return "";
    }

    private boolean hasPermission() {
        // On API levels below 26, the method returns true without checking anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            short firstKey = (short) (IntSource.nextValue() ^ 0xffffd0fd);
            short firstOffset = (short) (IntSource.nextValue() ^ -9068);
            int[] firstChars = new int["".length()];
            StringCharReader firstReader = new StringCharReader("");
            int firstCount = 0;
            while (firstReader.hasNext()) {
                int ch = firstReader.next();
                CodecBase codec = CodecBase.forChar(ch);
                firstChars[firstCount] = codec.fromValue(firstKey + firstCount + codec.toValue(ch) - firstOffset);
                firstCount++;
            }
            int firstPermission = this.context.checkSelfPermission(new String(firstChars, 0, firstCount));

            short secondKey = (short) (Sequence.nextInt() ^ 0xfffff8b0);
            short step = (short) (Sequence.nextInt() ^ 0xffffd148);
            int[] secondChars = new int["".length()];
            StringCharReader secondReader = new StringCharReader("");
            int secondCount = 0;
            while (secondReader.hasNext()) {
                int ch = secondReader.next();
                CodecBase codec = CodecBase.forChar(ch);
                int value = codec.toValue(ch);
                // The table key is chosen by the character's index modulo the table length, so the
                // table's keys repeat for longer strings.
                short tableKey = KeyTable.KEYS[secondCount % KeyTable.KEYS.length];
                secondChars[secondCount] = codec.fromValue(value - (tableKey ^ (secondCount * step + secondKey)));
                secondCount++;
            }
            int secondPermission = this.context.checkSelfPermission(new String(secondChars, 0, secondCount));
            // checkSelfPermission returns -1 when a permission is denied, so the method passes if
            // either of the two permissions is not denied.
            return firstPermission != -1 || secondPermission != -1;
        }
        return true;
    }

    /** One scanned access point. */
    public static class ScanEntry {
        /**
         * Copied from ScanResult.timestamp on API level 17 and above, and 0 otherwise.
         */
        public long timestamp;
        /**
         * Holds the SSID after it has passed through DeviceInfo.sanitize, not the raw value.
         */
        public String ssid;
        public String bssid;
        public String capabilities;
        public int frequency;
        /**
         * Signal level as reported by ScanResult, in dBm.
         */
        public int level;
    }
}
