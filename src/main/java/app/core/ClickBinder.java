/*
 * Sends view clicks to the password screen's update handler, and gives static helpers that pair
 * two iterables and group shorts into lists.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClickBinder implements View.OnClickListener {
    public final PasswordActivity clickHandler;
    public ClickBinder(PasswordActivity clickHandler) {
        this.clickHandler = clickHandler;
    }
    @Override
    public void onClick(View v) {
        clickHandler.onUpdatePasswordClicked();
    }
    /**
     * Walks both iterators together and stops when either runs out. So [a, b, c] and [x, y] give
     * [(a, x), (b, y)].
     */
    public static final List zip(Iterable firsts, Iterable seconds) {
        int firstKey = ShiftKey.get();
        int secondKey = ShiftKey.get();
        ParamChecks.checkNotNull(firsts, PhraseCodec.decode("", (short) (~-3677 & firstKey | ~firstKey & ~0xe5c),
                (short) (~-6547 & secondKey | ~secondKey & ~0x1992)));
        ParamChecks.checkNotNull(seconds, CaptionCodec.decode("", (short) (RootKey.get() ^ 0x490b), (short) (RootKey.get() ^ 0x1db3)));
        Iterator firstIter = firsts.iterator();
        Iterator secondIter = seconds.iterator();
        // The capacity is the smaller of the two size hints, each falling back to 10 when
        // sizeOrDefault gives it.
        List result = new ArrayList<>(Math.min(Transformer10.sizeOrDefault(firsts, 10), Transformer10.sizeOrDefault(seconds, 10)));
        while (firstIter.hasNext() && secondIter.hasNext()) {
            Object a = firstIter.next();
            Object b = secondIter.next();
            result.add(new Pair3(a, b));
        }
        return result;
    }

    /**
     * Mutates and returns the given map. Each short is converted to a code, then to a key name,
     * which the extractor turns into the map key. A ShortConverter wrapping that code is appended
     * to the list for that key.
     */
    public static final Map groupByKey(short[] items, Map accumulator, KeyExtractor keyExtractor) {
        int offsetKey = OffsetKey.get();
        ParamChecks.checkNotNull(items, TitleCodec.decode("", (short) (~-29635 & offsetKey | ~offsetKey & ~0x73c2)));
        short accumulatorKey = (short) (MaskKey.get() ^ 0xffffd18f);
        int maskKey = MaskKey.get();
        ParamChecks.checkNotNull(accumulator,
                NoteCodec.decode("", accumulatorKey, (short) ((maskKey | 0xffffac5a) & (~maskKey | ~-21414))));
        int rootFirst = RootKey.get();
        int rootSecond = RootKey.get();
        ParamChecks.checkNotNull(keyExtractor,
                HintCodec.decode("", (short) (~22929 & rootFirst | ~rootFirst & 0x5991),
                        (short) ((rootSecond | 0x4f8) & (~rootSecond | ~1272))));
        for (short item : items) {
            short code = ShortConverter.toCode(item);
            Object key = ShortConverter.toKeyName(code);
            Object mapKey = keyExtractor.extractKey(key);
            // Map values must be Lists. A null from get, whether the key is absent or mapped to
            // null, makes a new list.
            List bucket = (List) accumulator.get(mapKey);
            if (bucket == null) {
                bucket = new ArrayList<>();
                accumulator.put(mapKey, bucket);
            }
            bucket.add(new ShortConverter(code));
        }
        return accumulator;
    }
}
