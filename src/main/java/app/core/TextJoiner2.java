/*
 * Filters and rewrites a list of strings, then joins them with a separator decoded at runtime. A
 * kept entry goes through the second extractor and then the first, and is replaced only when both
 * results are non-null. A blank entry is dropped only at index 0 or at the index given by
 * StringDecoder4.sizeOf. The text is built in a StringBuilder with capacity n and null-checked
 * before it is returned.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TextJoiner2 {
    // Maps each entry through both extractors, drops a blank first or last entry, and joins the rest.
    public static final String joinMapped(List<String> list, int n, KeyExtractor keyExtractor, KeyExtractor keyExtractor2) {
        int lastIndex = StringDecoder4.sizeOf(list);
        Iterable iterable = list;
        Collection collection = new ArrayList<>();
        int index = 0;
        for (Object element : iterable) {
            int nextIndex = index + 1;
            // The counter goes negative only after wrapping past Integer.MAX_VALUE, and
            // throwArithmetic is called in that case.
            if (index < 0) {
                TextSearch2.throwArithmetic();
            }
            String string = (String) element;
            // Precedence groups this as (index is neither 0 nor lastIndex) or not blank, so a
            // blank entry in the middle is kept and mapped.
            if (index != 0 && index != lastIndex || !CloseOnClickListener.isBlank(string)) {
                String key = (String) keyExtractor2.extractKey(string);
                if (key != null) {
                    String mapped = (String) keyExtractor.extractKey(key);
                    if (mapped != null) {
                        string = mapped;
                    }
                }
            } else {
                string = null;
            }
            // A null extractor result keeps the original string; only the dropped blanks are null
            // here.
            if (string != null) {
                collection.add(string);
            }
            index = nextIndex;
        }
        Iterable iterable2 = collection;
        Appendable appendable = new StringBuilder(n);
        int seed = RandomSource.getSeed();
        short shift = (short) ((seed | 0xfffff3d7) & (~seed | ~-3113));
        // decodes the separator
        int[] separatorChars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CodecBase codecBase = CodecBase.forCode(c);
            int code = codecBase.encodeStep(c);
            short[] table = JsonMapAccessor.decodeTable;
            separatorChars[length] = codecBase.decodeStep(code - (table[length % table.length] ^ shift + length));
            length = (length & 1) + (length | 1);
        }
        String string = ((StringBuilder) Joiner.joinTo(iterable2, appendable, new String(separatorChars, 0, length), null,
                null, 0, null, null, 124, null)).toString();
        NodeMap.requireNonNull(string, Pair4.decodeString("", (short) (SeedGenerator.getSeed() ^ 0xffff8a21)));
        return string;
    }
}
