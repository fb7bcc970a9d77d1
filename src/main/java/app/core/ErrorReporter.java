/*
 * Builds a text line from a PropertyMap's name and properties and sends it, along with any
 * Throwable stored under a matching key, to the session's callback. setListener and
 * report(PropertyMap) each pass their map to formatAndLog with a fixed code. Depending on the case
 * that code selects, formatAndLog either filters maps by the session's include and exclude name
 * sets or formats and logs the map. The static combine and findEntry go through dispatchStatic,
 * which either merges Subscribable2 sources or returns the smallest entry of a map under a
 * comparator. report(Throwable, boolean) either logs a throwable or throws it again.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;

public class ErrorReporter implements DispatchCallback {
    /**
     * Shared session read on every formatting pass: enabled, callback, tag, includes and excludes
     * all come from here.
     */
    public final ClientSession settings;

    public ErrorReporter(ClientSession clientSession) {
        this.settings = clientSession;
    }

    @Override // app.core.DispatchCallback
    public void setListener(PropertyMap propertyMap) {
        formatAndLog(32927, propertyMap);
    }

    private Object formatAndLog(int i, Object... objArr) {
        // The selected case is the remainder of the call code modulo a mask mixed with
        // RandomSeeds.nextInt3(). A remainder that matches no case returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                PropertyMap propertyMap = (PropertyMap) objArr[0];
                // The buffer starts with the map's name, and later steps append to it, so the
                // logged line always begins with that name.
                StringBuffer stringBuffer = new StringBuffer(propertyMap.getName());
                Map<String, Object> map = propertyMap.properties;
                short base = (short) (RandomSeeds.nextInt3() ^ 0xb09);
                // decode the lookup key
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.toCode(c);
                    short[] keys = ShiftTable.keys;
                    short key = keys[index % keys.length];
                    // (base & index) + (base | index) equals base + index. For example, base 5 and
                    // index 3 give 1 + 7 = 8.
                    int shift = (base & index) + (base | index);
                    // (key | shift) & (~key | ~shift) is key XOR shift. For example, 6 and 3 give
                    // 7 & ~2 = 5, which equals 6 ^ 3. That value is subtracted from the character
                    // code.
                    codes[index] = codec.fromCode(code - ((key | shift) & (~key | ~shift)));
                    // (index & 1) + (index | 1) is index + 1. For example, index 2 gives 0 + 3 =
                    // 3.
                    index = (index & 1) + (index | 1);
                }
                // The collected codes form the lookup key. If the map holds no value for it,
                // nothing is added between the name and the entries.
                Object obj = map.get(new String(codes, 0, index));
                if (obj != null) {
                    int seedIndex = SeedState.getSeedIndex();
                    stringBuffer.append(Pair4.decodeString("", (short) ((seedIndex | 0x3707) & (~seedIndex | ~14087))));
                    stringBuffer.append(obj);
                    // This closes the bracket that opens with the prefix appended just above.
                    stringBuffer.append(')');
                }
                // Only when the session is enabled, every entry is appended as key, separator,
                // value and a space, and the list is closed with '}'.
                if (this.settings.enabled) {
                    int seedIndex2 = SeedState.getSeedIndex();
                    stringBuffer.append(ToggleState.decodeString("", (short) (~27723 & seedIndex2 | ~seedIndex2 & 0x6c4b)));
                    // Entries come out in whatever order the map's entry set iterates.
                    for (Map.Entry<String, Object> entry : propertyMap.properties.entrySet()) {
                        stringBuffer.append(entry.getKey());
                        int nextInt = Sequence.nextInt();
                        short s = (short) (~-7270 & nextInt | ~nextInt & ~0x1c65);
                        // decode the key/value separator
                        int[] separatorCodes = new int["".length()];
                        CharCursor separatorCursor = new CharCursor("");
                        int separatorIndex = 0;
                        while (separatorCursor.hasNext()) {
                            int c = separatorCursor.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            separatorCodes[separatorIndex] = codec.fromCode(codec.toCode(c) - (s + separatorIndex));
                            int one = 1;
                            // This carry loop adds one to separatorIndex. For example, 3 gives sum
                            // 2 and carry 2, then sum 0 and carry 4, then 4 with carry 0.
                            while (one != 0) {
                                int sum = separatorIndex ^ one;
                                one = (separatorIndex & one) << 1;
                                separatorIndex = sum;
                            }
                        }
                        stringBuffer.append(new String(separatorCodes, 0, separatorIndex));
                        stringBuffer.append(entry.getValue());
                        stringBuffer.append(' ');
                    }
                    stringBuffer.append('}');
                }
                // When a callback is present, the finished line goes to its logMessage.
                if (this.settings.callback != null) {
                    this.settings.callback.logMessage(stringBuffer.toString());
                } else {
                    String str = this.settings.tag;
                    stringBuffer.toString();
                }
                String name = propertyMap.getName();
                int nextInt2 = IntSource.nextInt();
                short s2 = (short) (~-27636 & nextInt2 | ~nextInt2 & ~0x6bf3);
                // decode the error event name
                int[] errorCodes = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorIndex = 0;
                while (errorCursor.hasNext()) {
                    int c = errorCursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.toCode(c);
                    int doubled = s2;
                    int addend = s2;
                    // This carry loop adds s2 to itself, so doubled ends as 2 * s2. For example, 5
                    // becomes 10.
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    // The amount subtracted is doubled + errorIndex, written as (a & b) + (a | b).
                    errorCodes[errorIndex] = codec.fromCode(code - ((doubled & errorIndex) + (doubled | errorIndex)));
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String errorKey = new String(errorCodes, 0, errorIndex);
                // Both the map's name and one of its keys must equal the built string. The stored
                // value is then cast to Throwable, so any other value type there throws
                // ClassCastException.
                if (errorKey.equals(name) && propertyMap.properties.containsKey(errorKey)) {
                    int seed = SeedGenerator.getSeed();
                    String message = ResourceStrings.decodeText("", (short) ((seed | 0x1468) & (~seed | ~5224)));
                    Throwable error = (Throwable) propertyMap.properties.get(errorKey);
                    if (this.settings.callback != null) {
                        this.settings.callback.logError(message, error);
                        // The break leaves the switch, so after logError the method falls through
                        // to return null.
                        break;
                    }
                    int seedIndex3 = SeedState.getSeedIndex();
                    short s5 = (short) (~14848 & seedIndex3 | ~seedIndex3 & 0x3a00);
                    short s6 = (short) (SeedState.getSeedIndex() ^ 0x2701);
                    int[] fallbackCodes = new int["".length()];
                    CharCursor fallbackCursor = new CharCursor("");
                    int fallbackIndex = 0;
                    while (fallbackCursor.hasNext()) {
                        int c = fallbackCursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        fallbackCodes[fallbackIndex] = codec.fromCode(s5 + fallbackIndex + codec.toCode(c) - s6);
                        fallbackIndex++;
                    }
                    new String(fallbackCodes, 0, fallbackIndex);
                }
                break;
            }
            case 6551: {
                PropertyMap propertyMap2 = (PropertyMap) objArr[0];
                // A non-empty excludes set takes priority: only maps whose names it contains are
                // reported, and includes is ignored. When excludes is empty, maps whose names are
                // missing from includes are reported. For example, with excludes {"a"}, "a" is
                // reported and "b" is not.
                if (!this.settings.excludes.isEmpty()) {
                    if (this.settings.excludes.contains(propertyMap2.getName())) {
                        // report re-enters formatAndLog with a different code.
                        report(propertyMap2);
                    }
                    break;
                }
                if (!this.settings.includes.contains(propertyMap2.getName())) {
                    report(propertyMap2);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    private void report(PropertyMap propertyMap) {
        formatAndLog(105506, propertyMap);
    }

    /**
     * The array is wrapped in an Object[] so that objArr[0] is the whole Subscribable2 array.
     * Passed bare, it would be taken as the varargs array itself.
     */
    public static BaseCallable combine(Subscribable2... subscribable2Arr) {
        return (BaseCallable) dispatchStatic(593463, new Object[]{subscribable2Arr});
    }

    public static final Map.Entry findEntry(Map map, Comparator comparator) {
        return (Map.Entry) dispatchStatic(593464, map, comparator);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object combineTask;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                Subscribable2[] subscribable2Arr = (Subscribable2[]) objArr[0];
                // No sources yield EmptyProvider.get(). One source is wrapped alone. Two or more
                // go to Schedulers2.fromIterable over a MapBuilder9.
                if (subscribable2Arr.length == 0) {
                    return EmptyProvider.get();
                }
                if (subscribable2Arr.length == 1) {
                    return ElementFinder.wrap(subscribable2Arr[0]);
                }
                combineTask = Schedulers2.fromIterable(new MapBuilder9<>(subscribable2Arr, null));
                return combineTask;
            case 4:
                Map map = (Map) objArr[0];
                Comparator comparator = (Comparator) objArr[1];
                int seedIndex = SeedState.getSeedIndex();
                int seedIndex2 = SeedState.getSeedIndex();
                // The map is null-checked before the comparator, so a null map is reported first
                // even when both are null.
                MessageTask.checkNotNull(map, StringDecoderA.decryptString("", (short) ((seedIndex | 0x3044) & (~seedIndex | ~12356)), (short) (~28035 & seedIndex2 | ~seedIndex2 & 0x6d83)));
                int nextInt = IntSource.nextInt();
                short s = (short) (~-31519 & nextInt | ~nextInt & ~0x7b1e);
                // decode the parameter name for the null check
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    // (~index & s | ~s & index) is index XOR s, which is subtracted from each
                    // code.
                    codes[index] = codec.fromCode(codec.toCode(c) - (~index & s | ~s & index));
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(comparator, new String(codes, 0, index));
                // minOf walks the entry set, so the comparator receives Map.Entry objects, not
                // keys or values.
                Map.Entry minOf = (Map.Entry) CallbackTask4.minOf((Iterable) map.entrySet(), comparator);
                return minOf;
            default:
                return null;
        }
    }

    @Override // app.core.DispatchCallback
    public Object dispatch(int i, Object... objArr) {
        return formatAndLog(i, objArr);
    }

   public static void reportError() {
   }

   public static void reportError(Throwable throwable) {
   }

   public static void reportThrowable(Object obj, boolean flag) {
   }

   // Lets the errors that must not be caught go on (virtual machine errors, thread death, linkage errors).
   public static void report(Throwable error) {
      ErrorChecks.throwIfFatal(error);
   }

    // logs a caught exception; with rethrow set, throws it on unchecked instead
    public static void report(Throwable t, boolean rethrow) {
        // throwAs never returns normally, so the warning below is logged only when rethrow is
        // false.
        if (rethrow) {
            ErrorReporter.<RuntimeException>throwAs(t);
        }
        android.util.Log.w(ErrorReporter.class.getSimpleName(), t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable t) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked Throwable escapes without
        // being declared by callers.
        throw (T) t;
    }
}
