/*
 * Reacts to a dialog being cancelled by marking the owning NoticeActivity as having shown its
 * dialog and making its panel layout visible. It also offers a static helper that counts grouped
 * elements per key. The helper null-checks its argument and tallies each element's key into a
 * mutable IntHolder counter in an insertion-ordered map. It then overwrites every entry's value
 * with the plain int count before returning the map.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CancelListener implements DialogInterface.OnCancelListener {

    public final NoticeActivity owner;

    public CancelListener(NoticeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The flag is set before the panel is shown, so any code reading dialogShownOnce after the
        // panel appears sees true.
        owner.dialogShownOnce = true;
        owner.panelLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Counts the elements of {@code grouping} per key.
     */
    public static final Map eachCount(KeyedIterable grouping) {
        // decode the string passed to the check
        int seed = XorSeed.value();
        short key = (short) (seed ^ 0x323e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            int index = glyphs.toIndex(codePoint);
            codes[count] = glyphs.fromIndex(index - (key + key + key + count));
            count++;
        }
        Checks.notNull(grouping, new String(codes, 0, count));

        // LinkedHashMap keeps keys in the order they were first seen, so the returned counts
        // follow the grouping's iteration order.
        Map map = new LinkedHashMap<>();
        Iterator iterator = grouping.iterator();
        while (iterator.hasNext()) {
            Object groupKey = grouping.keyOf(iterator.next());
            Object value = map.get(groupKey);
            if (value == null && !map.containsKey(groupKey)) {
                value = new IntHolder();
            }
            IntHolder counter = (IntHolder) value;
            counter.value = counter.value + 1;
            map.put(groupKey, counter);
        }
        // After counting, each IntHolder is swapped in place for its int value, so the map's
        // values change from holders to counts; for keys a, b, a the result is {a=2, b=1}.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            NullGuard.check(entry, MessageDecoder.decode("", (short) (PadSeed.value() ^ 0x2549)));
            EntryCasts.asMutable(entry).setValue(((IntHolder) entry.getValue()).value);
        }
        return MapCasts.asMutable(map);
    }
}
