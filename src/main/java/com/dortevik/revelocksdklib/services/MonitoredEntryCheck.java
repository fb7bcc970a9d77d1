/*
 * Runs the owner's listing command and scans its output entries for a derived token. Each entry is
 * split into fields, and if field 1 matches a PathConfig whitelist package, ignoring case, field 3
 * is split into tokens. Each token is compared, ignoring case, with a derived string. Any match
 * makes the task true; a failed command, no output or no match gives false.
 */
package com.dortevik.revelocksdklib.services;

import java.util.concurrent.Callable;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.RandomSource;
import app.core.ScheduledTaskPool;
import app.core.StringCharReader;

public class MonitoredEntryCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;

    public MonitoredEntryCheck(DeviceSecurityChecker owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        String[] monitoredEntries = DeviceSecurityChecker.getMonitoredEntries(owner);
        // Null means the command could not run or printed nothing.
        if (monitoredEntries == null) return false;
        boolean result = false;
        for (String monitoredEntry : monitoredEntries) {
            short fieldShift = (short) (IntSource.value() ^ 0xffffa5ef);
            short fieldOffset = (short) (IntSource.value() ^ 0xffff9caf);
            // The one-character literal gives a separator of at most one character, whose index is
            // shifted by the offset minus the shift minus the position.
            int[] fieldChars = new int["1".length()];
            StringCharReader fieldReader = new StringCharReader("1");
            int i = 0;
            while (fieldReader.hasNext()) {
                int c = fieldReader.next();
                CodecBase codec = CodecBase.of(c);
                fieldChars[i] = codec.fromIndex(codec.toIndex(c) - (fieldShift + i) + fieldOffset);
                i++;
            }
            String[] parts = monitoredEntry.split(new String(fieldChars, 0, i));
            // Entries with fewer than four fields are skipped; for fields a, b, c, d, the package
            // is b and the name is d.
            if (parts.length >= 4) {
                String packageName = parts[1];
                String entryName = parts[3];
                for (String knownPackage : PathConfig.getWhitelist()) {
                    // A package listed twice in the whitelist is checked twice, which does not
                    // change the result.
                    if (packageName.equalsIgnoreCase(knownPackage)) {
                        short tokenShift = (short) (RandomSource.value() ^ 0xffffb8e3);
                        int[] tokenChars = new int["".length()];
                        StringCharReader tokenReader = new StringCharReader("");
                        int j = 0;
                        while (tokenReader.hasNext()) {
                            int c = tokenReader.next();
                            CodecBase codec = CodecBase.of(c);
                            tokenChars[j] = codec.fromIndex(tokenShift + tokenShift + j + codec.toIndex(c));
                            j++;
                        }
                        // split reads the derived separator as a regular expression.
                        for (String token : entryName.split(new String(tokenChars, 0, j))) {
                            int seed = IntSource.value();
                            if (token.equalsIgnoreCase(ScheduledTaskPool.decode("",
                                    (short) (seed ^ -9052),
                                    (short) (IntSource.value() ^ 0xffffcb8b)))) {
                                result = true;
                                // Leaves only the token loop; the remaining whitelist and output
                                // entries are still scanned, but result stays true.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
