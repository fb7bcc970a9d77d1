package app.core;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class PerfTraceManager {
    public static PerfTraceManager instance;
    public static final String traceKeyPrefix;

    public FirebasePerformance performance;
    public final Map<TraceKey, Trace> traces = new HashMap<>();

    static {
        int seed = PrimarySeed.get();
        int mask = (0x70e44697 | 0x46ed6675) & (~1894008471 | ~1189963381);
        short key = (short) (SecondarySeed.get() ^ (seed | mask) & (~seed | ~mask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNextCodePoint()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short keyPart = keys[index % keys.length];
            int shift = key + key + index;
            codePoints[index] = codec.encode((~shift & keyPart | ~keyPart & shift) + decoded);
            index++;
        }
        traceKeyPrefix = new String(codePoints, 0, index);
    }

    // выбор операции по идентификатору
    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 1:
                {
                    TraceKey key = (TraceKey) args[0];
                    String attrName = (String) args[1];
                    Trace trace = traces.get(key);
                    if (trace != null) {
                        trace.removeAttribute(attrName);
                        break;
                    }
                    int seed = MaskSeed.get();
                    String message = AttributeStrings.decode("",
                            (short) (~-5015 & seed | ~seed & ~0x1396)) + attrName;
                    int logSeed = ShiftSeed.get();
                    TraceLogStrings.decode("", (short) (~-11008 & logSeed | ~logSeed & ~0x2aff));
                    break;
                }
            case 2:
                {
                    TraceKey key = (TraceKey) args[0];
                    boolean forceTrace = (Boolean) args[1];
                    key.ensureValid();
                    int seed = MaskSeed.get();
                    StartTraceStrings.decode("", (short) ((seed | 0xffffe35e) & (~seed | ~-7330)));
                    FirebasePerformance firebasePerformance = performance;
                    short base = (short) (OffsetSeed.get() ^ 0x421d);
                    int offsetSeed = OffsetSeed.get();
                    short offset = (short) (~18793 & offsetSeed | ~offsetSeed & 0x4969);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        codePoints[index] = codec.encode(base + index + decoded - offset);
                        index++;
                    }
                    new String(codePoints, 0, index);
                    if (firebasePerformance == null) {
                        short first = (short) (ShiftSeed.get() ^ 0xffffb558);
                        int secondSeed = ShiftSeed.get();
                        PerformanceStrings.decode("",
                                first, (short) (~-14938 & secondSeed | ~secondSeed & ~0x3a59));
                        break;
                    }
                    boolean traceExists = (traces.get(key) != null);
                    boolean needRestart = (traceExists && forceTrace);
                    if (traceExists && !needRestart) {
                        int runningSeed = PrimarySeed.get();
                        RunningTraceStrings.decode("",
                                (short) (~-4636 & runningSeed | ~runningSeed & ~0x121b));
                        break;
                    } else {
                        if (needRestart) {
                            traces.get(key).stop();
                        }
                    }
                    Trace trace = performance.newTrace(key.name);
                    trace.start();
                    traces.put(key, trace);
                    break;
                }
            case 3:
                {
                    TraceKey key = (TraceKey) args[0];
                    key.ensureValid();
                    int firstSeed = OffsetSeed.get();
                    short base = (short) ((firstSeed | 0x2fa) & (~firstSeed | ~762));
                    int secondSeed = OffsetSeed.get();
                    short factor = (short) (~13350 & secondSeed | ~secondSeed & 0x3426);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short keyPart = keys[index % keys.length];
                        int doubled = base + base;
                        int scaled = index * factor;
                        codePoints[index] = codec.encode((keyPart ^ (doubled & scaled) + (doubled | scaled)) + decoded);
                        index++;
                    }
                    new String(codePoints, 0, index);
                    Trace trace = traces.get(key);
                    if (trace != null) {
                        trace.stop();
                        traces.remove(key);
                        break;
                    }
                    int stopSeed = SecondarySeed.get();
                    StopTraceStrings.decode("",
                            (short) ((stopSeed | 0xffff87ec) & (~stopSeed | ~-30740)), (short) (SecondarySeed.get() ^ 0xffff948b));
                    int missingSeed = SecondarySeed.get();
                    int missingMask = SecondarySeed.get();
                    MissingTraceStrings.decode("",
                            (short) (~-8995 & missingSeed | ~missingSeed & ~0x2322), (short) ((missingMask | 0xffffcb0f) & (~missingMask | ~-13553)));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    //получение единственного инстанса
    public static PerfTraceManager getInstance() {
        return (PerfTraceManager) dispatchStatic(276954);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 6:
                if (null == instance) {
                    instance = new PerfTraceManager();
                }
                return instance;
            default:
                return null;
        }
    }

    public void stopTrace(TraceKey key) {
        dispatchImpl(600057, key);
    }

    public void startTrace(TraceKey key, boolean forceTrace) {
        dispatchImpl(250574, key, forceTrace);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    public void removeAttribute(TraceKey key, String attrName) {
        dispatchImpl(501145, key, attrName);
    }
}
