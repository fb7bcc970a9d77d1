/*
 * Keeps a row of radio-button page indicators in a FaqListActivity2 in step with a ViewPager2, and
 * also carries two static helpers. onPageSelected passes a fixed id to handle, which reaches
 * selectPage. That method clears the indicators and checks the one for the new page. The static
 * wrap and maxOf helpers go through dispatchStatic. Like handle, it reduces the id modulo a value
 * derived from DispatchKey and returns null for unmatched cases.
 */
package app.core;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class RadioPageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Host activity whose dotsLayout and dotCount are read on each page change; only the buttons'
     * checked and enabled states are changed here.
     */
    public final FaqListActivity2 activity;

    public RadioPageListener(FaqListActivity2 activity) {
        this.activity = activity;
    }

    public static Observable7 wrap(Source5 source) {
        // Casts the dispatcher's result to Observable7, so the id must reach the wrapping case.
        return (Observable7) dispatchStatic(646214, source);
    }

    /**
     * Each case reads args by position, so every helper must pass them in the order its case casts
     * them.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        // cases are selected by the id modulo a runtime key
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2:
                {
                    Source5 source = (Source5) args[0];
                    int seed = TertiarySeed.value();
                    int seed2 = TertiarySeed.value();
                    // A null source fails here, before anything is wrapped.
                    ArgumentChecks.requireNonNull(source,
                            DualKeyDecoder.decode("", (short) (~-18834 & seed | ~seed & ~0x4991),
                            (short) (~-28346 & seed2 | ~seed2 & ~0x6eb9)));
                    // The result is whatever AssemblyHooks.onAssembly returns for the new wrapper,
                    // which may not be the bare wrapper itself.
                    result = AssemblyHooks.onAssembly(new SourceToSourceObservableWrapper<>(source));
                    break;
                }
            case 6:
                {
                    Map map = (Map) args[0];
                    KeyExtractor selector = (KeyExtractor) args[1];
                    int seed = SecondarySeed.value();
                    short key = (short) ((seed | 0x7d72) & (~seed | ~32114));
                    // decodes the message for the map null check
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code drops key XOR index, written as (key | index) & (~key |
                        // ~index).
                        codes[index] = codec.encode(codec.decode(codePoint) - ((key | index) & (~key | ~index)));
                        index++;
                    }
                    ParameterChecks.checkParameter(map, new String(codes, 0, index));
                    int seed2 = QuinarySeed.value();
                    short key2 = (short) (~-24275 & seed2 | ~seed2 & ~0x5ed2);
                    int seed3 = QuinarySeed.value();
                    short step = (short) ((seed3 | 0xffff9711) & (~seed3 | ~-26863));
                    // decodes the message for the selector null check
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.decode(codePoint);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index2 % table.length];
                        // The value added to each code is (2 * key2 + index2 * step) XOR the
                        // cycling table key; for example, key2 1, step 2 and index2 3 give 2 + 6 =
                        // 8 before the XOR.
                        int doubled = key2 + key2;
                        int offset = index2 * step;
                        int mask = (doubled & offset) + (doubled | offset);
                        int sum = (tableKey | mask) & (~tableKey | ~mask);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes2[index2] = codec.encode(sum);
                        index2++;
                    }
                    ParameterChecks.checkParameter(selector, new String(codes2, 0, index2));
                    // The selector receives Map.Entry objects, not bare keys or values.
                    Iterator iterator = ((Iterable) map.entrySet()).iterator();
                    // An empty map has no maximum, so it throws NoSuchElementException rather than
                    // returning a default.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // The first entry seeds the maximum, so all-negative keys work; keys 2, 5 and
                    // 3 give 5.0. Math.max yields NaN once any key is NaN.
                    double max = ((Number) selector.extractKey(iterator.next())).doubleValue();
                    while (iterator.hasNext()) {
                        max = Math.max(max, ((Number) selector.extractKey(iterator.next())).doubleValue());
                    }
                    result = max;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private void selectPage(int position) {
        // The superclass callback runs first; the indicator update is skipped when the host has no
        // dotsLayout.
        super.onPageSelected(position);
        FaqListActivity2 host = activity;
        if (host.dotsLayout != null) {
            // Unchecks and disables the first dotCount children, then checks only the child at
            // position, which stays disabled like the rest. dotCount and position must refer to
            // existing children, or getChildAt returns null and the call on it throws.
            for (int i = 0; i < host.dotCount; i = (i & 1) + (i | 1)) {
                RadioButton dot = (RadioButton) host.dotsLayout.getChildAt(i);
                dot.setChecked(false);
                dot.setEnabled(false);
            }
            ((RadioButton) host.dotsLayout.getChildAt(position)).setChecked(true);
        }
    }

    private Object handle(int id, Object... args) {
        int reduced = id % (0x7c9f1820 ^ DispatchKey.value());
        switch (reduced) {
            case 5:
                selectPage((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Unboxes the Double from dispatchStatic, so a null result from an unmatched id throws
     * NullPointerException.
     */
    public static final double maxOf(Map map, KeyExtractor selector) {
        return (Double) dispatchStatic(323112, map, selector);
    }

    @Override
    public void onPageSelected(int position) {
        // Routes the new position through handle rather than calling selectPage directly.
        handle(263765, position);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
