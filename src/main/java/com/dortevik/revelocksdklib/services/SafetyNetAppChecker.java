/*
 * Asks Google SafetyNet for the harmful apps on the device and for whether Verify Apps is turned
 * on, keeping the answers in static fields that every instance shares. Each public method passes a
 * numeric step code, and sometimes an argument, to one private dispatch, which picks a branch from
 * the remainder of that code over a divisor computed at run time. The SafetyNet requests are
 * asynchronous: listener objects get the finished Task, and their dispatch branches pass it back
 * to onHarmfulAppsResult or onVerifyAppsResult. Those handlers fill the cache and the flag, so
 * reads through getHarmfulAppReport and isVerifyAppsEnabled2 see only results that have already
 * arrived.
 */
package com.dortevik.revelocksdklib.services;

import android.content.Context;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;
import com.dortevik.revelocksdklib.models.DataBuffer;
import com.dortevik.revelocksdklib.utils.DeviceInfo;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

import java.util.ArrayList;
import java.util.List;

import app.core.BooleanSingleWrapper;
import app.core.CharCodec;
import app.core.CodecBase;
import app.core.DualKeyDecoder;
import app.core.FragmentDecoder;
import app.core.IntSource;
import app.core.KeyTable;
import app.core.LongArrayFiller;
import app.core.LookupHelper;
import app.core.MersenneTwisterRandom;
import app.core.ObservableWrapper6;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ReduceSingleObserver;
import app.core.ScheduledTaskPool;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.SeededNameDecoder;
import app.core.SegmentDecoder;
import app.core.Sequence;
import app.core.SingleKeyDecoder;
import app.core.StringCharReader;
import app.core.StringDecoder3;
import app.core.StringDecoderA;
import app.core.UserCheckboxListener;
import app.core.UuidTypeHandler;

/**
 * Only appContext is per instance; the flag and the cache are static, so an instance made by
 * injection sees results recorded through any earlier instance.
 */
@Component2
public class SafetyNetAppChecker {
    /**
     * Starts false and changes only when a successful Verify Apps Task returns a non-null
     * response; failed or thrown requests leave the last stored value in place.
     */
    public static boolean verifyAppsEnabled = false;
    /**
     * Context used to get the SafetyNet client and to check whether Play services are available.
     */
    public final Context appContext;
    /**
     * encodedTextA through encodedTextH are each computed once, in the static initializer, from
     * their own seed source and per-character arithmetic.
     */
    public static final String encodedTextA;
    public static final String encodedTextB;
    public static final String encodedTextC;
    public static final String encodedTextD;
    public static final String encodedTextE;
    public static final String encodedTextF;
    public static final String encodedTextG;
    public static final String encodedTextH;
    /**
     * Grows by one entry for each harmful app in every successful, non-empty result, and nothing
     * in this class clears it, so a second such result appends again. While it is non-empty, the
     * request branch stops issuing new requests.
     */
    public static final List<HarmfulApp> harmfulAppCache;

    static {
        // Each seed is mixed with a constant as (s | c) & (~s | ~c), which equals s ^ c; the
        // results are cut to short and passed to CodecBase.decrypt as its two keys.
        int seedA1 = MersenneTwisterRandom.randomInt();
        int seedA2 = MersenneTwisterRandom.randomInt();
        encodedTextA = CodecBase.decrypt("",
                (short) ((seedA1 | 0xffffbb7f) & (~seedA1 | ~-17537)), (short) ((seedA2 | 0xffff9bf6) & (~seedA2 | ~-25610)));
        // The offset is a seed XOR a constant. For the step, the mix ~-27723 & s | ~s & ~0x6c4a
        // equals ~(s ^ 0x6c4a), because ~-27723 is 0x6c4a.
        short offsetB = (short) (IntSource.nextValue() ^ 0xffffa277);
        int seedB = IntSource.nextValue();
        short stepB = (short) (~-27723 & seedB | ~seedB & ~0x6c4a);
        // One output slot per source char; only the first indexB slots are filled, and the String
        // is built from exactly those.
        int[] codesB = new int["".length()];
        StringCharReader readerB = new StringCharReader("");
        int indexB = 0;
        while (readerB.hasNext()) {
            int ch = readerB.next();
            // The CharCodec chosen for each character gives a number through toCode; the shift is
            // applied to that number, and fromCode turns the result into the output code point.
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.values;
            // The key cycles through KeyTable.values by position; with a table of four entries,
            // index 5 uses keys[1].
            short key = keys[indexB % keys.length];
            int mask = indexB * stepB;
            int carry = offsetB;
            // Adds offsetB to mask with XOR and carry instead of +. For example, 5 and 3: sum 6,
            // carry 2; then 4 and 4; then 0 and 8; then 8 with carry 0, giving 8.
            while (carry != 0) {
                int sum = mask ^ carry;
                carry = (mask & carry) << 1;
                mask = sum;
            }
            // (key | mask) & (~key | ~mask) is key ^ mask, so the code drops by key XOR
            // (index*step + offset).
            codesB[indexB] = codec.fromCode(code - ((key | mask) & (~key | ~mask)));
            indexB++;
        }
        encodedTextB = new String(codesB, 0, indexB);
        short offsetC = (short) (RandomSeeds.nextInt3() ^ 0x1539);
        int[] codesC = new int["".length()];
        StringCharReader readerC = new StringCharReader("");
        int indexC = 0;
        while (readerC.hasNext()) {
            int ch = readerC.next();
            CharCodec codec = CharCodec.of(ch);
            // Each position subtracts offsetC ^ indexC, so the shift changes from char to char.
            codesC[indexC] = codec.fromCode(codec.toCode(ch) - (offsetC ^ indexC));
            // This carry loop adds one to indexC. From 3 (011): sum 2, carry 2; sum 0, carry 4;
            // sum 4, carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = indexC ^ carry;
                carry = (indexC & carry) << 1;
                indexC = sum;
            }
        }
        encodedTextC = new String(codesC, 0, indexC);
        int seedD = SeedStore.classSeed();
        // Both D values are a class seed XOR a constant, written here in the (s | c) & (~s | ~c)
        // form for the offset.
        short offsetD = (short) ((seedD | 0xffffa1a2) & (~seedD | ~-24158));
        short stepD = (short) (SeedStore.classSeed() ^ 0xfffffbc2);
        int[] codesD = new int["".length()];
        StringCharReader readerD = new StringCharReader("");
        int indexD = 0;
        while (readerD.hasNext()) {
            int ch = readerD.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.values;
            short key = keys[indexD % keys.length];
            // The carry loop adds offsetD to itself, so doubled ends as 2 * offsetD.
            int doubled = offsetD;
            int carry = offsetD;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // + binds tighter than ^, so this is key ^ (doubled + indexD * stepD).
            int mask = key ^ doubled + indexD * stepD;
            // Adds code into mask; mask then holds mask + code, and code ends at zero.
            while (code != 0) {
                int sum = mask ^ code;
                code = (mask & code) << 1;
                mask = sum;
            }
            codesD[indexD] = codec.fromCode(mask);
            indexD++;
        }
        encodedTextD = new String(codesD, 0, indexD);
        int seedE1 = SeedGenerator.nextSeed();
        int seedE2 = SeedGenerator.nextSeed();
        // Each of ~c & s | ~s & c is s ^ c, giving the two keys for DualKeyDecoder.
        encodedTextE = DualKeyDecoder.decode("",
                (short) (~21968 & seedE1 | ~seedE1 & 0x55d0), (short) (~6547 & seedE2 | ~seedE2 & 0x1993));
        int seedF = MersenneTwisterRandom.randomInt();
        short offsetF = (short) ((seedF | 0xffff97da) & (~seedF | ~-26662));
        short stepF = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc383);
        int[] codesF = new int["".length()];
        StringCharReader readerF = new StringCharReader("");
        int indexF = 0;
        while (readerF.hasNext()) {
            int ch = readerF.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int mask = indexF * stepF;
            // Subtracts (index * stepF) XOR offsetF, again written in the (a | b) & (~a | ~b)
            // form.
            codesF[indexF] = codec.fromCode(code - ((mask | offsetF) & (~mask | ~offsetF)));
            indexF++;
        }
        encodedTextF = new String(codesF, 0, indexF);
        int seedG1 = RandomSeeds.nextInt3();
        short offsetG = (short) ((seedG1 | 0x245d) & (~seedG1 | ~9309));
        int seedG2 = RandomSeeds.nextInt3();
        short shiftG = (short) (~982 & seedG2 | ~seedG2 & 0x3d6);
        int[] codesG = new int["".length()];
        StringCharReader readerG = new StringCharReader("");
        int indexG = 0;
        while (readerG.hasNext()) {
            int ch = readerG.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts offsetG plus the position, then adds shiftG back; offset 5, index 2 and
            // shift 1 give code − 7 + 1.
            codesG[indexG] = codec.fromCode(codec.toCode(ch) - (offsetG + indexG) + shiftG);
            indexG++;
        }
        encodedTextG = new String(codesG, 0, indexG);
        int seedH = SeedStore.classSeed();
        // The same complement-of-XOR mix as for stepB, applied to a class seed.
        short offsetH = (short) (~-13817 & seedH | ~seedH & ~0x35f8);
        int[] codesH = new int["".length()];
        StringCharReader readerH = new StringCharReader("");
        int indexH = 0;
        while (readerH.hasNext()) {
            int ch = readerH.next();
            CharCodec codec = CharCodec.of(ch);
            // (o & o) + (o | o) is o + o, so this adds 2 * offsetH + indexH to the code instead of
            // subtracting.
            codesH[indexH] = codec.fromCode((offsetH & offsetH) + (offsetH | offsetH) + indexH + codec.toCode(ch));
            indexH++;
        }
        encodedTextH = new String(codesH, 0, indexH);
        // The cache starts empty here; the request branch treats empty as "fetch again".
        harmfulAppCache = new ArrayList<>();
    }

    /**
     * Forwards any code and arguments to dispatch; what comes back depends on the branch the code
     * lands in.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Inject2
    public SafetyNetAppChecker(Context appContext) {
        this.appContext = appContext;
    }

    public void refresh() {
        dispatch(237392);
    }

    public void requestVerifyApps() {
        dispatch(606649);
    }

    public void onVerifyAppsResult(Task<SafetyNetApi.VerifyAppsUserResponse> task) {
        dispatch(19784, task);
    }

    public boolean isVerifyAppsEnabled2() {
        // Unboxes dispatch's result, so the branch reached must return a Boolean; a null would
        // throw NullPointerException here.
        Object result = dispatch(65946);
        return (boolean) result;
    }

    public DataBuffer<DataBuffer<String>> getHarmfulAppReport() {
        Object result = dispatch(474771);
        // An unchecked cast; a branch returning another type would fail here with
        // ClassCastException.
        return (DataBuffer<DataBuffer<String>>) result;
    }

    /**
     * Entry point reached from HarmfulAppsListener with the finished harmful-apps Task.
     */
    public void onHarmfulAppsResult(Task<SafetyNetApi.HarmfulAppsResponse> task) {
        dispatch(501148, task);
    }

    public void requestHarmfulApps() {
        dispatch(520931);
    }

    public boolean hasSafetyNetClasses() {
        Object result = dispatch(389053);
        return (boolean) result;
    }

    /**
     * Codes that fall into no case return null at once; branches that set returnVal return it at
     * the end, and two branches return null directly.
     */
    private Object dispatch(int step, Object... args) {
        Object returnVal = null;
        // the operation is chosen by the step code reduced by a runtime modulus
        switch (step % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 8:
                // hasSafetyNetClasses runs its own dispatch first. Both requests are sent only
                // when the classes are found and nothing is cached yet, so once any harmful app is
                // stored, later calls refresh neither the apps nor the Verify Apps flag. Both
                // calls are asynchronous, so their results may arrive in either order.
                if (hasSafetyNetClasses() && harmfulAppCache.isEmpty()) {
                    requestVerifyApps();
                    requestHarmfulApps();
                }
                break;
            case 5:
                // Any exception from getting the client or starting the request is swallowed and
                // no listener is attached, so the cache keeps its current contents. Under the
                // Tasks API, a listener added without an executor runs on the main thread.
                try {
                    SafetyNet.getClient(appContext).listHarmfulApps()
                            .addOnCompleteListener(new HarmfulAppsListener(this));
                } catch (Exception ignored) {
                }
                break;
            case 6:
                // Returns the boxed static flag, which is false until a successful Verify Apps
                // response has been stored.
                returnVal = verifyAppsEnabled;
                break;
            case 2: {
                // args[0] must be the Verify Apps Task; a call without an argument throws
                // ArrayIndexOutOfBoundsException.
                Task<SafetyNetApi.VerifyAppsUserResponse> task2 = (Task<SafetyNetApi.VerifyAppsUserResponse>) args[0];
                // getResult is called only after isSuccessful, because on a failed Task it throws.
                if (task2.isSuccessful()) {
                    SafetyNetApi.VerifyAppsUserResponse response2 = task2.getResult();
                    if (response2 != null) {
                        verifyAppsEnabled = response2.isVerifyAppsEnabled();
                    }
                }
                return null;
            }
            case 4: {
                // args[0] must be the harmful-apps Task, passed on from onHarmfulAppsResult.
                Task<SafetyNetApi.HarmfulAppsResponse> task4 = (Task<SafetyNetApi.HarmfulAppsResponse>) args[0];
                if (task4.isSuccessful()) {
                    List<HarmfulAppsData> list = task4.getResult().getHarmfulAppsList();
                    // An empty list returns before the cache is touched, so an empty cache stays
                    // empty and the next request branch will query again.
                    if (list.isEmpty()) {
                        return null;
                    }
                    for (HarmfulAppsData data : list) {
                        HarmfulApp app = new HarmfulApp();
                        // The package name is copied as is, the SHA-256 bytes become hex text
                        // through DeviceInfo.toHexString, and the category int goes through
                        // getCategoryName, which goes back into dispatch with that int as args[0].
                        app.packageName = data.apkPackageName;
                        app.sha256 = DeviceInfo.toHexString(data.apkSha256);
                        app.category = getCategoryName(data.apkCategory);
                        // The entry is stored before any text is assembled, so it stays cached
                        // even if a later step throws.
                        harmfulAppCache.add(app);
                        // the assembled description is not used further
                        StringBuilder sb = new StringBuilder();
                        int prefixSeed = IntSource.nextValue();
                        short prefixOffset = (short) (~-7488 & prefixSeed | ~prefixSeed & ~0x1d3f);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.values;
                            // (p & i) + (p | i) equals p + i, and + binds tighter than ^, so the
                            // code drops by key ^ (prefixOffset + index).
                            codes[index] = codec.fromCode(code - (keys[index % keys.length] ^ (prefixOffset & index) + (prefixOffset | index)));
                            // (index & 1) + (index | 1) equals index + 1; index 2 gives 0 + 3 = 3,
                            // and index 3 gives 1 + 3 = 4.
                            index = (index & 1) + (index | 1);
                        }
                        // append returns the same builder, so sb, withPackage and withCategory are
                        // one object.
                        StringBuilder withPackage = sb.append(new String(codes, 0, index)).append(app.packageName);
                        int categorySeed = IntSource.nextValue();
                        StringBuilder withCategory = withPackage.append(FragmentDecoder.decode("",
                                (short) (~-29124 & categorySeed | ~categorySeed & ~0x71c3))).append(app.category);
                        int hashSeed = Sequence.nextInt();
                        withCategory.append(SegmentDecoder.decode("",
                                (short) ((hashSeed | 0xffff9e80) & (~hashSeed | ~-24960)))).append(app.sha256);
                    }
                }
                // Returns null after both success and failure; the caller gets nothing back.
                return null;
            }
            case 11: {
                Object result = null;
                // The cast unboxes args[0], so it must be a non-null Integer. Each inner case
                // builds a String from its own seeds, and values matching no case go to default.
                int op = (int) args[0];
                switch (op) {
                    case 6:
                        // Both keys are a SeedState index XOR a constant.
                        result = ObservableWrapper6.decodeString("",
                                (short) (SeedState.getSeedIndex() ^ 0x3708),
                                (short) (SeedState.getSeedIndex() ^ 0xd06));
                        break;
                    case 11: {
                        short offset = (short) (Sequence.nextInt() ^ 0xffff97f2);
                        int seed = Sequence.nextInt();
                        result = StringDecoderA.decryptString("", offset,
                                (short) ((seed | 0xffffedc5) & (~seed | ~-4667)));
                        break;
                    }
                    case 16: {
                        int seed = SeedState.getSeedIndex();
                        // ~c & s | ~s & c equals s ^ c.
                        short offset = (short) (~12849 & seed | ~seed & 0x3231);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.values;
                            short key = keys[index % keys.length];
                            // doubled starts at 2 * offset, and the carry loop adds index, so mask
                            // is key ^ (2 * offset + index). With offset 3, index 2 and key 1: 6 +
                            // 2 = 8, 1 ^ 8 = 9, and 9 is added to the code.
                            int doubled = offset + offset;
                            int carry = index;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            int mask = key ^ doubled;
                            while (code != 0) {
                                int sum = mask ^ code;
                                code = (mask & code) << 1;
                                mask = sum;
                            }
                            codes[index] = codec.fromCode(mask);
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    case 18: {
                        int seed = MersenneTwisterRandom.randomInt();
                        result = BooleanSingleWrapper.decryptString("",
                                (short) (~-17738 & seed | ~seed & ~0x4549));
                        break;
                    }
                    case 9: {
                        int seed = RandomSource.nextInt2();
                        int seed2 = RandomSource.nextInt2();
                        result = LongArrayFiller.decryptString("",
                                (short) ((seed | 0xffffb2f4) & (~seed | ~-19724)),
                                (short) (~-22987 & seed2 | ~seed2 & ~0x59ca));
                        break;
                    }
                    case 17: {
                        int seed = MersenneTwisterRandom.randomInt();
                        short offset = (short) ((seed | 0xffff89b8) & (~seed | ~-30280));
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // doubled is 2 * offset and mask is 3 * offset; the loop then adds
                            // index. With offset 4 and index 1: 8, 12, 13, and the code rises by
                            // 13.
                            int doubled = (offset & offset) + (offset | offset);
                            int mask = (doubled & offset) + (doubled | offset);
                            int carry = index;
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            codes[index] = codec.fromCode(mask + code);
                            // Adds one to index by XOR and carry.
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    case 20: {
                        int seed = SeedState.getSeedIndex();
                        result = StringDecoder3.decodeText("",
                                (short) ((seed | 0x70c6) & (~seed | ~28870)));
                        break;
                    }
                    case 1: {
                        int seed = RandomSource.nextInt2();
                        result = SingleKeyDecoder.decode("",
                                (short) ((seed | 0xffffcd6a) & (~seed | ~-12950)));
                        break;
                    }
                    case 12: {
                        int seed = MersenneTwisterRandom.randomInt();
                        int seed2 = MersenneTwisterRandom.randomInt();
                        result = CodecBase.decrypt("",
                                (short) (~-17896 & seed | ~seed & ~0x45e7),
                                (short) (~-11425 & seed2 | ~seed2 & ~0x2ca0));
                        break;
                    }
                    case 8: {
                        short offset = (short) (RandomSeeds.nextInt3() ^ 0x23a9);
                        int seed = RandomSeeds.nextInt3();
                        short shift = (short) ((seed | 0xbbd) & (~seed | ~3005));
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // mask becomes offset + index; total is mask + code, and the output
                            // adds shift. With offset 10, index 2, code 65 and shift 1: 12, 77,
                            // 78.
                            int mask = offset;
                            int carry = index;
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            int total = (mask & code) + (mask | code);
                            codes[index] = codec.fromCode((total & shift) + (total | shift));
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    case 10: {
                        int seed = RandomSeeds.nextInt3();
                        result = ReduceSingleObserver.decodeText("",
                                (short) ((seed | 0x44dd) & (~seed | ~17629)));
                        break;
                    }
                    case 3: {
                        int seed = SeedState.getSeedIndex();
                        int seed2 = SeedState.getSeedIndex();
                        result = LookupHelper.convertChars("",
                                (short) (~7653 & seed | ~seed & 0x1de5),
                                (short) (~3578 & seed2 | ~seed2 & 0xdfa));
                        break;
                    }
                    case 19: {
                        int seed = SeedState.getSeedIndex();
                        short offset = (short) (~18485 & seed | ~seed & 0x4835);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // mask starts at 2 * offset and the loop adds offset, so the code
                            // drops by 3 * offset + index.
                            int mask = offset + offset;
                            int carry = offset;
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            codes[index] = codec.fromCode(code - (mask + index));
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    case 7: {
                        short offset = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff713);
                        int seed = MersenneTwisterRandom.randomInt();
                        result = UuidTypeHandler.decodeString("", offset,
                                (short) ((seed | 0xffffef7f) & (~seed | ~-4225)));
                        break;
                    }
                    case 14: {
                        short offset = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff944a);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // mask is 2 * offset, plus index after the loop; that sum is
                            // subtracted from the code.
                            int mask = (offset & offset) + (offset | offset);
                            int carry = index;
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            codes[index] = codec.fromCode(code - mask);
                            index++;
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    case 13: {
                        int seed = RandomSource.nextInt2();
                        short offset = (short) ((seed | 0xffffde9b) & (~seed | ~-8549));
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // The output is code + offset + index, written as (m & c) + (m | c).
                            int mask = offset + index;
                            codes[index] = codec.fromCode((mask & code) + (mask | code));
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    case 21: {
                        int seed = IntSource.nextValue();
                        short offset = (short) ((seed | 0xffffc76d) & (~seed | ~-14483));
                        int seed2 = IntSource.nextValue();
                        short shift = (short) (~-15066 & seed2 | ~seed2 & ~0x3ad9);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // mask becomes offset + index, and both it and shift are subtracted.
                            int mask = offset;
                            int carry = index;
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            codes[index] = codec.fromCode(code - mask - shift);
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    case 15: {
                        int seed = RandomSource.nextInt2();
                        short offset = (short) ((seed | 0xffff88aa) & (~seed | ~-30550));
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts offset + index, written as (o & i) + (o | i).
                            codes[index] = codec.fromCode(codec.toCode(ch) - ((offset & index) + (offset | index)));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    case 2: {
                        int seed = SeedState.getSeedIndex();
                        short offset = (short) (~20123 & seed | ~seed & 0x4e9b);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // mask is offset ^ index, which is then added to the code.
                            int mask = (offset | index) & (~offset | ~index);
                            codes[index] = codec.fromCode((mask & code) + (mask | code));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    case 4: {
                        int seed = SeedStore.classSeed();
                        int seed2 = SeedStore.classSeed();
                        result = ScheduledTaskPool.decodeChars("",
                                (short) ((seed | 0xffff9b5d) & (~seed | ~-25763)),
                                (short) ((seed2 | 0xffffc1cf) & (~seed2 | ~-15921)));
                        break;
                    }
                    case 5: {
                        short offset = (short) (RandomSource.nextInt2() ^ 0xffff8f70);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // The first loop gives 2 * offset, the second adds index, and the sum
                            // is added to the code.
                            int mask = offset;
                            int carry = offset;
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            int indexCarry = index;
                            while (indexCarry != 0) {
                                int sum = mask ^ indexCarry;
                                indexCarry = (mask & indexCarry) << 1;
                                mask = sum;
                            }
                            codes[index] = codec.fromCode(mask + code);
                            index++;
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                    default: {
                        short offset = (short) (RandomSource.nextInt2() ^ 0xffff9a88);
                        short step2 = (short) (RandomSource.nextInt2() ^ 0xffffb03d);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int scaled = index * step2;
                            // mask is (index * step2) ^ offset; the loop then adds code to it, so
                            // the output is that XOR plus the code.
                            int mask = (scaled | offset) & (~scaled | ~offset);
                            while (code != 0) {
                                int sum = mask ^ code;
                                code = (mask & code) << 1;
                                mask = sum;
                            }
                            codes[index] = codec.fromCode(mask);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                }
                // Whatever String the inner switch produced becomes dispatch's return value.
                returnVal = result;
                break;
            }
            case 3: {
                // A new outer buffer is made on each call, so later additions to the cache do not
                // change a report already returned; an empty cache gives an empty outer buffer.
                DataBuffer<DataBuffer<String>> dataBuffer = new DataBuffer<>();
                for (HarmfulApp app : harmfulAppCache) {
                    DataBuffer<String> entry = new DataBuffer<>();
                    // Each inner buffer holds three strings in a fixed order: package name,
                    // SHA-256 hex, category.
                    entry.add(app.packageName);
                    entry.add(app.sha256);
                    entry.add(app.category);
                    dataBuffer.add(entry);
                }
                returnVal = dataBuffer;
                break;
            }
            case 7: {
                // Starts false and becomes true only after every Class.forName below succeeds; the
                // first missing class throws ClassNotFoundException, skips the rest, and leaves
                // false.
                boolean isAvailable = false;
                int seedA = Sequence.nextInt();
                short offsetA = (short) ((seedA | 0xffffe24a) & (~seedA | ~-7606));
                int[] codesA = new int["".length()];
                StringCharReader readerA = new StringCharReader("");
                int indexA = 0;
                while (readerA.hasNext()) {
                    int ch = readerA.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts offsetA + indexA, written as (o & i) + (o | i).
                    codesA[indexA] = codec.fromCode(codec.toCode(ch) - ((offsetA & indexA) + (offsetA | indexA)));
                    indexA++;
                }
                String nameA = new String(codesA, 0, indexA);
                try {
                    // This class is looked up before Play services are checked, so if it is
                    // missing the result is false without asking Play services.
                    Class.forName(nameA);
                    // If Play services are unavailable, the remaining lookups are skipped and the
                    // result stays false.
                    if (DeviceInfo.isPlayServicesAvailable(appContext)) {
                        int seedB = IntSource.nextValue();
                        String nameB = UserCheckboxListener.decodeText("",
                                (short) (~-17591 & seedB | ~seedB & ~0x44b6));
                        Class.forName(nameB);
                        int seedC = SeedState.getSeedIndex();
                        String nameC = SeededNameDecoder.decode("",
                                (short) ((seedC | 0x3111) & (~seedC | ~12561)));
                        Class.forName(nameC);
                        short offsetD = (short) (RandomSource.nextInt2() ^ 0xffffe5af);
                        int seedD = RandomSource.nextInt2();
                        String nameD = CodecBase.decrypt("", offsetD,
                                (short) ((seedD | 0xffffa073) & (~seedD | ~-24461)));
                        Class.forName(nameD);
                        int seedE1 = RandomSource.nextInt2();
                        short offsetE = (short) ((seedE1 | 0xffff9fec) & (~seedE1 | ~-24596));
                        int seedE2 = RandomSource.nextInt2();
                        // The complement-of-XOR mix: ~-9711 is 0x25ee.
                        short stepE = (short) (~-9711 & seedE2 | ~seedE2 & ~0x25ee);
                        int[] codesE = new int["".length()];
                        StringCharReader readerE = new StringCharReader("");
                        int indexE = 0;
                        while (readerE.hasNext()) {
                            int ch = readerE.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.values;
                            short key = keys[indexE % keys.length];
                            int scaled = indexE * stepE;
                            // mask is indexE * stepE + offsetE, and the code drops by mask ^ key.
                            int mask = (scaled & offsetE) + (scaled | offsetE);
                            codesE[indexE] = codec.fromCode(code - (~mask & key | ~key & mask));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = indexE ^ increment;
                                increment = (indexE & increment) << 1;
                                indexE = sum;
                            }
                        }
                        String nameE = new String(codesE, 0, indexE);
                        Class.forName(nameE);
                        int seedF = SeedGenerator.nextSeed();
                        short offsetF = (short) ((seedF | 0x36ea) & (~seedF | ~14058));
                        int[] codesF = new int["".length()];
                        StringCharReader readerF = new StringCharReader("");
                        int indexF = 0;
                        while (readerF.hasNext()) {
                            int ch = readerF.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts indexE ^ offsetF, written as ~i & o | ~o & i.
                            codesF[indexF] = codec.fromCode(codec.toCode(ch) - (~indexF & offsetF | ~offsetF & indexF));
                            indexF++;
                        }
                        String nameF = new String(codesF, 0, indexF);
                        Class.forName(nameF);
                        short offsetG = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd605);
                        int seedG = MersenneTwisterRandom.randomInt();
                        String nameG = LongArrayFiller.decryptString("", offsetG,
                                (short) ((seedG | 0xfffff4e0) & (~seedG | ~-2848)));
                        Class.forName(nameG);
                        short offsetH = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdc18);
                        int seedH = MersenneTwisterRandom.randomInt();
                        String nameH = DualKeyDecoder.decode("", offsetH,
                                (short) ((seedH | 0xffffb4c4) & (~seedH | ~-19260)));
                        Class.forName(nameH);
                        // Reached only when Play services are available and all lookups succeeded.
                        isAvailable = true;
                    }
                } catch (ClassNotFoundException ignored) {
                }
                returnVal = isAvailable;
                break;
            }
            case 1:
                try {
                    // Any exception from starting the Verify Apps query is swallowed with no
                    // listener attached, so the flag keeps its last value.
                    SafetyNet.getClient(appContext).isVerifyAppsEnabled()
                            .addOnCompleteListener(new VerifyAppsListener(this));
                } catch (Exception ignored) {
                }
                break;
            default:
                return null;
        }
        return returnVal;
    }

    /**
     * The int is boxed into args[0], and the result is cast to String; a null result passes
     * through as a null category.
     */
    private String getCategoryName(int category) {
        Object result = dispatch(243989, category);
        return (String) result;
    }

    /**
     * Mutable holder for one harmful-app entry, filled field by field when a harmful-apps result
     * is read and then copied into report buffers.
     */
    public static class HarmfulApp {
        public String packageName;
        public String sha256;
        public String category;
    }

}
