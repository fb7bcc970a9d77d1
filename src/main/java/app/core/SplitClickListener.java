/*
 * Forwards list item clicks to a BasePreference and offers two static helpers, a delimiter split
 * and an int-array reduction. onItemClick, split and sumInts each pass a fixed code to a switch
 * dispatcher, where the remainder against a value from RandomSeeds.nextInt3() picks the case. The
 * split walks the text from match to match with IndexOfHelper, so how matches are found, including
 * the effect of the trackBack flag, is decided there.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public final class SplitClickListener implements AdapterView.OnItemClickListener {

    /**
     * Receives every click routed through case 3373; set once in the constructor.
     */
    public final BasePreference preference;

    public SplitClickListener(BasePreference x) {
        preference = x;
    }

    private Object handleItemClick(int n, Object... a) {
        Object q = null;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3373: {
                final AdapterView parent = (AdapterView) a[0];
                final View view = (View) a[1];
                final int position = (Integer) a[2];
                final long id = (Long) a[3];
                preference.onPreferenceItemClick(parent, view, position, id);
                break;
            }

        }
        // q is never assigned, so the click case returns null and acts only through its side
        // effect.
        return q;
    }

    public static final List split(CharSequence inputCharSequence, String delimiterText, boolean allowBacktracking, int maxSegments) {
        // Arguments follow case 2: text, separator, backtracking flag and maximum part count; a
        // count of 0 sets no limit.
        return (List) dispatchSplit(389048, inputCharSequence, delimiterText, allowBacktracking, maxSegments);
    }

    public static Object dispatchSplit(int op, Object... args) {
        Object result = null;

        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                CharSequence text = (CharSequence) args[0];
                String sep = (String) args[1];
                boolean trackBack = (Boolean) args[2];
                int maxParts = (Integer) args[3];

                ActivityLauncher2.requireNonNegative(maxParts);
                int position = 0;
                int matchIndex = IndexOfHelper.indexOfIgnoreCase(text, sep, 0, trackBack);
                // A maxParts of 1, or no match at all, returns the whole text as the single
                // element.
                if (matchIndex != -1 && maxParts != 1) {
                    boolean sizeLimited = maxParts > 0;
                    int initialCapacity = 10;
                    if (sizeLimited) {
                        // Capacity is min(maxParts, 10) when limited, otherwise 10.
                        initialCapacity = maxParts > 10 ? 10 : maxParts;
                    }
                    List resultList = new ArrayList(initialCapacity);

                    do {
                        String part = text.subSequence(position, matchIndex).toString();
                        resultList.add(part);
                        position = sep.length() + matchIndex;
                        // Stops one part short of the limit so the tail fills the last slot.
                        // Example: for "a,b,c" with separator "," and matches at 1 and 3, maxParts
                        // 2 gives ["a", "b,c"], and 0 gives ["a", "b", "c"].
                        if (sizeLimited && resultList.size() == -1 + maxParts)
                            break;

                        matchIndex = IndexOfHelper.indexOfIgnoreCase(text, sep, position, trackBack);

                    } while (matchIndex != -1);

                    // The remainder after the last consumed separator is always added, so the list
                    // holds one more part than separators consumed; a trailing separator yields an
                    // empty last part.
                    String tail = text.subSequence(position, text.length()).toString();
                    resultList.add(tail);
                    result = resultList;
                } else {
                    result = ListFactory.singletonList(text.toString());
                }
                break;
            }

            case 3: {
                int[] array = (int[]) args[0];

                // decode the null-check message for the array argument
                int seedA = Sequence.nextInt();
                short base = (short) (~-32095 & seedA | ~seedA & ~0x7d5e);
                int seedB = Sequence.nextInt();
                short step = (short) (~-28116 & seedB | ~seedB & ~0x6dd3);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (base + count) - step);
                    count++;
                }
                MessageTask.checkNotNull(array, new String(codes, 0, count));

                // Reduces the array with the shared IntAccumulator; sumInts unboxes the Integer
                // result.
                result = IntArrayReducer.reduce(array, (IntAccumulator) IntAccumulator.INSTANCE);
                break;
            }

            default:
                return null;
        }

        return result;
    }

    public static final int sumInts(int[] arr) {
        // Wrapping the array in an Object[] places it at args[0], the slot case 3 reads.
        return (Integer) SplitClickListener.dispatchSplit(501147, new Object[]{arr});
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The primitive position and id are boxed to Integer and Long, matching the casts in case
        // 3373.
        handleItemClick(29749, parent, view, position, id);
    }

    public Object dispatch(int message, Object... params) {
        return handleItemClick(message, params);
    }
}
