/*
 * Combines an Observer3 whose callbacks all funnel into one integer-keyed handler with two static
 * helpers, one that locates a native library directory and one that fills a map. Each callback
 * passes a fixed id and its argument to handleEvent, which picks a case from that id modulo a
 * divisor mixed with RandomSeeds.nextInt3(). The cases forward the first error to the wrapped
 * observer, hand subscriptions to the arbiter with unbounded demand, or subscribe a wrapper of
 * this loader to the host's source, with the errorReported flag shared between them.
 * findNativeLibDir gets the application Context through a reflective static getter and reads path
 * fields of its ApplicationInfo by reflection. When the directory found is empty, it probes
 * ABI-named paths instead. The class names, member names and path pieces it uses are built at run
 * time by per-character loops keyed with seed-source values.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class LibraryLoader implements Observer3 {

    /**
     * Its source field is subscribed to with a SubscriberWrapper around this loader by the
     * resubscribe case of handleEvent.
     */
    public final PairedSource host;
    /**
     * Receives a SubscriptionLink pairing this loader with the subscription handled in the
     * subscription case.
     */
    public final SubscriptionArbiter scheduler;
    /**
     * Downstream observer, which receives at most one error through onError2.
     */
    public final Observer3 observer;
    /**
     * Once-only flag shared by the error case and the resubscribe case. Whichever sets it first
     * stops the resubscribe case from running again, and any error after that goes to
     * ErrorReportingObserver.onError instead of the observer.
     */
    public boolean errorReported;

    /**
     * Stores the three collaborators; errorReported starts false.
     */
    public LibraryLoader(PairedSource host, SubscriptionArbiter scheduler, Observer3 observer) {
        this.host = host;
        this.scheduler = scheduler;
        this.observer = observer;
    }

    @Override
    public void onNext2(Object item) {
        // Fixed id only; the case that runs is chosen by handleEvent's modulo, not by this method.
        handleEvent(157083, item);
    }

    /**
     * Static entry that passes both arguments to populateMaps under a fixed id.
     */
    public static final void fillMaps(Map values, Iterable errors) {
        populateMaps(435206, values, errors);
    }

    // Resolves a directory from an ApplicationInfo field read by reflection; if that directory is
    // empty, probes ABI-specific paths under the grandparent of another ApplicationInfo path.
    public static File findNativeLibDir() throws Throwable {
        // Read once to choose a branch: at or above a first threshold the field's path is used as
        // is, and at or above a second threshold a child of a path is used. Below both,
        // nativeLibDir stays null, the probing below is skipped, and null is returned.
        int apiLevel = Build.VERSION.SDK_INT;
        File nativeLibDir = null;
        if (apiLevel >= ((0x2f8496ba | 0x60e0a8a6) & (~797218490 | ~1625335974) ^ 0x4f643e15)) {
            // The XOR of holderKey and holderSeed, written as ~k & s | ~s & k, becomes the short
            // key that tells StringDecoder3 which class name to build.
            int holderKey = RandomSeeds.nextInt3() ^ (0x3cf0d185 ^ 0x406fcc1d);
            int holderSeed = SeedState.getSeedIndex();
            Class<?> contextHolder = Class.forName(StringDecoder3.decodeString("", (short) (~holderKey & holderSeed | ~holderSeed & holderKey)));
            // Empty type and argument arrays, so the getter is looked up and called with no
            // parameters.
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int methodSeed = SeedState.getSeedIndex();
            // getDeclaredMethod finds methods of any visibility declared on that class itself,
            // which is why setAccessible is called before invoking.
            Method contextGetter = contextHolder.getDeclaredMethod(CipherUtils.decryptString("",
                    (short) (IntSource.nextInt() ^ (methodSeed | 0xf5ddef92) & (~methodSeed | ~-170004590))), noTypes);
            Object context;
            try {
                contextGetter.setAccessible(true);
                // A null receiver means the getter must be static; its result is cast to Context
                // below.
                context = contextGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the getter's own exception; this
                // is why the method declares throws Throwable.
                throw e.getCause();
            }
            // Throws ClassCastException if the getter returns something that is not a Context.
            ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
            int classNameKey = ~-735022908 & 0x2bcf876a | ~735020906 & 0xd43070c4;
            int classNameSeed = IntSource.nextInt();
            // (~k & s | ~s & k) equals k ^ s; the low 16 bits of that XOR become the per-string
            // shift.
            short classNameShift = (short) (~classNameKey & classNameSeed | ~classNameSeed & classNameKey);
            // The buffer is sized to the source length because each source char yields exactly one
            // output char.
            int[] classNameChars = new int["".length()];
            StringCharReader classNameReader = new StringCharReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int encoded = classNameReader.nextChar();
                // CodecBase.forCode picks a codec for each char. encodeStep turns the char into a
                // number that is then shifted, and decodeStep turns the result back into a char
                // code.
                CodecBase codec = CodecBase.forCode(encoded);
                int value = codec.encodeStep(encoded);
                short[] keys = DecodeTable.values;
                // + binds tighter than ^, so the amount subtracted is key ^ (shift + index). The
                // key cycles through DecodeTable.values by index modulo its length. (a & b) + (a |
                // b) equals a + b: shift 5 and index 2 give 0 + 7 = 7.
                classNameChars[classNameLength] = codec.decodeStep(value - (keys[classNameLength % keys.length] ^ (classNameShift & classNameLength) + (classNameShift | classNameLength)));
                // Adds 1 to the index without using +. XOR gives the sum bits and AND shifted left
                // gives the carry, repeated until no carry is left. For example, 3 becomes 2 with
                // carry 2, then 0 with carry 4, then 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = classNameLength ^ carry;
                    carry = (classNameLength & carry) << 1;
                    classNameLength = sum;
                }
            }
            String infoClassName = new String(classNameChars, 0, classNameLength);
            int fieldKey = 0x4697e791 ^ 0x2340514c;
            short fieldShift = (short) (RandomSource.nextInt2() ^ (fieldKey | 0x9a287a3d) & (~fieldKey | ~-1708623299));
            int[] fieldNameChars = new int["".length()];
            StringCharReader fieldNameReader = new StringCharReader("");
            int fieldNameLength = 0;
            while (fieldNameReader.hasNext()) {
                int encoded = fieldNameReader.nextChar();
                CodecBase codec = CodecBase.forCode(encoded);
                int value = codec.encodeStep(encoded);
                // By the same (a & b) + (a | b) identity, doubled is 2 * shift and tripled is 3 *
                // shift, so offset is 3 * shift + index. For example, shift 4 and index 1 give 8,
                // then 12, then 13.
                int doubled = (fieldShift & fieldShift) + (fieldShift | fieldShift);
                int tripled = (doubled & fieldShift) + (doubled | fieldShift);
                int offset = (tripled & fieldNameLength) + (tripled | fieldNameLength);
                // Unlike the class-name loop, this loop adds the offset to the encoded value
                // instead of subtracting it.
                fieldNameChars[fieldNameLength] = codec.decodeStep((offset & value) + (offset | value));
                // (n & 1) + (n | 1) equals n + 1; n = 2 gives 0 + 3 = 3.
                fieldNameLength = (fieldNameLength & 1) + (fieldNameLength | 1);
            }
            String fieldName = new String(fieldNameChars, 0, fieldNameLength);
            Object fieldValue = null;
            try {
                Class<?> infoClass = Class.forName(infoClassName);
                Field field;
                if (1 != 0) {
                    // getField resolves only public fields, inherited ones included, by exact
                    // name.
                    field = infoClass.getField(fieldName);
                } else {
                    field = infoClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // Reads the instance field from the live ApplicationInfo. Any failure in this try
                // block is swallowed and leaves fieldValue null.
                fieldValue = field.get(applicationInfo);
            } catch (Throwable ignored) {
            }
            // Throws ClassCastException if the field is not a String, and new File(String) throws
            // NullPointerException when fieldValue stayed null.
            String path = (String) fieldValue;
            nativeLibDir = new File(path);
        } else {
            int thresholdSeed = RandomSource.nextInt2();
            // The second threshold mixes a RandomSource value with a constant through (a | b) &
            // (~a | ~b), which equals a ^ b.
            if (apiLevel >= ((thresholdSeed | 0xc9f68e25) & (~thresholdSeed | ~-906588635))) {
                // Same reflective static-getter lookup as the first branch, with the class and
                // method names taken from the ToggleState and BlockingFuture decoders.
                Class<?> contextHolder = Class.forName(ToggleState.decodeString("",
                        (short) (RandomSource.nextInt2() ^ ((0x5555b20c | 0xa438bf2) & (~1431679500 | ~172198898) ^ 0xa0e9d75b))));
                Class[] noTypes = new Class[0];
                Object[] noArgs = new Object[0];
                Method contextGetter = contextHolder.getDeclaredMethod(BlockingFuture.decodeString("",
                        (short) (SeedStore.classSeed() ^ ((~145662699 & 0x7f245fd5 | ~2133090261 & 0x8aea2eb) ^ 0x88752632))),
                        noTypes);
                Object context;
                try {
                    contextGetter.setAccessible(true);
                    context = contextGetter.invoke(null, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
                int classNameKey = ~1699227599 & 0x654832bc | ~1699230396 & 0x654827cf;
                int classNameSeed = RandomSeeds.nextInt3();
                // (s | k) & (~s | ~k) is another way of writing s ^ k.
                short classNameShift = (short) ((classNameSeed | classNameKey) & (~classNameSeed | ~classNameKey));
                int[] classNameChars = new int["".length()];
                StringCharReader classNameReader = new StringCharReader("");
                int classNameLength = 0;
                while (classNameReader.hasNext()) {
                    int encoded = classNameReader.nextChar();
                    CodecBase codec = CodecBase.forCode(encoded);
                    int value = codec.encodeStep(encoded);
                    int doubled = classNameShift + classNameShift;
                    // Each char is shifted down by 2 * shift + index; this loop uses no
                    // DecodeTable key.
                    classNameChars[classNameLength] = codec.decodeStep(value - ((doubled & classNameLength) + (doubled | classNameLength)));
                    classNameLength = (classNameLength & 1) + (classNameLength | 1);
                }
                String infoClassName = new String(classNameChars, 0, classNameLength);
                int fieldKey = ~2118821880 & 0x7e4aba19 | ~2118826521 & 0x7e4aa7f8;
                int fieldSeed = RandomSeeds.nextInt3();
                short fieldShift = (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey));
                int[] fieldNameChars = new int["".length()];
                StringCharReader fieldNameReader = new StringCharReader("");
                int fieldNameLength = 0;
                while (fieldNameReader.hasNext()) {
                    int encoded = fieldNameReader.nextChar();
                    CodecBase codec = CodecBase.forCode(encoded);
                    // Shift and index are added directly to the encoded value, with no key table.
                    fieldNameChars[fieldNameLength] = codec.decodeStep(fieldShift + fieldNameLength + codec.encodeStep(encoded));
                    fieldNameLength++;
                }
                String fieldName = new String(fieldNameChars, 0, fieldNameLength);
                Object fieldValue = null;
                try {
                    Class<?> infoClass = Class.forName(infoClassName);
                    Field field;
                    if (1 != 0) {
                        field = infoClass.getField(fieldName);
                    } else {
                        field = infoClass.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    fieldValue = field.get(applicationInfo);
                } catch (Throwable ignored) {
                }
                String path = (String) fieldValue;
                int firstKey = ~-2137114306 & 0x7f619b89 | ~2137103241 & 0x809e393e;
                int secondKey = 0x64c353cd ^ 0x9b3c8b34;
                int firstSeed = SeedStore.classSeed();
                int secondSeed = SeedStore.classSeed();
                // The child name comes from a two-key decoder, each key being the XOR of a
                // SeedStore.classSeed() value and a constant.
                String childName = IntRangeIterator.decrypt("", (short) ((firstSeed | firstKey) & (~firstSeed | ~firstKey)),
                        (short) ((secondSeed | secondKey) & (~secondSeed | ~secondKey)));
                // In this branch the result is a child of the field's path, not the path itself.
                nativeLibDir = new File(path, childName);
            }
        }
        // Probing runs only when a branch produced an existing directory that lists no entries. A
        // null, missing, non-directory or non-empty result is returned unchanged.
        if (nativeLibDir != null && nativeLibDir.isDirectory() && nativeLibDir.listFiles().length == 0) {
            int holderBaseKey = ~-111432093 & 0x6a41787 | ~111417223 & 0xf95bae63;
            int holderStepKey = (0x67e8fc7f | 0x98171290) & (~1743322239 | ~-1743318384);
            int holderBaseSeed = MersenneTwisterRandom.randomInt();
            // base and step feed a per-position offset of index * step + base, which is XORed with
            // the cycling DecodeTable key and subtracted from the encoded value.
            short holderBase = (short) (~holderBaseKey & holderBaseSeed | ~holderBaseSeed & holderBaseKey);
            int holderStepSeed = MersenneTwisterRandom.randomInt();
            short holderStep = (short) ((holderStepSeed | holderStepKey) & (~holderStepSeed | ~holderStepKey));
            int[] holderChars = new int["".length()];
            StringCharReader holderReader = new StringCharReader("");
            int holderLength = 0;
            while (holderReader.hasNext()) {
                int encoded = holderReader.nextChar();
                CodecBase codec = CodecBase.forCode(encoded);
                int value = codec.encodeStep(encoded);
                short[] keys = DecodeTable.values;
                short key = keys[holderLength % keys.length];
                int scaled = holderLength * holderStep;
                // For example, index 3, step 2 and base 1 give scaled 6 and offset (6 & 1) + (6 |
                // 1) = 0 + 7 = 7.
                int offset = (scaled & holderBase) + (scaled | holderBase);
                holderChars[holderLength] = codec.decodeStep(value - ((key | offset) & (~key | ~offset)));
                int carry = 1;
                while (carry != 0) {
                    int sum = holderLength ^ carry;
                    carry = (holderLength & carry) << 1;
                    holderLength = sum;
                }
            }
            Class<?> contextHolder = Class.forName(new String(holderChars, 0, holderLength));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int methodKey = 0x5c5821d8 ^ 0xa3a79419;
            int methodSeed = Sequence.nextInt();
            // Same no-argument static getter pattern as above, with the method name from
            // ReduceSingleObserver.decodeText.
            Method contextGetter = contextHolder.getDeclaredMethod(ReduceSingleObserver.decodeText("", (short) (~methodKey & methodSeed | ~methodSeed & methodKey)), noTypes);
            Object context;
            try {
                contextGetter.setAccessible(true);
                context = contextGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
            int infoBaseKey = 0x77ca52e4 ^ 0x8835c77d;
            int infoMask = (0x55472512 | 0x13867e5f) & (~1430725906 | ~327581279);
            // The mask chains reduce to XORs of constants. infoBase and infoStep are then each
            // XORed with a MersenneTwisterRandom value.
            int infoStepKey = (infoMask | 0xb93e9446) & (~infoMask | ~-1187081146);
            int infoBaseSeed = MersenneTwisterRandom.randomInt();
            short infoBase = (short) ((infoBaseSeed | infoBaseKey) & (~infoBaseSeed | ~infoBaseKey));
            int infoStepSeed = MersenneTwisterRandom.randomInt();
            short infoStep = (short) (~infoStepKey & infoStepSeed | ~infoStepSeed & infoStepKey);
            int[] infoChars = new int["".length()];
            StringCharReader infoReader = new StringCharReader("");
            int infoLength = 0;
            while (infoReader.hasNext()) {
                int encoded = infoReader.nextChar();
                CodecBase codec = CodecBase.forCode(encoded);
                int value = codec.encodeStep(encoded);
                short[] keys = DecodeTable.values;
                short key = keys[infoLength % keys.length];
                // The offset is 2 * base + index * step; it is XORed with the cycling key and
                // added to the encoded value.
                int offset = infoBase + infoBase + infoLength * infoStep;
                infoChars[infoLength] = codec.decodeStep(((key | offset) & (~key | ~offset)) + value);
                infoLength++;
            }
            String infoClassName = new String(infoChars, 0, infoLength);
            int fieldFirstMask = ~574757293 & 0x25eae259 | ~636150361 & 0x224219ad;
            int fieldSecondMask = (0x323fba63 | 0x590ead60) & (~843037283 | ~1494134112);
            int fieldSecondKey = ~-1798385645 & fieldSecondMask | ~fieldSecondMask & 0x94ced013;
            // fieldFirst combines a SeedStore.classSeed() value with a constant, and both shorts
            // key TextDecoder.decode for the field name.
            short fieldFirst = (short) (SeedStore.classSeed() ^ (~-128503532 & fieldFirstMask | ~fieldFirstMask & 0xf8573114));
            int fieldSecondSeed = SeedStore.classSeed();
            String fieldName = TextDecoder.decode("", fieldFirst, (short) (~fieldSecondKey & fieldSecondSeed | ~fieldSecondSeed & fieldSecondKey));
            Object fieldValue = null;
            try {
                Class<?> infoClass = Class.forName(infoClassName);
                Field field;
                if (1 != 0) {
                    field = infoClass.getField(fieldName);
                } else {
                    field = infoClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                fieldValue = field.get(applicationInfo);
            } catch (Throwable ignored) {
            }
            // A second ApplicationInfo path, from a separate lookup, distinct from the one that
            // produced nativeLibDir.
            String sourcePath = (String) fieldValue;
            // Goes two parent steps up from that path; every candidate below is resolved relative
            // to this grandparent.
            File baseDir = new File(sourcePath).getParentFile().getParentFile();
            // Read again here to choose between the ABI list and the older single-ABI fields
            // below.
            int sdkLevel = Build.VERSION.SDK_INT;
            int abiListLevel = (~628103636 & 0x321d356f | ~840775023 & 0x257019d4) ^ 0x176d2cae;
            int suffixKey = (0x907e1b | 0xff6f8c77) & (~9469467 | ~-9466761);
            int suffixSeed = RandomSource.nextInt2();
            short suffixBase = (short) (~suffixKey & suffixSeed | ~suffixSeed & suffixKey);
            short suffixStep = (short) (RandomSource.nextInt2() ^ (0xcfc7463 ^ 0xf303edfb));
            int[] suffixChars = new int["".length()];
            StringCharReader suffixReader = new StringCharReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int encoded = suffixReader.nextChar();
                CodecBase codec = CodecBase.forCode(encoded);
                int value = codec.encodeStep(encoded);
                int scaled = suffixLength * suffixStep;
                // Subtracts base ^ (index * step) from each encoded value.
                suffixChars[suffixLength] = codec.decodeStep(value - (~suffixBase & scaled | ~scaled & suffixBase));
                int carry = 1;
                while (carry != 0) {
                    int sum = suffixLength ^ carry;
                    carry = (suffixLength & carry) << 1;
                    suffixLength = sum;
                }
            }
            String suffix = new String(suffixChars, 0, suffixLength);
            short replacementBase = (short) (Sequence.nextInt() ^ (0x1b4780ad ^ 0x6b92595e ^ 0x8f2a3efa));
            short replacementShift = (short) (Sequence.nextInt() ^ (0x221ffec7 ^ 0xdde06299));
            int[] replacementChars = new int["".length()];
            StringCharReader replacementReader = new StringCharReader("");
            int replacementLength = 0;
            while (replacementReader.hasNext()) {
                int encoded = replacementReader.nextChar();
                CodecBase codec = CodecBase.forCode(encoded);
                // Subtracts base + index, then adds shift, before decoding.
                int shifted = codec.encodeStep(encoded) - ((replacementBase & replacementLength) + (replacementBase | replacementLength));
                replacementChars[replacementLength] = codec.decodeStep((shifted & replacementShift) + (shifted | replacementShift));
                int carry = 1;
                while (carry != 0) {
                    int sum = replacementLength ^ carry;
                    carry = (replacementLength & carry) << 1;
                    replacementLength = sum;
                }
            }
            String replacement = new String(replacementChars, 0, replacementLength);
            int targetMask = (0x4d1faab | 0xb9ff1b) & (~80870059 | ~12189467);
            short targetShift = (short) (SeedState.getSeedIndex() ^ (targetMask | 0x4685e09) & (~targetMask | ~73948681));
            int[] targetChars = new int["\f".length()];
            StringCharReader targetReader = new StringCharReader("\f");
            int targetLength = 0;
            while (targetReader.hasNext()) {
                int encoded = targetReader.nextChar();
                CodecBase codec = CodecBase.forCode(encoded);
                int value = codec.encodeStep(encoded);
                // Computes 2 * shift with the carry-add loop by starting at shift and adding
                // shift. For example, shift 3 gives 3 ^ 3 = 0 with carry 6, then 0 ^ 6 = 6.
                int doubled = targetShift;
                int addend = targetShift;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                int total = doubled + targetLength;
                // Adds the encoded value to 2 * shift + index with the same carry loop, so each
                // char is shifted up, not down.
                while (value != 0) {
                    int sum = total ^ value;
                    value = (total & value) << 1;
                    total = sum;
                }
                targetChars[targetLength] = codec.decodeStep(total);
                targetLength = (targetLength & 1) + (targetLength | 1);
            }
            String target = new String(targetChars, 0, targetLength);
            int prefixBaseMask = ~319719300 & 0x743d0d1d | ~1950158109 & 0x130e8784;
            int prefixBaseKey = (prefixBaseMask | 0x98cc4f0c) & (~prefixBaseMask | ~-1731440884);
            int prefixStepMask = ~1119175568 & 0x73466186 | ~1933992326 & 0x42b54390;
            int prefixStepKey = ~-838034465 & prefixStepMask | ~prefixStepMask & 0xce0c9bdf;
            int prefixBaseSeed = IntSource.nextInt();
            short prefixBase = (short) (~prefixBaseKey & prefixBaseSeed | ~prefixBaseSeed & prefixBaseKey);
            int prefixStepSeed = IntSource.nextInt();
            short prefixStep = (short) (~prefixStepKey & prefixStepSeed | ~prefixStepSeed & prefixStepKey);
            int[] prefixChars = new int["".length()];
            StringCharReader prefixReader = new StringCharReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int encoded = prefixReader.nextChar();
                CodecBase codec = CodecBase.forCode(encoded);
                int value = codec.encodeStep(encoded);
                // * binds tighter than ^, so total starts as (index * step) ^ base before the
                // value is added.
                int total = prefixLength * prefixStep ^ prefixBase;
                while (value != 0) {
                    int sum = total ^ value;
                    value = (total & value) << 1;
                    total = sum;
                }
                prefixChars[prefixLength] = codec.decodeStep(total);
                int carry = 1;
                while (carry != 0) {
                    int sum = prefixLength ^ carry;
                    carry = (prefixLength & carry) << 1;
                    prefixLength = sum;
                }
            }
            String prefix = new String(prefixChars, 0, prefixLength);
            // Newer API levels expose an ordered ABI list; older ones expose only the primary and
            // secondary ABI fields.
            if (sdkLevel >= abiListLevel) {
                String[] abis = Build.SUPPORTED_ABIS;
                int abiCount = abis.length;
                // ABIs are tried in Build.SUPPORTED_ABIS order, which is by preference, so the
                // first existing match wins.
                for (int index = 0; index < abiCount; index++) {
                    // Each candidate is prefix, then the ABI name with every occurrence of target
                    // replaced by replacement, then suffix, all resolved under baseDir.
                    String candidatePath = prefix + abis[index].replace(target, replacement) + suffix;
                    File candidate = new File(baseDir, candidatePath);
                    if (candidate.exists()) {
                        return candidate;
                    }
                }
                // If no ABI matches, the empty directory found earlier is returned, not null.
                return nativeLibDir;
            }
            // On older levels CPU_ABI is tried first, and CPU_ABI2 only if that candidate is
            // missing.
            String candidatePath = prefix + Build.CPU_ABI.replace(target, replacement) + suffix;
            File candidate = new File(baseDir, candidatePath);
            if (!candidate.exists()) {
                String fallbackPath = prefix + Build.CPU_ABI2.replace(target, replacement) + suffix;
                candidate = new File(baseDir, fallbackPath);
            }
            // nativeLibDir is replaced only when a candidate exists; otherwise the empty directory
            // is kept.
            if (candidate.exists()) {
                nativeLibDir = candidate;
            }
        }
        return nativeLibDir;
    }

    /**
     * Single handler behind every Observer3 callback and dispatch80. The case is id modulo a
     * divisor built from a constant XOR RandomSeeds.nextInt3(), so the callers' fixed ids reach
     * their cases only through that divisor. Every path returns null.
     */
    private Object handleEvent(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                {
                    // In the error case, args[0] must be a Throwable.
                    Throwable throwable = (Throwable) args[0];
                    // Once the flag is set, errors skip the downstream observer and go to
                    // ErrorReportingObserver.onError.
                    if (errorReported) {
                        ErrorReportingObserver.onError(throwable);
                        break;
                    }
                    // The flag is set before forwarding, so the observer receives at most one
                    // error.
                    errorReported = true;
                    observer.onError2(throwable);
                    break;
                }
            case 5295:
                {
                    // Registers a SubscriptionLink of this loader and the incoming subscription
                    // with the arbiter, then requests Long.MAX_VALUE, which is unbounded demand.
                    SubscriptionHandle2 subscription = (SubscriptionHandle2) args[0];
                    scheduler.setSubscription(new SubscriptionLink(this, subscription));
                    subscription.request(Long.MAX_VALUE);
                    break;
                }
            case 5307:
                // Runs only while the flag is clear and then sets it, so host.source is subscribed
                // at most once and never after an error has been forwarded.
                if (errorReported) {
                    break;
                }
                errorReported = true;
                host.source.subscribe(new SubscriberWrapper(this));
                break;
            case 5421:
                {
                    // Takes one argument and ends by calling onComplete2, which re-enters
                    // handleEvent with its own fixed id.
                    Object item = args[0];
                    onComplete2();
                    break;
                }
            // Ids whose remainder matches no case are ignored.
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError2(Throwable throwable) {
        // The throwable goes in args[0], the slot the error case reads.
        handleEvent(414109, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscription) {
        // The subscription goes in args[0], the slot the subscription case reads.
        handleEvent(552597, subscription);
    }

    @Override
    public void onComplete2() {
        handleEvent(618549);
    }

    /**
     * Static counterpart of handleEvent that uses the same divisor. Its map case expects a Map in
     * args[0] and an Iterable in args[1].
     */
    public static Object populateMaps(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Map map = (Map) args[0];
                    Iterable errors = (Iterable) args[1];
                    int baseSeed = RandomSeeds.nextInt3();
                    // base is a constant XOR a seed, written as ~c & s | ~s & c; step XORs another
                    // seed value with a constant.
                    short base = (short) (~7544 & baseSeed | ~baseSeed & 0x1d78);
                    short step = (short) (RandomSeeds.nextInt3() ^ 0x7d22);
                    int[] nameChars = new int["".length()];
                    StringCharReader nameReader = new StringCharReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int encoded = nameReader.nextChar();
                        CodecBase codec = CodecBase.forCode(encoded);
                        int value = codec.encodeStep(encoded);
                        int scaled = nameLength * step;
                        // Each char is the encoded value plus (index * step) ^ base.
                        nameChars[nameLength] = codec.decodeStep(((scaled | base) & (~scaled | ~base)) + value);
                        nameLength = (nameLength & 1) + (nameLength | 1);
                    }
                    // Rejects a null map, with the built string as the message, before any other
                    // work.
                    MessageTask.checkNotNull(map, new String(nameChars, 0, nameLength));
                    int checkSeed = IntSource.nextInt();
                    // Same null check for errors, with a message from LookupHelper.convertChars
                    // keyed by two IntSource values.
                    MessageTask.checkNotNull(errors,
                            LookupHelper.convertChars("", (short) (~-7465 & checkSeed | ~checkSeed & ~0x1d28),
                            (short) (IntSource.nextInt() ^ 0xffff9e0d)));
                    // Collects errors into map through UriPairTypeToken, so the map changes in
                    // place while the method still returns null.
                    UriPairTypeToken.collectInto(errors, map);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return handleEvent(i, args);
    }
}
