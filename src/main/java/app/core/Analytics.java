package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Servicio de firebase.
 */

public class Analytics {

    public static FirebaseAnalytics firebaseAnalytics;

    public static ArrayList<String> pendingEvents = new ArrayList<>();
    public static LinkedList<String> blockedEvents = new StringList();
    public static LinkedList<String> ignoredEvents = new IgnoredKeyList();

    public static PerfTraceManager performance = PerfTraceManager.getInstance();

    public static void logValues(String event, HashMap<String, Object> values) {
        dispatch(441804, event, values);
    }

    /**
     * Loguea el evento con sus argumentos.
     * @param event Evento
     * @param params Argumentos
     */
    public static void logBundle(String event, Bundle params) {
        dispatch(606655, event, params);
    }

    /**
     * Loguea el evento con un argumento.
     * @param event Evento a loguear
     * @param arg1 Clave argumento
     * @param value Valor del argumento
     */
    public static void logParam(String event, String arg1, String value) {
        dispatch(92321, event, arg1, value);
    }

    /**
     * Inicializa el servicio de firebase analytics y performance.
     * @param context Contexto de la aplicación.
     */
    public static void init(Context context) {
        dispatch(507748, context);
    }

    public static void logTraceEvent(TraceKey key, Bundle values) {
        dispatch(567092, key, values);
    }

    public static boolean containsAny(String key, LinkedList<String> events) {
        return (Boolean) dispatch(224208, key, events);
    }

    public static void addPending(String value) {
        dispatch(448395, value);
    }

    public static void reset() {
        dispatch(349491);
    }

    /**
     * Establece el identificador del usuario.
     * @param id Identificador del usuario
     */
    public static void setUserId(String id) {
        dispatch(553907, id);
    }

    /**
     * Loguea el evento indicado.
     * @param event a loguear
     */
    public static void logEventOnly(String event) {
        dispatch(39568, event);
    }

    public static Object dispatch(int selector, Object... args) {
        Boolean result = null;
        // The operation is picked by the remainder of the selector and the dispatch key.
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3:
                {
                    String value = (String) args[0];
                    pendingEvents.add(value);
                    break;
                }
            case 4:
                logBundle((String) args[0], null);
                break;
            case 5:
                {
                    String event = (String) args[0];
                    String arg1 = (String) args[1];
                    String value = (String) args[2];
                    Bundle bundle = new Bundle();
                    bundle.putString(arg1, value);
                    logBundle(event, bundle);
                    break;
                }
            case 6:
                {
                    String event = (String) args[0];
                    HashMap values = (HashMap) args[1];
                    Bundle params = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        if (entry.getValue() != null) {
                            params.putString((String) entry.getKey(), entry.getValue().toString());
                        }
                    }
                    logBundle(event, params);
                    break;
                }
            case 7:
                {
                    String event = (String) args[0];
                    Bundle params = (Bundle) args[1];
                    StringBuilder paramsString = new StringBuilder();
                    short first = (short) (MaskSource.value() ^ 0xffffe6ed);
                    int seed = MaskSource.value();
                    short second = (short) ((seed | 0xffff9cc9) & (~seed | ~-25399));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - (first + index) - second);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    paramsString.append(new String(codes, 0, index)).append(event).toString();
                    int shiftSeed = ShiftSource.value();
                    short shift = (short) ((shiftSeed | 0x32a0) & (~shiftSeed | ~12960));
                    int[] suffixCodes = new int["".length()];
                    StringCharReader suffixReader = new StringCharReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int decoded = codec.decode(codePoint);
                        int value = shift ^ suffixIndex;
                        while (decoded != 0) {
                            int sum = value ^ decoded;
                            decoded = (value & decoded) << 1;
                            value = sum;
                        }
                        suffixCodes[suffixIndex] = codec.encode(value);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = suffixIndex ^ carry;
                            carry = (suffixIndex & carry) << 1;
                            suffixIndex = sum;
                        }
                    }
                    new String(suffixCodes, 0, suffixIndex);
                    if (firebaseAnalytics != null && !blockedEvents.contains(event)) {
                        Bundle eventBundle = new Bundle();
                        if (params != null) {
                            for (String argumentKey : params.keySet()) {
                                if (!ignoredEvents.contains(argumentKey) && argumentKey != null && !containsAny(argumentKey, ignoredEvents)) {
                                    eventBundle.putString(argumentKey, params.get(argumentKey).toString());
                                }
                            }
                        }
                        firebaseAnalytics.logEvent(event, eventBundle);
                        if (event.equals(NavigationTarget.FIRST_START.eventName)) {
                            performance.startTrace(TraceKey.FIRST, false);
                        }
                        if (event.equals(NavigationTarget.FIRST_END.eventName)) {
                            logTraceEvent(TraceKey.FIRST, eventBundle);
                            performance.stopTrace(TraceKey.FIRST);
                        }
                        if (event.equals(NavigationTarget.SECOND_START.eventName)) {
                            performance.startTrace(TraceKey.SECOND, false);
                        }
                        if (event.equals(NavigationTarget.SECOND_END.eventName)) {
                            logTraceEvent(TraceKey.SECOND, eventBundle);
                            performance.stopTrace(TraceKey.SECOND);
                        }
                        if (event.equals(NavigationTarget.THIRD_START.eventName)) {
                            performance.startTrace(TraceKey.THIRD, false);
                        }
                        if (event.equals(NavigationTarget.THIRD_END.eventName)) {
                            logTraceEvent(TraceKey.THIRD, eventBundle);
                            performance.stopTrace(TraceKey.THIRD);
                        }
                        break;
                    }
                    int saltSeed = SaltSource.value();
                    String message = EventTextDecoder.decode("", (short) ((saltSeed | 0xfffff4ea) & (~saltSeed | ~-2838)))
                            + event;
                    break;
                }
            case 8:
                {
                    TraceKey traceKey = (TraceKey) args[0];
                    Bundle values = (Bundle) args[1];
                    for (String key : values.keySet()) {
                        PerfTraceManager manager = performance;
                        String value = values.get(key).toString();
                        Trace trace = manager.traces.get(traceKey);
                        if (trace != null) {
                            trace.putAttribute(key, value);
                            continue;
                        }
                        int seed = DispatchKey.value();
                        String message = TraceTextDecoder.decode("",
                                (short) ((seed | 0x1ae9) & (~seed | ~6889))) + key;
                        int shiftSeed = DispatchKey.value();
                        short shift = (short) (~21576 & shiftSeed | ~shiftSeed & 0x5448);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int decoded = codec.decode(codePoint);
                            int doubled = (shift & shift) + (shift | shift);
                            int offset = (doubled & shift) + (doubled | shift);
                            codes[index] = codec.encode((offset & index) + (offset | index) + decoded);
                            index++;
                        }
                        new String(codes, 0, index);
                    }
                    break;
                }
            case 9:
                {
                    HashMap entries = new HashMap<>();
                    int next;
                    for (int index = 0; index < pendingEvents.size(); index = next) {
                        String prefix = KeyPrefixDecoder.decode("", (short) (MaskSource.value() ^ 0xfffff8a6));
                        next = (index & 1) + (1 | index);
                        entries.put(prefix + next, pendingEvents.get(index));
                        String pending = pendingEvents.get(index);
                        int seed = SeedSource.value();
                        PendingTextDecoder.decode("",
                                (short) ((seed | 0xffffdc91) & (~seed | ~-9071)));
                    }
                    String name = NavigationTarget.THIRD_END.getEventName();
                    Bundle bundle = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        bundle.putString((String) entry.getKey(), entry.getValue().toString());
                    }
                    logBundle(name, bundle);
                    pendingEvents.clear();
                    break;
                }
            case 10:
                {
                    Context context = (Context) args[0];
                    if (firebaseAnalytics == null) {
                        InitTextDecoder.decode("", (short) (SeedSource.value() ^ 0xfffff0eb));
                        InitLabelDecoder.decode("", (short) (DispatchKey.value() ^ 0x64cd));
                        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        PerfTraceManager manager = performance;
                        int firstSeed = OffsetSource.value();
                        int secondSeed = OffsetSource.value();
                        PerfTextDecoder.decode("",
                                (short) ((firstSeed | 0xffffce89) & (~firstSeed | ~-12663)), (short) (~-18956 & secondSeed | ~secondSeed & ~0x4a0b));
                        int thirdSeed = MaskSource.value();
                        int fourthSeed = MaskSource.value();
                        PerfLabelDecoder.decode("",
                                (short) (~-5016 & thirdSeed | ~thirdSeed & ~0x1397), (short) ((fourthSeed | 0xffffa4c9) & (~fourthSeed | ~-23351)));
                        manager.performance = FirebasePerformance.getInstance();
                    }
                    break;
                }
            case 11:
                {
                    String id = (String) args[0];
                    int seed = MaskSource.value();
                    short shift = (short) ((seed | 0xffffa42c) & (~seed | ~-23508));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - ((shift | index) & (~shift | ~index)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    new String(codes, 0, index);
                    firebaseAnalytics.setUserId(id);
                    break;
                }
            case 12:
                {
                    String key = (String) args[0];
                    LinkedList events = (LinkedList) args[1];
                    boolean contains = false;
                    for (int index = 0; index < events.size(); index = (index & 1) + (index | 1)) {
                        if (key.contains((CharSequence) events.get(index))) {
                            contains = true;
                            break;
                        }
                    }
                    result = contains;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Logs the events kept while analytics could not take them.
    public static void flush() {
        ArrayList<String> events = new ArrayList<>(pendingEvents);
        pendingEvents.clear();
        for (String event : events) {
            logEventOnly(event);
        }
    }
}
