/*
 * Decides whether the device looks compromised by combining synchronous checks with one background
 * scan. Construction submits a DetectionTask only while the static checkFuture is null, and that
 * task reads this instance's lines and path fields through the static accessors.
 * isDeviceCompromised first compares DeviceInfo build values against decoded markers, then runs
 * the native property checks and the file check. Only when all of these miss does it block on the
 * background Future. The key and path fields are taken from ConfigService when the class or
 * instance is initialised.
 */
package com.dortevik.revelocksdklib.services;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.core.AuxSeed;
import app.core.BackupSeed;
import app.core.CharCodec;
import app.core.CharCursor;
import app.core.DoubleKeyDecoder;
import app.core.DualKeyDecoder;
import app.core.ExtraSeed;
import app.core.FallbackSeed;
import app.core.KeyTable;
import app.core.LabelDecoder;
import app.core.MixedKeyDecoder;
import app.core.NameDecoder;
import app.core.PairKeyDecoder;
import app.core.PhraseDecoder;
import app.core.PrimarySeed;
import app.core.ReserveSeed;
import app.core.SecondarySeed;
import app.core.SpareSeed;
import app.core.TextDecoder;
import app.core.TokenDecoder;
import app.core.TwinKeyDecoder;
import app.core.WordDecoder;
import com.dortevik.revelocksdklib.utils.FileChecker;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;
import com.dortevik.revelocksdklib.utils.syswrap.DeviceInfo;

@Component2
public class ThreatChecker {

    public final ToolCheckNativeService nativeService;
    public DeviceInfo deviceInfo;
    public FileChecker helper;
    /**
     * Static and shared by all instances, so the task from the first submitting instance is the
     * one every later isDeviceCompromised call waits on.
     */
    public static Future<Boolean> checkFuture;
    public static final String[] blacklistKeys = ConfigService.getBlacklistKeys();
    public final String rootMarker = ConfigService.getCdnHost();
    public final String busyboxPath = String.join("", ConfigService.getApiHost());
    public static final String[] headerNames = ConfigService.getHeaderNames();
    public static final String[] whitelistKeys = ConfigService.getWhitelistKeys();
    /**
     * A single value wrapped in an array, so hasPinHashProperty can loop like the other key
     * checks.
     */
    public static final String[] pinHashes = {ConfigService.getPinHashes()};
    /**
     * Path of the file that loadLines reads line by line for the background scan.
     */
    public static final String cpuInfoPath = ConfigService.getPrimaryKey();
    public final String magiskPath = ConfigService.getHmacKey();
    public final String xposedPath = ConfigService.getAesKey();
    public final String cydiaPath = ConfigService.getTokenEndpoint();
    public final String frameworkPath = ConfigService.getLogEndpoint();
    public final String hookPath = ConfigService.getUploadEndpoint();
    public static final String checkKey = ConfigService.getPackageLabel();
    /**
     * Filled through loadLines and read by DetectionTask via getLines.
     */
    public final List<String> lines = new ArrayList<>();

    @Inject2
    public ThreatChecker(TaskExecutor taskExecutor, ToolCheckNativeService nativeService, DeviceInfo deviceInfo,FileChecker helper) {
        this.nativeService=nativeService;
        this.deviceInfo = deviceInfo;
        this.helper=helper;

        // The null check keeps one background scan for the class; later instances reuse the
        // existing Future and the checker bound to it.
        if (checkFuture == null) {
            // Submitting at construction time starts the file scan early, so its result may be
            // ready before isDeviceCompromised asks for it.
            checkFuture = taskExecutor.submit(createTask());
        }
    }

    /**
     * Static bridges let DetectionTask reach the private loadLines and the instance fields.
     */
    public static boolean loadLinesOf(ThreatChecker checker) {
        return checker.loadLines();
    }

    public static List<String> getLines(ThreatChecker checker) {
        return checker.lines;
    }

    public static String getRootMarker(ThreatChecker checker) {
        return checker.rootMarker;
    }

    public static String getBusyboxPath(ThreatChecker checker) {
        return checker.busyboxPath;
    }

    public static String getMagiskPath(ThreatChecker checker) {
        return checker.magiskPath;
    }

    public static String getXposedPath(ThreatChecker checker) {
        return checker.xposedPath;
    }

    public static String getCydiaPath(ThreatChecker checker) {
        return checker.cydiaPath;
    }

    public static String getFrameworkPath(ThreatChecker checker) {
        return checker.frameworkPath;
    }

    public static String getHookPath(ThreatChecker checker) {
        return checker.hookPath;
    }

    private boolean hasFramework() {
        // Result of FileChecker.exists2 for checkKey; it is the last synchronous check in
        // isDeviceCompromised.
        return helper.exists2(checkKey);
    }

    // reads the file at cpuInfoPath once and caches its lines
    private boolean loadLines() {
        boolean status;
        try {
            // A non-empty list means an earlier read succeeded, so the file is read once; an empty
            // file leaves the list empty and is read again on the next call.
            int size = lines.size();
            // Status stays true both for a fresh read and for a cached list; only a thrown
            // exception turns it false.
            status = true;
            if (size <= 0) {
                BufferedReader reader = new BufferedReader(new FileReader(cpuInfoPath));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    lines.add(line);
                }
                reader.close();
            }
        } catch (Exception e) {
            // FileNotFoundException or IOException from the reader land here and make
            // DetectionTask report false.
            status = false;
        }
        return status;
    }

    /**
     * Returns a new task bound to this instance; the constructor submits it only when no Future
     * exists yet.
     */
    public Callable<Boolean> createTask() {
        return new DetectionTask(this);
    }

    /**
     * True when the fingerprint contains any of four decoded markers; all four are built and
     * tested before the OR, and a null fingerprint throws NullPointerException to the caller.
     */
    public boolean matchesSignature(String fingerprint) {
        // each marker below is an obfuscated literal decoded in place
        int seed = PrimarySeed.value();
        // (seed | c) & (~seed | ~c) equals seed XOR c, and 31644 is 0x7b9c, so key is the low 16
        // bits of seed ^ 0x7b9c; with seed 1 it is 0x7b9d.
        short key = (short) ((seed | 0x7b9c) & (~seed | ~31644));
        int offsetSeed = PrimarySeed.value();
        short offset = (short) ((offsetSeed | 0x4be6) & (~offsetSeed | ~19430));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is lowered by key plus its index, then by offset; key 10 and offset 4 at
            // index 2 subtract 16.
            codes[index] = codec.fromValue(codec.toValue(ch) - (key + index) - offset);
            index++;
        }
        boolean first = fingerprint.contains(new String(codes, 0, index));

        int xorSeed = SecondarySeed.value();
        short xorKey = (short) ((xorSeed | 0x155b) & (~xorSeed | ~5467));
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Adds key XOR index; key 6 at index 3 adds 5.
            codes[index] = codec.fromValue((xorKey ^ index) + codec.toValue(ch));
            index++;
        }
        boolean second = fingerprint.contains(new String(codes, 0, index));

        int tripleSeed = AuxSeed.value();
        short tripleKey = (short) (~-4812 & tripleSeed | ~tripleSeed & ~0x12cb);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int tripled = tripleKey + tripleKey + tripleKey;
            // Subtracts three times the key plus the index; key 4 at index 2 subtracts 14.
            codes[index] = codec.fromValue(codec.toValue(ch) - (tripled + index));
            index++;
        }
        boolean third = fingerprint.contains(new String(codes, 0, index));

        int wordSeed = SecondarySeed.value();
        boolean fourth = fingerprint.contains(WordDecoder.decode("",
                (short) (~10814 & wordSeed | ~wordSeed & 0x2a3e)));
        return first || second || third || fourth;
    }

    /**
     * True on the first pin key whose property value contains one decoded marker, or, failing
     * that, whose own name contains a second marker; a null property value throws
     * NullPointerException, which hasNativeFindings turns into false.
     */
    public boolean hasPinHashProperty() {
        boolean status = false;
        for (String pinKey : pinHashes) {
            String value = nativeService.getPropertyValue(pinKey);
            int markerSeed = ExtraSeed.value();
            // ~-20243 is 0x4f12, so this key is the complement of seed XOR 0x4f12, cut to 16 bits.
            if (!value.contains(PhraseDecoder.decode("", (short) (~-20243 & markerSeed | ~markerSeed & ~0x4f12)))) {
                int keySeed = SpareSeed.value();
                short base = (short) (~-2563 & keySeed | ~keySeed & ~0xa02);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.toValue(ch);
                    short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                    // Table entry XOR (twice the base plus index) is added; base 3 at index 1 with
                    // table value 2 gives 2 ^ 7 = 5.
                    int mixed = tableKey ^ (base + base + index);
                    codes[index] = codec.fromValue(mixed + code);
                    index++;
                }
                // Without a value match, the key name itself must contain this marker, or the loop
                // moves on to the next key.
                if (!pinKey.contains(new String(codes, 0, index))) {
                    continue;
                }
            }
            StringBuilder builder = new StringBuilder().append(pinKey);
            int logSeed = PrimarySeed.value();
            short logKey = (short) (~22228 & logSeed | ~logSeed & 0x56d4);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                codes[index] = codec.fromValue(codec.toValue(ch) - (logKey + index));
                index++;
            }
            builder.append(new String(codes, 0, index));
            status = true;
            // Stops at the first hit, so later pin keys are not queried.
            break;
        }
        return status;
    }

    /**
     * Runs the property checks only when the native library reports loaded, in the order
     * blacklisted, header, whitelisted, pin, stopping at the first hit; an exception from any of
     * them makes the whole result false.
     */
    public boolean hasNativeFindings() {
        boolean status = false;
        try {
            if (nativeService.isNativeLoaded() && (hasBlacklistedProperty() || hasHeaderProperty() || hasWhitelistedProperty() || hasPinHashProperty())) {
                status = true;
            }
        } catch (Exception ignored) {}
        return status;
    }

    /**
     * A header counts as found when its native property value is non-null and non-empty; the
     * value's content is not compared.
     */
    public boolean hasHeaderProperty() {
        boolean status = false;
        for (String headerName : headerNames) {
            String value = nativeService.getPropertyValue(headerName);
            if (value == null || value.isEmpty()) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            int seed = SpareSeed.value();
            builder.append(TextDecoder.decode("",
                    (short) (~-17985 & seed | ~seed & ~0x4640))).append(headerName);
            status = true;
            break;
        }
        return status;
    }

    /**
     * Same rule as hasHeaderProperty, applied to whitelistKeys: the first non-empty value wins.
     */
    public boolean hasWhitelistedProperty() {
        boolean status = false;
        for (String whitelistKey : whitelistKeys) {
            String value = nativeService.getPropertyValue(whitelistKey);
            if (value == null || value.isEmpty()) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            int seed = ExtraSeed.value();
            // 0xffffbf62 is -16542, so this is seed XOR 0xffffbf62, cut to the low 16 bits: seed ^
            // 0xbf62.
            short shift = (short) ((seed | 0xffffbf62) & (~seed | ~-16542));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                codes[index] = codec.fromValue(shift + index + codec.toValue(ch));
                index++;
            }
            builder.append(new String(codes, 0, index)).append(whitelistKey);
            status = true;
            break;
        }
        return status;
    }

    /**
     * Same non-empty rule for blacklistKeys, also stopping at the first hit.
     */
    public boolean hasBlacklistedProperty() {
        boolean status = false;
        for (String blacklistKey : blacklistKeys) {
            String value = nativeService.getPropertyValue(blacklistKey);
            if (value == null || value.isEmpty()) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            int seedA = PrimarySeed.value();
            int seedB = PrimarySeed.value();
            builder.append(DoubleKeyDecoder.decode("",
                    (short) ((seedA | 0x33e4) & (~seedA | ~13284)), (short) (~20145 & seedB | ~seedB & 0x4eb1)))
                    .append(blacklistKey);
            status = true;
            break;
        }
        return status;
    }

    // true when a build property matches, or when the native or file checks hit;
    // otherwise the result of the background task
    public boolean isDeviceCompromised() {
        // Each later check runs only while found is false, so the first matching build value skips
        // the rest and the method returns its initial true.
        String brand = deviceInfo.getBrand();
        int prefixSeed = SpareSeed.value();
        String prefix = MixedKeyDecoder.decode("", (short) (~-17020 & prefixSeed | ~prefixSeed & ~0x427b),
                (short) (SpareSeed.value() ^ 0xffff9cc9));
        boolean startsWith = brand.startsWith(prefix);
        // Starts true and is changed only in the final branch, after every synchronous check has
        // missed.
        boolean status = true;
        // Brand and device must both start with the same prefix; otherwise the fingerprint is
        // matched against four markers.
        boolean found = (startsWith && deviceInfo.getDevice().startsWith(prefix))
                || matchesSignature(deviceInfo.getFingerprint());
        if (!found) {
            String hardware = deviceInfo.getHardware();
            int seed = SecondarySeed.value();
            short key = (short) (~6458 & seed | ~seed & 0x193a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                // Subtracts index XOR key; key 2 at index 3 subtracts 1.
                codes[index] = codec.fromValue(codec.toValue(ch) - (index ^ key));
                index++;
            }
            found = hardware.contains(new String(codes, 0, index));
        }
        if (!found) {
            String hardware = deviceInfo.getHardware();
            int seed = PrimarySeed.value();
            short base = (short) ((seed | 0x6dd7) & (~seed | ~28119));
            short step = (short) (PrimarySeed.value() ^ 0x310f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.toValue(ch);
                short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                // Twice the base plus index times step, XORed with the table entry, is added; base
                // 1, step 2 at index 1 with table value 3 gives 4 ^ 3 = 7.
                int mixed = (base + base + index * step) ^ tableKey;
                codes[index] = codec.fromValue(mixed + code);
                index++;
            }
            found = hardware.contains(new String(codes, 0, index));
        }
        // also checked against the product below
        String sharedMarker = null;
        // Assigned only here; the product branch that reuses it runs only when found is still
        // false, which means this branch ran too, so it is never null there.
        if (!found) {
            String model = deviceInfo.getModel();
            int seedA = AuxSeed.value();
            int seedB = AuxSeed.value();
            sharedMarker = TwinKeyDecoder.decode("", (short) (~-31783 & seedA | ~seedA & ~0x7c26),
                    (short) (~-12608 & seedB | ~seedB & ~0x313f));
            found = model.contains(sharedMarker);
        }
        if (!found) {
            String model = deviceInfo.getModel();
            int seed = SecondarySeed.value();
            found = model.contains(PairKeyDecoder.decode("", (short) (~26501 & seed | ~seed & 0x6785),
                    (short) (SecondarySeed.value() ^ 0x53a5)));
        }
        if (!found) {
            String model = deviceInfo.getModel();
            short offset = (short) (AuxSeed.value() ^ 0xffff8ae8);
            int seed = AuxSeed.value();
            short shift = (short) (~-15066 & seed | ~seed & ~0x3ad9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                // Removes offset plus the index, then adds shift; offset 5 and shift 1 at index 2
                // give code - 7 + 1.
                codes[index] = codec.fromValue(codec.toValue(ch) - (offset + index) + shift);
                index++;
            }
            found = model.contains(new String(codes, 0, index));
        }
        if (!found) {
            String variant = deviceInfo.getVariant();
            short key = (short) (BackupSeed.value() ^ 0xfffffb79);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                // Adds twice the key plus the index; key 5 at index 1 adds 11.
                codes[index] = codec.fromValue(key + key + index + codec.toValue(ch));
                index++;
            }
            found = variant.contains(new String(codes, 0, index));
        }
        if (!found) {
            String product = deviceInfo.getProduct();
            int seedA = PrimarySeed.value();
            int seedB = PrimarySeed.value();
            found = product.contains(DualKeyDecoder.decode("",
                    (short) (~5567 & seedA | ~seedA & 0x15bf),
                    (short) (~16049 & seedB | ~seedB & 0x3eb1)))
                    || deviceInfo.getProduct().contains(sharedMarker);
        }
        if (!found) {
            String product = deviceInfo.getProduct();
            short key = (short) (PrimarySeed.value() ^ 0x3627);
            short offset = (short) (PrimarySeed.value() ^ 0x515d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                codes[index] = codec.fromValue(codec.toValue(ch) - (key + index) - offset);
                index++;
            }
            found = product.contains(new String(codes, 0, index));
        }
        if (!found) {
            String product = deviceInfo.getProduct();
            int seed = PrimarySeed.value();
            found = product.contains(TokenDecoder.decode("",
                    (short) (~32283 & seed | ~seed & 0x7e1b)));
        }
        if (!found) {
            String product = deviceInfo.getProduct();
            int seed = ReserveSeed.value();
            found = product.contains(NameDecoder.decode("",
                    (short) ((seed | 0xffffda1a) & (~seed | ~-9702))));
        }
        if (!found) {
            String product = deviceInfo.getProduct();
            short key = (short) (ExtraSeed.value() ^ 0xffffa810);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.toValue(ch);
                short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                // Subtracts the table entry XOR (key + index); key 1 at index 2 with table value 6
                // subtracts 6 ^ 3 = 5.
                codes[index] = codec.fromValue(code - (tableKey ^ (key + index)));
                index++;
            }
            found = product.contains(new String(codes, 0, index));
        }
        if (!found) {
            String product = deviceInfo.getProduct();
            int seed = FallbackSeed.value();
            short key = (short) ((seed | 0x3614) & (~seed | ~13844));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.toValue(ch);
                // Adds three times the key plus the index; key 2 at index 4 adds 10.
                codes[index] = codec.fromValue(key + key + key + index + code);
                index++;
            }
            found = product.contains(new String(codes, 0, index));
        }
        // Runs only after all build checks miss; hasNativeFindings is evaluated first and a hit
        // there skips hasFramework and the wait.
        if (!found && !hasNativeFindings() && !hasFramework()) {
            try {
                // Blocks until the background scan ends; its true passes through as the method's
                // answer.
                Boolean taskResult = checkFuture.get();
                StringBuilder builder = new StringBuilder();
                String label = LabelDecoder.decode("", (short) (PrimarySeed.value() ^ 0x1ebb));
                builder.append(label).append(taskResult);
                status = taskResult;
            } catch (ExecutionException | InterruptedException e) {
                // An interrupted wait or a task that threw leaves the answer false.
                status = false;
            }
        }
        return status;
    }
}
