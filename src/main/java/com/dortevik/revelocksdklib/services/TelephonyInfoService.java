/*
 * Collects telephony, SIM and cell data from Android's TelephonyManager and serves it through
 * typed getters, all of which pass a fixed id to one private switch dispatcher and cast what comes
 * back. The constructor sets sentinel defaults, obtains the TelephonyManager and runs one dispatch
 * for setup. One branch walks registered cells from getAllCellInfo and hands each cell's text and
 * signal level to logCellInfo. Another branch splits such text into fields, stores them in the
 * shared public fields and appends a snapshot record to cellInfoList, and other branches package
 * those fields into lists or arrays. The remaining branches read device and subscriber identifiers
 * with per-API-level fallbacks or map numeric call and SIM states to labels, and many of them turn
 * permission and reflection failures into null, empty strings, false or 0.
 */
package com.dortevik.revelocksdklib.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.UserCheckboxListener;
import app.core.SeedState;
import app.core.ToggleState;
import app.core.JsonMapAccessor;
import app.core.StringDecoderB;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.CipherUtils;
import core.IntSource;
import app.core.MersenneTwisterRandom;
import app.core.RandomSource;
import core.StringCipher;
import app.core.StringDecoder3;
import app.core.ScheduledTaskPool;
import app.core.ReduceSingleObserver;
import app.core.ObservableWrapper6;
import app.core.IntRangeIterator;
import app.core.LongArrayFiller;
import app.core.StringDecoderA;
import app.core.ResourceStrings;
import app.core.StringCharReader;
import app.core.BooleanSingleWrapper;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.Pair4;
import com.dortevik.revelocksdklib.models.DataBuffer;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;
import com.dortevik.revelocksdklib.utils.syswrap.DeviceInfo;

/**
 * All state is held in public, unsynchronized fields. The parsing branch overwrites them and the
 * packaging branches read them, so code outside these methods can also change what later calls
 * return.
 */
@Component2
public class TelephonyInfoService {

    /**
     * Integer.MIN_VALUE in this field and in gsmLac, gsmPsc, gsmArfcn, gsmRssi and the three
     * cellSignal fields means no value has been parsed yet. The list-building branches turn that
     * sentinel into null, while the per-cell record copies it unchanged.
     */
    public int gsmCellId;
    public int gsmLac;
    /**
     * Stays null until an entry containing the serial key is parsed; it then holds the text from
     * one character past the value marker's first occurrence.
     */
    public String simSerial;
    public int gsmPsc;
    public int gsmArfcn;
    public int cellSignalB;
    public int cellSignalA;
    /**
     * Null until the parsing branch finds an entry with the operator key; the cell-details list
     * then reports it as is.
     */
    public String operatorCode;
    /**
     * 0 stands for "not parsed"; the cell-details branch emits null for it, while the per-cell
     * record copies the 0 itself.
     */
    public long cellTimestamp;
    /**
     * Rewritten each time an entry with the roaming key is parsed: true only when that entry also
     * holds the flag text, otherwise false.
     */
    public boolean roaming;
    public DeviceInfo sdkInfo;
    public int gsmRssi;
    /**
     * Assigned once in the constructor and never replaced. If getSystemService returns null it
     * stays null, and only the branch at the device-id switch (case 8) checks for that.
     */
    public TelephonyManager telephonyManager;
    public Context context;
    /**
     * Grows by one record for each successful parse. Nothing in this class removes records, and
     * case 16 hands out this same instance.
     */
    public final DataBuffer<DataBuffer<?>> cellInfoList = new DataBuffer<>();
    public int cellSignalC;

    @Inject2
    public TelephonyInfoService(Context context1, DeviceInfo sdkInfo1) {
        // The sentinels are set before initTelephonyState runs, so the first parse starts from
        // "unknown" rather than 0, which could be a real reading.
        this.gsmCellId = Integer.MIN_VALUE;
        this.gsmLac = Integer.MIN_VALUE;
        this.gsmPsc = Integer.MIN_VALUE;
        this.gsmArfcn = Integer.MIN_VALUE;
        this.gsmRssi = Integer.MIN_VALUE;
        this.simSerial = null;
        this.roaming = false;
        this.operatorCode = null;
        this.cellTimestamp = 0L;
        this.cellSignalA = Integer.MIN_VALUE;
        this.cellSignalB = Integer.MIN_VALUE;
        this.cellSignalC = Integer.MIN_VALUE;
        // context and sdkInfo must be assigned before the dispatch below, because its branches
        // call sdkInfo.getSdkInt() and use the TelephonyManager.
        this.context = context1;
        this.sdkInfo = sdkInfo1;
        // The system-service name is built at call time from a seed; the result is cast to
        // TelephonyManager, and a null return leaves the field null.
        this.telephonyManager = (TelephonyManager)
                this.context.getSystemService(ReduceSingleObserver.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x6B72)));
        // Runs last so every field the dispatcher touches is already set. An exception thrown by
        // the chosen branch escapes from the constructor.
        initTelephonyState();
    }

    @SuppressLint("MissingPermission")
    private void initTelephonyState() {
        // The returned value is discarded; only the branch's effects on fields and cellInfoList
        // matter.
        switchDispatch(342911);
    }

    /**
     * The Integer cast unboxes to int, so a null from the dispatcher (an id whose remainder
     * matches no case) throws NullPointerException here. Cases 2 and 11 catch that as a generic
     * Exception.
     */
    @SuppressLint("HardwareIds")
    public int getDualSimState() {
        return (Integer) switchDispatch(573679);
    }

    /**
     * Case 9 consults this first when looking for a 15-character identifier.
     */
    public String getImei() {
        return (String) switchDispatch(270356);
    }

    public String getSubscriberId() {
        return (String) switchDispatch(316515);
    }

    public String getSimOperatorName() {
        return (String) switchDispatch(138478);
    }

    /**
     * The returned list comes from the dispatcher; the unchecked cast means a wrong element type
     * only shows up where elements are read.
     */
    public DataBuffer<?> getSimInfo() {
        return (DataBuffer<?>) switchDispatch(600059);
    }

    public DataBuffer<?> getCellDetails() {
        return (DataBuffer<?>) switchDispatch(131886);
    }

    /**
     * The Integer[] cast needs the selected branch to return an array of exactly that type;
     * otherwise ClassCastException reaches the caller.
     */
    public Integer[] getSignalLevels() {
        return (Integer[]) switchDispatch(197827);
    }

    @SuppressLint("HardwareIds")
    public String getDeviceIdOrImei() {
        return (String) switchDispatch(309926);
    }

    public String getNetworkCountryIso() {
        return (String) switchDispatch(211017);
    }

    /**
     * Case 9 tries this after getImei, again accepting only a result exactly 15 characters long.
     */
    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return (String) switchDispatch(395650);
    }

    /**
     * Case 9 returns this value as is when neither earlier candidate has 15 characters, with no
     * length or null check.
     */
    @SuppressLint("PrivateApi")
    public String getDeviceIdReflected() {
        return (String) switchDispatch(389057);
    }

    /**
     * The branch returns a boxed int; a null from an unmatched id passes through as null, because
     * the return type is Integer rather than int.
     */
    public Integer getMcc() {
        return (Integer) switchDispatch(336306);
    }

    public Integer getMnc() {
        return (Integer) switchDispatch(13201);
    }

    public String getPhoneNumber() {
        return (String) switchDispatch(309932);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSimSerialNumber() {
        return (String) switchDispatch(494565);
    }


    public DataBuffer<DataBuffer<?>> getCellRecords() {
        return (DataBuffer<DataBuffer<?>>) switchDispatch(191242);
    }

    public String getSimStateName() {
        return (String) switchDispatch(26393);
    }

    public String getCarrierName() {
        return (String) switchDispatch(580290);
    }

    /**
     * Unboxing the Boolean throws NullPointerException if the dispatcher returns null, so an
     * unmatched id surfaces here as an exception rather than as false.
     */
    public boolean isCdmaPhone() {
        return (Boolean) switchDispatch(514351);
    }

    public boolean isGsmPhone() {
        return (Boolean) switchDispatch(461600);
    }

    /**
     * Exposes the dispatcher with arguments supplied by the caller. The caller must match the
     * shape the reached branch reads; for example, case 22 casts args[0] to String and args[1] to
     * Integer.
     */
    public Object dispatch(int id, Object... args) {
        return switchDispatch(id, args);
    }

    /**
     * signalLevel is boxed into the varargs array, giving the String-then-Integer pair that case
     * 22 casts out of args.
     */
    private void logCellInfo(String cellInfo, int signalLevel) {
        switchDispatch(389068, cellInfo, signalLevel);
    }

    // The operation is chosen from the id modulo a value supplied at runtime.
    private Object switchDispatch(int id, Object... args) {
        // The divisor is recomputed on every call from RandomSeeds.nextInt3(), so which case an id
        // reaches depends on that value at call time. A divisor of zero throws
        // ArithmeticException. Because every id shown is positive, Java's % yields a non-negative
        // remainder whatever the divisor's sign, and a remainder matching no label goes to
        // default.
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            // Classifies SIM slots as 0 (no usable identifier), 1 (one) or 2 (two differing
            // identifiers). The starting value 1 is kept when both identifiers exist and are
            // equal.
            case 1: {
                int dualSimState;
                try {
                    int sdk = sdkInfo.getSdkInt();
                    dualSimState = 1;
                    // Below API 23 there is no per-slot identifier, so 1 requires both a non-null
                    // device id and SIM_STATE_READY; anything else gives 0.
                    if (sdk < 23) {
                        String deviceId = this.telephonyManager.getDeviceId();
                        int simState = this.telephonyManager.getSimState();
                        dualSimState = deviceId != null && simState == TelephonyManager.SIM_STATE_READY ? 1 : 0;
                    } else {
                        String firstSlotId;
                        String defaultId;
                        // sdkInfo is queried again here. Levels 23 to 25 compare getDeviceId(0)
                        // with getDeviceId(), and levels 26 and above compare getImei(0) with
                        // getImei().
                        if (sdkInfo.getSdkInt() < 26) {
                            firstSlotId = this.telephonyManager.getDeviceId(0);
                            defaultId = this.telephonyManager.getDeviceId();
                        } else {
                            firstSlotId = this.telephonyManager.getImei(0);
                            defaultId = this.telephonyManager.getImei();
                        }

                        // Worked cases: slot 0 "A" against default "B" gives 2, "A" against "A"
                        // keeps 1, and a null on either side gives 0.
                        if (firstSlotId != null && defaultId != null) {
                            if (!firstSlotId.equals(defaultId)) {
                                dualSimState = 2;
                            }
                        } else {
                            dualSimState = 0;
                        }
                    }
                } catch (SecurityException ex) {
                    // A missing phone-state permission surfaces as SecurityException and is
                    // reported as 0, the same as having no identifier.
                    dualSimState = 0;
                }
                return dualSimState;
            }
            // Reflectively calls a public one-int method, named by a class and method name built
            // at call time, on telephonyManager, passing the slot state (0, 1 or 2) as the
            // argument.
            case 2: {
                int slotState;
                try {
                    // Goes through the public getter and so through the dispatcher again. Any
                    // failure there, including a null unboxing, makes this branch return null.
                    slotState = this.getDualSimState();
                } catch (Exception ex) {
                    return null;
                }
                String className = BooleanSingleWrapper.decryptString("", (short) (StringDecoder3.getNextInt() ^ 0xFFFFF243));
                Class<?> clazz;
                try {
                    // A class that cannot be loaded ends the branch with null before any method
                    // lookup.
                    clazz = Class.forName(className);
                } catch (Exception ex) {
                    return null;
                }
                int methodSeed = StringDecoder3.getNextInt();
                String methodName = Pair4.decodeString("", (short) (~-6760 & methodSeed | ~methodSeed & ~0x1A67));
                try {
                    // getMethod finds only public methods. The lookup, the invoke and the String
                    // cast share one try, so any of them failing, including a non-String result,
                    // yields null.
                    return (String) clazz.getMethod(methodName, int.class).invoke(this.telephonyManager, slotState);
                } catch (Exception ex) {
                    return null;
                }
            }
            case 3: {
                // idleState is built first because it is the fallback for every failure and for
                // any call-state value other than 0, 1 and 2.
                String idleState = ToggleState.decodeString("", (short) (Sequence.nextInt() ^ 0xFFFFDB72));
                int callState;
                // The labeled block lets API levels up to 30 read getCallState and jump straight
                // to the mapping. Newer levels fall through to a runtime permission check and then
                // getCallStateForSubscription.
                readCallState:
                {
                    try {
                        if (sdkInfo.getSdkInt() <= 30) {
                            callState = this.telephonyManager.getCallState();
                            break readCallState;
                        }
                    } catch (Exception ex) {
                        // On older levels, an exception from getCallState also yields idleState.
                        return idleState;
                    }
                    // The permission name is rebuilt character by character through CodecBase,
                    // undoing a shift of the key plus the character's position.
                    int permissionSeed = SeedStore.classSeed();
                    short permissionKey = (short) ((permissionSeed | 0xFFFFC802) & (~permissionSeed | ~-14334));
                    int[] permissionChars = new int["".length()];
                    StringCharReader permissionReader = new StringCharReader("");
                    int permissionPos = 0;
                    while (permissionReader.hasNext()) {
                        int ch = permissionReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        permissionChars[permissionPos] = codec.decodeStep(codec.encodeStep(ch) - (permissionKey + permissionPos));
                        permissionPos++;
                    }
                    String permission = new String(permissionChars, 0, permissionPos);
                    try {
                        // A denied permission returns idleState without calling the
                        // TelephonyManager, so the subscription call runs only after the
                        // permission is confirmed.
                        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            return idleState;
                        }
                        callState = this.telephonyManager.getCallStateForSubscription();
                    } catch (Exception ex) {
                        return idleState;
                    }
                }
                // 0, 1 and 2 are TelephonyManager's idle, ringing and off-hook call states; each
                // gets its own label, built either by an inline loop or by a helper.
                if (callState == 0) {
                    short keyA = (short) (StringDecoder3.getNextInt() ^ 0xFFFFB61F);
                    int seedB = StringDecoder3.getNextInt();
                    short keyB = (short) ((seedB | 0xFFFFE86F) & (~seedB | ~-6033));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        chars[pos] = codec.decodeStep(codec.encodeStep(ch) + keyA + pos - keyB);
                        pos++;
                    }
                    return new String(chars, 0, pos);
                }
                if (callState == 1) {
                    int seed = SeedGenerator.getSeed();
                    return ResourceStrings.decodeString("", (short) ((seed | 0x526C) & (~seed | ~21100)));
                }
                if (callState == 2) {
                    int seed = RandomSeeds.nextInt3();
                    short key = (short) ((seed | 0x53C2) & (~seed | ~21442));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        chars[pos] = codec.decodeStep(codec.encodeStep(ch) - (key + key + pos));
                        pos++;
                    }
                    return new String(chars, 0, pos);
                }
                // Any other call-state value falls back to idleState.
                return idleState;
            }
            case 4: {
                // There is no try here, so a null telephonyManager or an exception from the
                // service reaches the caller.
                return this.telephonyManager.getSimOperatorName();
            }
            case 5: {
                // Builds a six-slot list in fixed order: gsmCellId, gsmLac, gsmPsc, gsmArfcn,
                // gsmRssi, then simSerial. Each int still at the sentinel becomes a null slot, so
                // positions stay stable for readers.
                DataBuffer<Object> simInfo = new DataBuffer<>();
                if (this.gsmCellId != Integer.MIN_VALUE) {
                    simInfo.add(Integer.valueOf(this.gsmCellId));
                } else {
                    simInfo.addNull();
                }

                if (this.gsmLac != Integer.MIN_VALUE) {
                    simInfo.add(Integer.valueOf(this.gsmLac));
                } else {
                    simInfo.addNull();
                }

                if (this.gsmPsc != Integer.MIN_VALUE) {
                    simInfo.add(Integer.valueOf(this.gsmPsc));
                } else {
                    simInfo.addNull();
                }

                if (this.gsmArfcn != Integer.MIN_VALUE) {
                    simInfo.add(Integer.valueOf(this.gsmArfcn));
                } else {
                    simInfo.addNull();
                }

                if (this.gsmRssi != Integer.MIN_VALUE) {
                    simInfo.add(Integer.valueOf(this.gsmRssi));
                } else {
                    simInfo.addNull();
                }

                // simSerial is added unchanged, so an unparsed serial appears as null just like
                // the sentinel ints.
                simInfo.add(this.simSerial);
                return simInfo;
            }
            case 6: {
                // A three-slot list of the roaming flag, operatorCode (null until parsed) and
                // cellTimestamp, with the unset value 0 emitted as null.
                DataBuffer<Object> cellDetails = new DataBuffer<>();

                cellDetails.add(Boolean.valueOf(roaming));
                cellDetails.add(operatorCode);

                if (this.cellTimestamp != 0L) {
                    cellDetails.add(Long.valueOf(cellTimestamp));
                } else {
                    cellDetails.addNull();
                }

                return cellDetails;
            }
            case 7: {
                // Always three entries in A, B, C order, with null where a field still holds the
                // sentinel. For example, if only cellSignalB was parsed, as -85, the result is
                // [null, -85, null].
                ArrayList<Integer> levels = new ArrayList<>();
                if (this.cellSignalA != Integer.MIN_VALUE) {
                    levels.add(cellSignalA);
                } else {
                    levels.add(null);
                }

                if (this.cellSignalB != Integer.MIN_VALUE) {
                    levels.add(cellSignalB);
                } else {
                    levels.add(null);
                }

                if (this.cellSignalC != Integer.MIN_VALUE) {
                    levels.add(cellSignalC);
                } else {
                    levels.add(null);
                }

                return levels.toArray(new Integer[0]);
            }
            case 8: {
                // Returning null here keeps the calls below from throwing NullPointerException
                // when the service was unavailable at construction.
                if (this.telephonyManager == null) {
                    return null;
                }

                try {
                    // Below API 23 this reads getDeviceId(); from 23 through 26 inclusive it reads
                    // getDeviceId(0); above 26 it reads getImei(0).
                    if (sdkInfo.getSdkInt() < 23) {
                        return this.telephonyManager.getDeviceId();
                    }

                    if (sdkInfo.getSdkInt() <= 26) {
                        return this.telephonyManager.getDeviceId(0);
                    }
                    return this.telephonyManager.getImei(0);
                } catch (SecurityException ex) {
                    // Without permission the identifier reads as null rather than throwing.
                    return null;
                }
            }
            case 9: {
                // Returns the first identifier exactly 15 characters long, checking getImei and
                // then getDeviceId; a 14- or 16-character result is skipped. The reflected
                // fallback is returned whatever its length, including null.
                String id15 = this.getImei();
                if (id15 != null && id15.length() == 15) {
                    return id15;
                }

                id15 = this.getDeviceId();
                if (id15 != null && id15.length() == 15) {
                    return id15;
                }

                return this.getDeviceIdReflected();
            }
            case 10: {
                try {
                    // Denied access returns an empty string, while the system call itself may
                    // still return null, so callers see both forms.
                    return this.telephonyManager.getSubscriberId();
                } catch (SecurityException ex) {
                    return "";
                }
            }
            // Reflectively invokes a public one-String-argument method on a class named at call
            // time, passing a property key chosen by slot state. Failures give "" but slot state 0
            // gives null.
            case 11: {
                int slotState;
                try {
                    slotState = this.getDualSimState();
                } catch (Exception ex) {
                    // A failure while computing the slot state gives "" before any reflection
                    // happens.
                    return "";
                }
                int classSeed = IntSource.nextInt();
                String className = StringDecoderA.decryptString("", (short) (~-12003 & classSeed | ~classSeed & ~0x2EE2),
                        (short) (IntSource.nextInt() ^ 0xFFFFB9DA));
                Class<?> clazz;
                try {
                    clazz = Class.forName(className);
                } catch (Exception ex) {
                    // The class and the method are resolved before the slot check, so a lookup
                    // failure returns "" even when the slot state alone would have produced null.
                    return "";
                }

                int methodSeed = SeedState.getSeedIndex();
                short methodKey = (short) (~29752 & methodSeed | ~methodSeed & 0x7438);
                int[] methodChars = new int["".length()];
                StringCharReader methodReader = new StringCharReader("");
                int methodPos = 0;
                while (methodReader.hasNext()) {
                    int ch = methodReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    methodChars[methodPos] = codec.decodeStep(codec.encodeStep(ch) - (methodPos ^ methodKey));
                    methodPos++;
                }
                String methodName = new String(methodChars, 0, methodPos);

                Method method;
                try {
                    method = clazz.getMethod(methodName, String.class);
                } catch (Exception ex) {
                    return "";
                }
                // Only slot states 1 and 2 continue. Any other value returns null, unlike the ""
                // returned for failures.
                if (slotState != 1 && slotState != 2) {
                    return null;
                }
                Object[] invokeArgs = new Object[1];
                String propertyKey;
                // Slot states 1 and 2 each build a different property key. The state-1 key also
                // mixes in JsonMapAccessor.MASK, indexed by the position modulo the mask length,
                // so the mask repeats for longer keys.
                if (slotState == 1) {
                    int seedA = RandomSeeds.nextInt3();
                    short keyA = (short) (~26773 & seedA | ~seedA & 0x6895);
                    int seedB = RandomSeeds.nextInt3();
                    short keyB = (short) (~31805 & seedB | ~seedB & 0x7C3D);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        short[] mask = JsonMapAccessor.MASK;
                        short maskValue = mask[pos % mask.length];
                        int shift = keyA + keyA + pos * keyB;
                        chars[pos] = codec.decodeStep((maskValue ^ shift) + codec.encodeStep(ch));
                        pos++;
                    }
                    propertyKey = new String(chars, 0, pos);
                } else {
                    short keyA = (short) (StringDecoder3.getNextInt() ^ 0xFFFFBE0F);
                    short keyB = (short) (StringDecoder3.getNextInt() ^ 0xFFFFEBBA);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        chars[pos] = codec.decodeStep(keyA + pos + codec.encodeStep(ch) + keyB);
                        pos++;
                    }
                    propertyKey = new String(chars, 0, pos);
                }
                Object value;
                try {
                    invokeArgs[0] = propertyKey;
                    // invokeArgs carries the key as the single String argument; any reflective
                    // failure, including one thrown by the invoked method, yields "".
                    value = method.invoke(clazz, invokeArgs);
                } catch (Exception ex) {
                    return "";
                }
                try {
                    // A non-String result makes the cast throw ClassCastException, which becomes
                    // "". A null result passes the cast and is returned as null.
                    return (String) value;
                } catch (Exception ex) {
                    return "";
                }
            }
            case 12: {
                // getSimOperator gives the MCC followed by the MNC as digits. "310260" yields 310
                // here, and null or empty yields 0. With no try, a string shorter than three
                // characters or with non-digits throws to the caller.
                String simOperator = this.telephonyManager.getSimOperator();
                if (!TextUtils.isEmpty(simOperator)) {
                    return Integer.parseInt(simOperator.substring(0, 3));
                }

                return 0;
            }

            case 13: {
                // Takes everything after the first three characters: "310260" yields 260, and
                // "23401" yields 1 because parseInt drops the leading zero.
                String simOperator = this.telephonyManager.getSimOperator();
                if (!TextUtils.isEmpty(simOperator)) {
                    return Integer.parseInt(simOperator.substring(3));
                }

                return 0;
            }
            case 14: {
                return this.telephonyManager.getNetworkCountryIso();
            }
            case 15: {
                try {
                    // Only the hex digest of the number's default-charset bytes, from
                    // DigestUtil.digestToHex, is returned. An empty number gives null, and a null
                    // number or denied access throws inside the try and also gives null.
                    String line1Number = this.telephonyManager.getLine1Number();
                    if (line1Number.isEmpty()) {
                        return null;
                    }

                    return DigestUtil.digestToHex(line1Number.getBytes());
                } catch (Exception ex) {
                    return null;
                }
            }
            case 16: {
                // Returns the live list, not a copy, so later parses show up in it and changes
                // made by the caller alter this object's state.
                return cellInfoList;
            }
            case 17: {
                return this.telephonyManager.getSimCountryIso();
            }
            case 18: {
                // Maps the numeric SIM state to a label, one for each value from 0 to 11; for
                // example 0 is SIM_STATE_UNKNOWN and 5 is SIM_STATE_READY. Values outside that
                // range return null.
                switch (this.telephonyManager.getSimState()) {
                    case 0: {
                        int seed = MersenneTwisterRandom.randomInt();
                        return UserCheckboxListener.decodeString("", (short) (~-29243 & seed | ~seed & ~0x723A));
                    }
                    case 1: {
                        int seed = SeedState.getSeedIndex();
                        short key = (short) (~15978 & seed | ~seed & 0x3E6A);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            chars[pos] = codec.decodeStep(codec.encodeStep(ch) - (key + pos));
                            pos++;
                        }
                        return new String(chars, 0, pos);
                    }
                    case 2: {
                        int seed = StringDecoder3.getNextInt();
                        return ToggleState.decodeString("", (short) (~-6197 & seed | ~seed & ~0x1834));
                    }
                    case 3: {
                        int seed = SeedState.getSeedIndex();
                        return Pair4.decodeString("", (short) (~5701 & seed | ~seed & 0x1645));
                    }
                    case 4: {
                        int seed = SeedState.getSeedIndex();
                        return BooleanSingleWrapper.decryptString("", (short) ((seed | 0x48B0) & (~seed | ~18608)));
                    }
                    case 5: {
                        int seed = SeedStore.classSeed();
                        return CipherUtils.decryptString("", (short) ((seed | 0xFFFFC060) & (~seed | ~-16288)));
                    }
                    case 6: {
                        int seed = SeedState.getSeedIndex();
                        short key = (short) (~3124 & seed | ~seed & 0xC34);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            chars[pos] = codec.decodeStep((pos ^ key) + codec.encodeStep(ch));
                            pos++;
                        }
                        return new String(chars, 0, pos);
                    }
                    case 7: {
                        short keyA = (short) (RandomSeeds.nextInt3() ^ 0x31A8);
                        short keyB = (short) (RandomSeeds.nextInt3() ^ 0x57B1);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            chars[pos] = codec.decodeStep(codec.encodeStep(ch) - (keyA + pos) - keyB);
                            pos++;
                        }
                        return new String(chars, 0, pos);
                    }
                    case 8: {
                        short keyA = (short) (RandomSeeds.nextInt3() ^ 0x2A5F);
                        int seed = RandomSeeds.nextInt3();
                        return ScheduledTaskPool.decodeString("", keyA, (short) (~25535 & seed | ~seed & 0x63BF));
                    }
                    case 9: {
                        int seed = IntSource.nextInt();
                        return StringDecoderB.decodeString("", (short) ((seed | 0xFFFFFA1E) & (~seed | ~-1506)));
                    }
                    case 10: {
                        return ObservableWrapper6.decodeString("", (short) (IntSource.nextInt() ^ 0xFFFFF039),
                                (short) (IntSource.nextInt() ^ 0xFFFFDEAF));
                    }
                    case 11: {
                        short keyA = (short) (IntSource.nextInt() ^ 0xFFFFC5F1);
                        short keyB = (short) (IntSource.nextInt() ^ 0xFFFFBA8A);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            chars[pos] = codec.decodeStep(codec.encodeStep(ch) - ((pos * keyB) ^ keyA));
                            pos++;
                        }
                        return new String(chars, 0, pos);
                    }
                    default: {
                        return null;
                    }
                }
            }
            case 19: {
                // Defaults to false and swallows any exception, so a null service or a failing
                // call reads as "not CDMA".
                boolean isCdma = false;
                try {
                    if (this.telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                        isCdma = true;
                    }
                } catch (Exception ex) {
                }
                return isCdma;
            }
            case 20: {
                boolean isGsm;
                try {
                    // Any exception reads as false; this branch and the CDMA one can both be
                    // false, for example for PHONE_TYPE_NONE.
                    isGsm = this.telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM;
                } catch (Exception ex) {
                    isGsm = false;
                }
                return isGsm;
            }
            case 22: {
                // args must hold a String and an Integer. These casts sit outside the try, so a
                // wrong type, a missing argument or a null level throws to the caller.
                String cellInfo = (String) args[0];
                int signalLevel = (Integer) args[1];
                int separatorSeed = RandomSeeds.nextInt3();
                // The separator is built once per call, and split treats it as a regular
                // expression.
                String separator = LongArrayFiller.decodeString("", (short) ((separatorSeed | 0x1884) & (~separatorSeed | ~6276)),
                        (short) (RandomSeeds.nextInt3() ^ 0x6E6A));
                try {
                    // Each part is stripped of prefix and suffix patterns and then tested against
                    // keys in a fixed order. The first key found decides the field and continue
                    // skips the rest, so an entry matching two keys only sets the earlier one.
                    String[] parts = cellInfo.split(separator);
                    for (int partIndex = 0; partIndex < parts.length; partIndex++) {
                        String part = parts[partIndex];

                        short prefixKeyA = (short) (RandomSeeds.nextInt3() ^ 0x3C29);
                        int prefixSeed = RandomSeeds.nextInt3();
                        short prefixKeyB = (short) (~25989 & prefixSeed | ~prefixSeed & 0x6585);
                        int[] prefixChars = new int["".length()];
                        StringCharReader prefixReader = new StringCharReader("");
                        int prefixPos = 0;
                        while (prefixReader.hasNext()) {
                            int ch = prefixReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            prefixChars[prefixPos] = codec.decodeStep(prefixKeyA + prefixPos + codec.encodeStep(ch) + prefixKeyB);
                            prefixPos++;
                        }
                        String prefixPattern = new String(prefixChars, 0, prefixPos);
                        // replaceAll treats prefixPattern as a regex and removes every match, not
                        // just a leading one.
                        String withoutPrefix = part.replaceAll(prefixPattern, "");

                        int suffixSeed = SeedState.getSeedIndex();
                        short suffixKeyA = (short) ((suffixSeed | 0x3A81) & (~suffixSeed | ~14977));
                        short suffixKeyB = (short) (SeedState.getSeedIndex() ^ 0x5040);
                        int[] suffixChars = new int["".length()];
                        StringCharReader suffixReader = new StringCharReader("");
                        int suffixPos = 0;
                        while (suffixReader.hasNext()) {
                            int ch = suffixReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            chars: {
                            }
                            suffixChars[suffixPos] = codec.decodeStep(codec.encodeStep(ch) - (suffixKeyA ^ (suffixPos * suffixKeyB)));
                            suffixPos++;
                        }
                        String suffixPattern = new String(suffixChars, 0, suffixPos);
                        // The suffix pattern is likewise a regex removed wherever it matches,
                        // leaving entry as the text the keys are checked against.
                        String entry = withoutPrefix.replaceAll(suffixPattern, "");

                        short cellIdKeyA = (short) (SeedState.getSeedIndex() ^ 0x31F1);
                        int cellIdSeed = SeedState.getSeedIndex();
                        String cellIdKey = ObservableWrapper6.decodeString("", cellIdKeyA, (short) ((cellIdSeed | 0x2BB8) & (~cellIdSeed | ~11192)));
                        boolean hasCellId = entry.contains(cellIdKey);

                        int filterSeed = IntSource.nextInt();
                        // Matches of numberFilter are deleted before parseInt, so what remains
                        // must be a valid integer. Otherwise NumberFormatException ends the whole
                        // parse in the catch below.
                        String numberFilter = StringDecoderB.decodeString("", (short) ((filterSeed | 0xFFFFC4EF) & (~filterSeed | ~-15121)));

                        if (hasCellId) {
                            gsmCellId = Integer.parseInt(entry.replaceAll(numberFilter, ""));
                            continue;
                        }

                        int lacSeedA = Sequence.nextInt();
                        short lacKeyA = (short) ((lacSeedA | 0xFFFF8B86) & (~lacSeedA | ~-29818));
                        int lacSeedB = Sequence.nextInt();
                        short lacKeyB = (short) (~-24544 & lacSeedB | ~lacSeedB & ~0x5FDF);
                        int[] lacChars = new int["".length()];
                        StringCharReader lacReader = new StringCharReader("");
                        int lacPos = 0;
                        while (lacReader.hasNext()) {
                            int ch = lacReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            lacChars[lacPos] = codec.decodeStep((lacPos * lacKeyB ^ lacKeyA) + codec.encodeStep(ch));
                            lacPos++;
                        }
                        String lacKey = new String(lacChars, 0, lacPos);
                        // The key strings are rebuilt on every loop iteration, so each part is
                        // checked against freshly built keys in the same order.
                        if (entry.contains(lacKey)) {
                            gsmLac = Integer.parseInt(entry.replaceAll(numberFilter, ""));
                            continue;
                        }

                        int pscSeedA = Sequence.nextInt();
                        short pscKeyA = (short) (~-29448 & pscSeedA | ~pscSeedA & ~0x7307);
                        int pscSeedB = Sequence.nextInt();
                        short pscKeyB = (short) (~-21995 & pscSeedB | ~pscSeedB & ~0x55EA);
                        int[] pscChars = new int["".length()];
                        StringCharReader pscReader = new StringCharReader("");
                        int pscPos = 0;
                        while (pscReader.hasNext()) {
                            int ch = pscReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            pscChars[pscPos] = codec.decodeStep(codec.encodeStep(ch) - (pscKeyA + pscPos) - pscKeyB);
                            pscPos++;
                        }
                        String pscKey = new String(pscChars, 0, pscPos);
                        if (entry.contains(pscKey)) {
                            gsmPsc = Integer.parseInt(entry.replaceAll(numberFilter, ""));
                            continue;
                        }

                        String arfcnKey = StringCipher.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x3F27));
                        if (entry.contains(arfcnKey)) {
                            gsmArfcn = Integer.parseInt(entry.replaceAll(numberFilter, ""));
                            continue;
                        }

                        int rssiSeed = SeedGenerator.getSeed();
                        String rssiKey = CipherUtils.decryptString("", (short) (~1644 & rssiSeed | ~rssiSeed & 0x66C));
                        if (entry.contains(rssiKey)) {
                            gsmRssi = Integer.parseInt(entry.replaceAll(numberFilter, ""));
                            continue;
                        }

                        int serialSeed = SeedState.getSeedIndex();
                        String serialKey = BooleanSingleWrapper.decryptString("", (short) (~1255 & serialSeed | ~serialSeed & 0x4E7));
                        boolean hasSerial = entry.contains(serialKey);

                        int markerSeed = MersenneTwisterRandom.randomInt();
                        short markerKey = (short) ((markerSeed | 0xFFFF9110) & (~markerSeed | ~-28400));
                        int[] markerChars = new int["".length()];
                        StringCharReader markerReader = new StringCharReader("");
                        int markerPos = 0;
                        while (markerReader.hasNext()) {
                            int ch = markerReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            markerChars[markerPos] = codec.decodeStep(markerKey + markerKey + markerKey + markerPos + codec.encodeStep(ch));
                            markerPos++;
                        }
                        String valueMarker = new String(markerChars, 0, markerPos);

                        if (hasSerial) {
                            // If valueMarker is absent, indexOf returns -1 and the +1 makes the
                            // substring start at 0, storing the whole entry. Otherwise storing
                            // starts one character past the marker's first occurrence.
                            simSerial = entry.substring(entry.indexOf(valueMarker) + 1);
                            continue;
                        }

                        int roamingSeed = RandomSeeds.nextInt3();
                        String roamingKey = ToggleState.decodeString("", (short) ((roamingSeed | 0x144) & (~roamingSeed | ~324)));
                        if (entry.contains(roamingKey)) {
                            int flagSeed = Sequence.nextInt();
                            String roamingFlag = RandomSource.decodeString("", (short) ((flagSeed | 0xFFFFF8DF) & (~flagSeed | ~-1825)));
                            // roaming is overwritten by every roaming entry, so the last such
                            // entry in the text decides it.
                            roaming = entry.contains(roamingFlag);
                            continue;
                        }

                        int operatorSeed = Sequence.nextInt();
                        String operatorKey = UserCheckboxListener.decodeString("", (short) ((operatorSeed | 0xFFFFA162) & (~operatorSeed | ~-24222)));
                        if (entry.contains(operatorKey)) {
                            operatorCode = entry.substring(part.indexOf(valueMarker) + 1);
                            continue;
                        }

                        String timestampKey = ResourceStrings.decodeString("", (short) (Sequence.nextInt() ^ 0xFFFF9358));
                        if (entry.contains(timestampKey)) {
                            // Parsed as a long, so timestamps beyond int range are kept.
                            cellTimestamp = Long.parseLong(entry.replaceAll(numberFilter, ""));
                            continue;
                        }

                        int signalSeedA = Sequence.nextInt();
                        int signalSeedB = Sequence.nextInt();
                        String signalAKey = IntRangeIterator.decodeString("",
                                (short) (~-23900 & signalSeedA | ~signalSeedA & ~0x5D5B),
                                (short) ((signalSeedB | 0xFFFF84E8) & (~signalSeedB | ~-31512)));
                        if (entry.contains(signalAKey)) {
                            String signalAExclusion = StringDecoderA.decryptString("",
                                    (short) (IntSource.nextInt() ^ 0xFFFF9A1E),
                                    (short) (IntSource.nextInt() ^ 0xFFFFE955));
                            // Signal A is taken only when the exclusion text is absent. An entry
                            // containing both falls through and can still match the B or C key.
                            if (!entry.contains(signalAExclusion)) {
                                cellSignalA = Integer.parseInt(entry.replaceAll(numberFilter, ""));
                                continue;
                            }
                        }

                        int signalBSeed = StringDecoder3.getNextInt();
                        short signalBKey = (short) (~-18461 & signalBSeed | ~signalBSeed & ~0x481C);
                        int[] signalBChars = new int["".length()];
                        StringCharReader signalBReader = new StringCharReader("");
                        int signalBPos = 0;
                        while (signalBReader.hasNext()) {
                            int ch = signalBReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            signalBChars[signalBPos] = codec.decodeStep(codec.encodeStep(ch) - (signalBKey ^ signalBPos));
                            signalBPos++;
                        }
                        String signalBName = new String(signalBChars, 0, signalBPos);
                        if (entry.contains(signalBName)) {
                            cellSignalB = Integer.parseInt(entry.replaceAll(numberFilter, ""));
                            continue;
                        }

                        int signalCSeed = MersenneTwisterRandom.randomInt();
                        String signalCKey = LongArrayFiller.decodeString("",
                                (short) (~-6854 & signalCSeed | ~signalCSeed & ~0x1AC5),
                                (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFD250));
                        if (entry.contains(signalCKey)) {
                            // The last check needs no continue. An entry that matches no key
                            // changes no field.
                            cellSignalC = Integer.parseInt(entry.replaceAll(numberFilter, ""));
                        }
                    }

                    // Snapshots the fields after this parse in the order timestamp, cellId, lac,
                    // psc, arfcn, rssi, serial. Values are copied raw, sentinels included, and
                    // fields not present in this text keep what an earlier call stored.
                    DataBuffer<Object> record = new DataBuffer<>();
                    record.add(Long.valueOf(cellTimestamp));
                    record.add(Integer.valueOf(gsmCellId));
                    record.add(Integer.valueOf(gsmLac));
                    record.add(Integer.valueOf(gsmPsc));
                    record.add(Integer.valueOf(gsmArfcn));
                    record.add(Integer.valueOf(gsmRssi));
                    record.add(simSerial);

                    // Levels 0 through 4 each append one label, giving eight entries. Any other
                    // level adds nothing, leaving seven.
                    switch (signalLevel) {
                        case 0: {
                            int seedA = IntSource.nextInt();
                            short keyA = (short) (~-31216 & seedA | ~seedA & ~0x79EF);
                            int seedB = IntSource.nextInt();
                            short keyB = (short) (~-27148 & seedB | ~seedB & ~0x6A0B);
                            int[] chars = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                chars[pos] = codec.decodeStep((pos * keyB ^ keyA) + codec.encodeStep(ch));
                                pos++;
                            }
                            record.add(new String(chars, 0, pos));
                            break;
                        }
                        case 1: {
                            int seed = Sequence.nextInt();
                            record.add(StringDecoderB.decodeString("", (short) ((seed | 0xFFFFBEDC) & (~seed | ~-16676))));
                            break;
                        }
                        case 2: {
                            record.add(ObservableWrapper6.decodeString("", (short) (SeedStore.classSeed() ^ 0xFFFFFDB0),
                                    (short) (SeedStore.classSeed() ^ 0xFFFFB930)));
                            break;
                        }
                        case 3: {
                            short keyA = (short) (IntSource.nextInt() ^ 0xFFFFE4F5);
                            int seed = IntSource.nextInt();
                            short keyB = (short) ((seed | 0xFFFFE630) & (~seed | ~-6608));
                            int[] chars = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                chars[pos] = codec.decodeStep(codec.encodeStep(ch) - (keyA ^ (pos * keyB)));
                                pos++;
                            }
                            record.add(new String(chars, 0, pos));
                            break;
                        }
                        case 4: {
                            short keyA = (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFD2FD);
                            int seed = MersenneTwisterRandom.randomInt();
                            short keyB = (short) ((seed | 0xFFFFBA75) & (~seed | ~-17803));
                            int[] chars = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                chars[pos] = codec.decodeStep(keyA + pos + codec.encodeStep(ch) + keyB);
                                pos++;
                            }
                            record.add(new String(chars, 0, pos));
                            break;
                        }
                        default:
                            break;
                    }

                    // Reached only when every part parsed without an exception; one record is
                    // appended per such call.
                    cellInfoList.add(record);
                    return null;
                } catch (Exception ex) {
                    // Any exception ends the call with null and appends no record. Fields assigned
                    // earlier in the same loop keep their new values.
                    StringBuilder message = new StringBuilder();
                    int seedA = SeedStore.classSeed();
                    short keyA = (short) ((seedA | 0xFFFFA629) & (~seedA | ~-22999));
                    int seedB = SeedStore.classSeed();
                    short keyB = (short) ((seedB | 0xFFFFF9FC) & (~seedB | ~-1540));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        chars[pos] = codec.decodeStep(codec.encodeStep(ch) - (keyA + pos) - keyB);
                        pos++;
                    }
                    message.append(new String(chars, 0, pos)).append(ex.getMessage());
                    return null;
                }
            }
            case 23: {
                // Every path of this branch returns null; its only effect is the per-cell calls to
                // logCellInfo. API levels below 17 skip the read entirely.
                if (sdkInfo.getSdkInt() >= 17) {
                    try {
                        List<CellInfo> allCellInfo = this.telephonyManager.getAllCellInfo();
                        if (allCellInfo == null) {
                            // A null cell list ends the branch without any calls.
                            return null;
                        }
                        Iterator<CellInfo> iterator = allCellInfo.iterator();
                        while (iterator.hasNext()) {
                            CellInfo info = iterator.next();
                            // Only cells the device is registered on are processed.
                            if (!info.isRegistered()) {
                                continue;
                            }
                            String className = info.getClass().getSimpleName();
                            boolean isGsmCell = false;
                            // The hash comparison is a cheap pre-filter. equals against the name
                            // built at call time confirms the match, since different strings can
                            // share a hash.
                            if (className.hashCode() == -1881206383) {
                                int gsmSeed = IntSource.nextInt();
                                String gsmClassName = StringCipher.decodeString("", (short) (~-22076 & gsmSeed | ~gsmSeed & ~0x563B));
                                if (className.equals(gsmClassName)) {
                                    isGsmCell = true;
                                }
                            }

                            if (!isGsmCell) {
                                continue;
                            }
                            // The cast relies on the name match. A matching name on some other
                            // class would throw ClassCastException into the catch, which stops the
                            // loop for the remaining cells.
                            CellSignalStrengthGsm signalStrength = ((CellInfoGsm) info).getCellSignalStrength();
                            // Hands over the cell's toString text with its level in the 0 to 4
                            // range that the record-labelling switch expects.
                            this.logCellInfo(info.toString(), signalStrength.getLevel());
                        }
                        return null;
                    } catch (Exception ex) {
                        // Any exception stops iteration and returns null; cells already passed to
                        // logCellInfo keep their effects.
                        StringBuilder message = new StringBuilder();
                        int seed = SeedStore.classSeed();
                        short key = (short) ((seed | 0xFFFFA33F) & (~seed | ~-23745));
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            chars[pos] = codec.decodeStep(codec.encodeStep(ch) - (key + key + key + pos));
                            pos++;
                        }
                        message.append(new String(chars, 0, pos)).append(ex.getMessage());
                        return null;
                    }
                }
                return null;
            }
            default:
                // Remainders with no matching label return null, which the getters that unbox to
                // int or boolean turn into NullPointerException.
                return null;
        }
    }
}
