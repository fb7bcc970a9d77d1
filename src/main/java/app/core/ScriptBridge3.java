/*
 * Serves as a console object for script code. On one case it builds a JSObject on the script
 * context's context, binds this bridge to it, registers it under a decoded name and attaches an
 * IncrementingJsCallback. Other cases print decoded fixed texts, render JS objects or arrays, and
 * time labeled intervals. All instance methods pass a mode to the private handle, which picks a
 * case from the mode modulo a value mixed from RandomSeeds.nextInt3(). callCount and the
 * timestamps map carry state between calls. A static helper returns the largest float in an
 * iterable of Numbers.
 */
package app.core;

import android.webkit.JavascriptInterface;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class ScriptBridge3 extends ItemListener {

    /**
     * Increased by cases 8, 9 and 11 and returned boxed by case 4.
     */
    public int callCount = 0;
    /**
     * Start times in milliseconds keyed by label. An entry lives from the start case (11) until
     * the end case (12) removes it.
     */
    public final Map<String, Long> timestamps = new HashMap<>();

    private Object handle(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    // Case 1 reads the context and takes no further action.
                    ScriptContext2 scriptContext = (ScriptContext2) args[0];
                    break;
                }
            case 2:
                {
                    ScriptContext2 scriptContext = (ScriptContext2) args[0];
                    // base, with the KeyTable entry for each position, forms the registration
                    // name: code point i gets (KeyTable.values[i mod table length] XOR (2 * base +
                    // i)) added.
                    int maskSeed = MaskSeed.value();
                    short base = (short) (~14967 & maskSeed | ~maskSeed & 0x3a77);
                    // decode the embedded string
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] keys = KeyTable.values;
                        short key = keys[length % keys.length];
                        codePoints[length] = mapper.fromValue((key ^ (base + base + length)) + value);
                        length++;
                    }
                    String name = new String(codePoints, 0, length);
                    scriptContext.context.щŪ();
                    JSObject object = new JSObject(scriptContext.context);
                    // The bridge is bound to the new object before the object is registered under
                    // the decoded name.
                    JsBridge.registerInterface(object, this);
                    scriptContext.register(name, object);
                    // The callback holds this bridge and is attached to the object under a second
                    // decoded name.
                    IncrementingJsCallback callback = new IncrementingJsCallback(this);
                    int shiftSeed = ShiftSeed.value();
                    object.之_(callback, TextCipher.decode("", (short) ((shiftSeed | 0xffffb217) & (~shiftSeed | ~-19945))));
                    break;
                }
            case 3:
                {
                    // Case 3 adds (i * step) XOR base to each code point and prints the resulting
                    // text.
                    short base = (short) (ShiftSeed.value() ^ 0xffffd17b);
                    short step = (short) (ShiftSeed.value() ^ 0xffffca48);
                    // decode the embedded string
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        int mixed = length * step ^ base;
                        codePoints[length] = mapper.fromValue(mixed + value);
                        length++;
                    }
                    print(new String(codePoints, 0, length));
                    break;
                }
            case 4:
                // getCallCount casts this result to Integer and unboxes it, so it depends on its
                // mode reaching this case.
                return callCount;
            case 5:
                {
                    // Cases 5, 6 and 7 each print a decoded fixed text. The message argument is
                    // read but not part of the output.
                    String message = (String) args[0];
                    int maskSeed = MaskSeed.value();
                    print(LabelCipher.decode("",
                            (short) (~15289 & maskSeed | ~maskSeed & 0x3bb9), (short) (MaskSeed.value() ^ 0x3e8b)));
                    break;
                }
            case 6:
                {
                    String message = (String) args[0];
                    print(WordCipher.decode("",
                            (short) (XorSeed.value() ^ 0xfffff766)));
                    break;
                }
            case 7:
                {
                    String message = (String) args[0];
                    int xorSeed = XorSeed.value();
                    print(LineCipher.decode("",
                            (short) ((xorSeed | 0xffffbc61) & (~xorSeed | ~-17311))));
                    break;
                }
            case 8:
                {
                    String message = (String) args[0];
                    // Case 8 counts one call before decoding its text.
                    callCount++;
                    int offsetSeed = OffsetSeed.value();
                    TagCipher.decode("", (short) ((offsetSeed | 0xffffe7aa) & (~offsetSeed | ~-6230)));
                    break;
                }
            case 9:
                {
                    String message = (String) args[0];
                    callCount++;
                    int maskSeed = MaskSeed.value();
                    short base = (short) (~152 & maskSeed | ~maskSeed & 0x98);
                    // decode the embedded string; the result is not used
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Case 9 adds three times base plus the position to each code point.
                        codePoints[length] = mapper.fromValue(base + base + base + length + mapper.toValue(codePoint));
                        length++;
                    }
                    new String(codePoints, 0, length);
                    break;
                }
            case 10:
                {
                    JSObject object = (JSObject) args[0];
                    // JSArray is tested first so that arrays print as JSON array text. Any other
                    // non-null object prints through its own conversion, and null prints nothing.
                    if (object instanceof JSArray) {
                        print(((JSArray) object).toJSONArray().toString());
                        break;
                    }
                    if (object != null) {
                        print(object.Ꭲ_().toString());
                    }
                    break;
                }
            case 11:
                {
                    String label = (String) args[0];
                    // A label that is already running is not restarted. Its first start time
                    // stays, and callCount goes up, so starting "load" twice keeps the first
                    // timestamp.
                    if (timestamps.containsKey(label)) {
                        Object[] formatArgs = {label};
                        int shiftSeed = ShiftSeed.value();
                        String.format(FormatCipher.decode("",
                                (short) (~-13399 & shiftSeed | ~shiftSeed & ~0x3456)), formatArgs);
                        callCount++;
                        NameCipher.decode("", (short) (CharSeed.value() ^ 0xfffffa2f));
                        break;
                    }
                    timestamps.put(label, System.currentTimeMillis());
                    break;
                }
            case 12:
                {
                    String endLabel = (String) args[0];
                    Long start = timestamps.get(endLabel);
                    if (start != null) {
                        // Elapsed milliseconds are passed to the format as a float: a start of
                        // 1000 and a current time of 1250 give 250.0.
                        Object[] formatArgs = {endLabel, (float) (System.currentTimeMillis() - start)};
                        int baseSeed = PadSeed.value();
                        short base = (short) ((baseSeed | 0xffff8cca) & (~baseSeed | ~-29494));
                        int offsetSeedValue = PadSeed.value();
                        short offset = (short) ((offsetSeedValue | 0xfffff135) & (~offsetSeedValue | ~-3787));
                        // decode the format string
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each code point of the format string gets base plus its position
                            // added and offset subtracted.
                            codePoints[length] = mapper.fromValue(base + length + mapper.toValue(codePoint) - offset);
                            length++;
                        }
                        print(String.format(new String(codePoints, 0, length), formatArgs));
                    }
                    // The label is removed even if it was never started, so ending the same label
                    // twice prints only once.
                    timestamps.remove(endLabel);
                    break;
                }
            case 13:
                {
                    int offsetSeed = OffsetSeed.value();
                    // Case 13 prints a decoded fixed text built with two seeds.
                    print(NoteCipher.decode("",
                            (short) ((offsetSeed | 0xffffaddb) & (~offsetSeed | ~-21029)), (short) (OffsetSeed.value() ^ 0xffffa84a)));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static Object handleStatic(int mode, Object... args) {
        // The case is the mode modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), and only case 16
        // returns a value.
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 16:
                {
                    ElementIterable numbers = (ElementIterable) args[0];
                    int offsetSeed = OffsetSeed.value();
                    short base = (short) (~-31481 & offsetSeed | ~offsetSeed & ~0x7af8);
                    // decode the parameter name for the null check
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        codePoints[length] = mapper.fromValue(base + base + length + value);
                        length++;
                    }
                    NullChecks.checkNotNull(numbers, new String(codePoints, 0, length));
                    // An empty iterable throws NoSuchElementException instead of returning a
                    // default. Each element must be a Number and is compared by floatValue, so [3,
                    // 7.5, -1] gives 7.5.
                    Iterator iterator = numbers.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float max = ((Number) iterator.next()).floatValue();
                    while (iterator.hasNext()) {
                        max = Math.max(max, ((Number) iterator.next()).floatValue());
                    }
                    return max;
                }
            default:
                return null;
        }
    }

    @Override
    public void onAdded(ScriptContext2 context) {
        handle(520928, context);
    }

    @Override
    public void onRemoved(ScriptContext2 context) {
        // Forwards the removed context to handle under a fixed mode.
        handle(501145, context);
    }

    @JavascriptInterface public void logMessage(String message) {
        handle(270361, message);
    }
    @JavascriptInterface public final int getCallCount() {
        return (Integer) handle(573682);
    }
    @JavascriptInterface public final void printObject(JSObject obj) {
        handle(13198, obj);
    }
    @JavascriptInterface public void printError(String message) {
        handle(204420, message);
    }
    @JavascriptInterface public void printWarning(String message) {
        handle(26381, message);
    }
    @JavascriptInterface public final void print(String message) {
        handle(237393, message);
    }
    @JavascriptInterface public final void startTimer(String label) {
        handle(224207, label);
    }
    @JavascriptInterface public void clearAll() {
        handle(389059);
    }
    @JavascriptInterface public final void printLine(String message) {
        handle(296738, message);
    }
    @JavascriptInterface public void reset() {
        handle(652809);
    }
    @JavascriptInterface public final void endTimer(String label) {
        handle(290148, label);
    }
    /**
     * Unboxes the result of handleStatic as a Float, so it relies on its mode reaching the max
     * case.
     */
    public static final float maxValue(ElementIterable numbers) {
        return (Float) handleStatic(13204, numbers);
    }

    /**
     * Passes mode and args through to the private handle unchanged.
     */
    public Object invoke(int mode, Object... args) {
        return handle(mode, args);
    }

   public int failureCount;
}
