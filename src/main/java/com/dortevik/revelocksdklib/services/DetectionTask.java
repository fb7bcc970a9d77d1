/*
 * Runs on a background executor and scans the text lines that its ThreatChecker reads from the
 * file at cpuInfoPath. Each line is sorted into one of three groups by which decoded marker it
 * contains. For a grouped line, the text after the last separator must contain one of that group's
 * paths, which are read from the checker through its static accessors. loadLinesOf must succeed
 * before the lines are read. A failed load or any thrown exception yields false.
 */
package com.dortevik.revelocksdklib.services;

import java.util.Iterator;
import java.util.concurrent.Callable;

import app.core.AuxSeed;
import app.core.BackupSeed;
import app.core.CharCodec;
import app.core.CharCursor;
import app.core.KeyTable;
import app.core.PrimarySeed;
import app.core.ReserveSeed;
import app.core.SpareSeed;
import app.core.SplitKeyDecoder;
import app.core.TwinKeyDecoder;

public class DetectionTask implements Callable<Boolean> {
    /**
     * The checker whose cached lines and path fields the scan reads; loadLinesOf fills this same
     * instance's list.
     */
    public final ThreatChecker checker;

    public DetectionTask(ThreatChecker threatChecker) {
        this.checker = threatChecker;
    }

    // true only when the last line of each of the three marker groups
    // holds one of that group's expected values
    public Boolean runCheck() {
        // The whole scan sits inside this try, so a line whose split leaves no parts, or a failing
        // decoder, ends the check as false instead of propagating.
        try {
            // loadLinesOf reads the file only while the list is empty, so a repeat call reuses the
            // cached lines; false here means opening or reading the file threw.
            if (!ThreatChecker.loadLinesOf(checker)) {
                return Boolean.FALSE;
            }
            Iterator<String> iterator = ThreatChecker.getLines(checker).iterator();
            // Each flag starts false, so a group with no matching line keeps the overall result
            // false.
            boolean firstGroupValid = false;
            boolean secondGroupValid = false;
            boolean thirdGroupValid = false;
            while (iterator.hasNext()) {
                String line = iterator.next();
                boolean valid = true;

                int markerSeed = BackupSeed.value();
                // ~-27647 equals 0x6bfe, so this is (seed & 0x6bfe) | (~seed & ~0x6bfe), the
                // complement of seed XOR 0x6bfe, cut to 16 bits; markerStep is the low 16 bits of
                // seed XOR 0x8fb5.
                short markerBase = (short) (~-27647 & markerSeed | ~markerSeed & ~0x6bfe);
                short markerStep = (short) (BackupSeed.value() ^ 0xffff8fb5);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.toValue(ch);
                    short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                    // Each code is lowered by a table entry XORed with index * markerStep +
                    // markerBase; at index 2 with step 3 and base 10, a table value of 5 gives 5 ^
                    // 16 = 21 to subtract. The table index wraps with modulo, so the marker may be
                    // longer than KeyTable.VALUES.
                    codes[index] = codec.fromValue(code - (tableKey ^ (index * markerStep + markerBase)));
                    index++;
                }
                // Groups are tested in a fixed order: a line holding the first marker is never
                // checked against the second or third.
                boolean firstMatch = line.contains(new String(codes, 0, index));

                short separatorKey = (short) (BackupSeed.value() ^ 0xffffc9d7);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Subtracts index XOR separatorKey from each code; with key 4 at index 1 that
                    // is 5.
                    codes[index] = codec.fromValue(codec.toValue(ch) - (index ^ separatorKey));
                    index++;
                }
                // Used as a regular expression by String.split, which drops trailing empty pieces,
                // so a line ending in the separator still yields its last non-empty field.
                String separator = new String(codes, 0, index);

                StringBuilder builder;
                if (firstMatch) {
                    String[] parts = line.split(separator);
                    // The last field holds the command part; a line made only of separator matches
                    // splits into an empty array, and this index then throws into the outer catch.
                    String command = parts[parts.length - 1];
                    // The first group passes when the command holds either rootMarker or
                    // busyboxPath.
                    if (!command.contains(ThreatChecker.getRootMarker(checker))
                            && !command.contains(ThreatChecker.getBusyboxPath(checker))) {
                        valid = false;
                    }
                    builder = new StringBuilder();
                    int logSeedA = BackupSeed.value();
                    int logSeedB = BackupSeed.value();
                    builder.append(SplitKeyDecoder.decode("",
                            (short) ((logSeedA | 0xffffdeb6) & (~logSeedA | ~-8522)),
                            (short) ((logSeedB | 0xffff9e2c) & (~logSeedB | ~-25044))));
                    firstGroupValid = valid;
                } else {
                    short secondKey = (short) (SpareSeed.value() ^ 0xffffce6e);
                    int secondSeed = SpareSeed.value();
                    // Decoded again for every line with fresh seed reads; a line must contain it
                    // to enter the second branch.
                    String secondMarker = TwinKeyDecoder.decode("", secondKey,
                            (short) (~-6214 & secondSeed | ~secondSeed & ~0x1845));
                    if (line.contains(secondMarker)) {
                        String[] parts = line.split(separator);
                        String command = parts[parts.length - 1];
                        // Lines in the second group must carry magiskPath or xposedPath in their
                        // last field.
                        if (!command.contains(ThreatChecker.getMagiskPath(checker))
                                && !command.contains(ThreatChecker.getXposedPath(checker))) {
                            valid = false;
                        }
                        builder = new StringBuilder();
                        int logSeedA = ReserveSeed.value();
                        short logXor = (short) (~-10216 & logSeedA | ~logSeedA & ~0x27e7);
                        int logSeedB = ReserveSeed.value();
                        short logStep = (short) ((logSeedB | 0xffffbf1f) & (~logSeedB | ~-16609));
                        codes = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCode(ch);
                            int code = codec.toValue(ch);
                            codes[index] = codec.fromValue(code - ((index * logStep) ^ logXor));
                            index++;
                        }
                        builder.append(new String(codes, 0, index));
                        secondGroupValid = valid;
                    } else {
                        short thirdOffset = (short) (ReserveSeed.value() ^ 0xffffa039);
                        short thirdShift = (short) (ReserveSeed.value() ^ 0xffffc3f7);
                        codes = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCode(ch);
                            // Removes thirdOffset plus the index, then adds thirdShift; offset 7
                            // and shift 2 at index 3 give code - 10 + 2.
                            int code = codec.toValue(ch) - (thirdOffset + index);
                            codes[index] = codec.fromValue(code + thirdShift);
                            index++;
                        }
                        String thirdMarker = new String(codes, 0, index);
                        if (!line.contains(thirdMarker)) {
                            // A line matching none of the three markers is skipped without
                            // touching any flag.
                            continue;
                        }
                        String[] parts = line.split(separator);
                        String command = parts[parts.length - 1];
                        // The third group accepts any one of three paths: cydiaPath, frameworkPath
                        // or hookPath.
                        if (!command.contains(ThreatChecker.getCydiaPath(checker))
                                && !command.contains(ThreatChecker.getFrameworkPath(checker))
                                && !command.contains(ThreatChecker.getHookPath(checker))) {
                            valid = false;
                        }
                        builder = new StringBuilder();
                        short logKey = (short) (PrimarySeed.value() ^ 0x878);
                        codes = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCode(ch);
                            codes[index] = codec.fromValue(logKey + logKey + index + codec.toValue(ch));
                            index++;
                        }
                        builder.append(new String(codes, 0, index));
                        thirdGroupValid = valid;
                    }
                }
                builder.append(firstGroupValid);
            }
            // For example, first and second groups that pass with no third-group line still give
            // false.
            boolean result = firstGroupValid && secondGroupValid && thirdGroupValid;
            StringBuilder builder = new StringBuilder();
            int resultSeedA = AuxSeed.value();
            short resultXor = (short) ((resultSeedA | 0xffff9e94) & (~resultSeedA | ~-24940));
            int resultSeedB = AuxSeed.value();
            short resultStep = (short) ((resultSeedB | 0xffffc0ee) & (~resultSeedB | ~-16146));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.toValue(ch);
                codes[index] = codec.fromValue(((index * resultStep) ^ resultXor) + code);
                index++;
            }
            builder.append(new String(codes, 0, index)).append(result);
            return result;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    @Override // java.util.concurrent.Callable
    public Boolean call() throws Exception {
        // Executor entry point; it just delegates, so the scan runs on the executor's thread and
        // its value reaches the Future unchanged.
        return runCheck();
    }
}
