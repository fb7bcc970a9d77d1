/*
 * Implements RowBinder over a set of named values and adds two static helpers: filling a map from
 * an array of shorts and capitalizing text. Each public method forwards a fixed opcode and its
 * arguments to dispatch or dispatchStatic, and their switches pick a case from the remainder of
 * that opcode modulo a value mixed with RandomSeeds.nextInt3(). The instance cases read the shared
 * names set, while the static cases work only on their arguments. A remainder with no matching
 * case returns null.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NameCatalog implements RowBinder {
    /**
     * Elements are cast to ValueHolder6 when column names are built, so every element must be one.
     * The column order follows this set's iteration order.
     */
    public final Set names;

    public NameCatalog(Set set) {
        this.names = set;
    }

    /**
     * Returns the same map it was given, after one put per element of ss.
     */
    public static final Map loadEntries(short[] ss, Map map, KeyExtractor keyExtractor) { return (Map) dispatchStatic(6596, ss, map, keyExtractor); }

    @Override
    public String[] getColumns() {
        return (String[]) dispatch(5355);
    }

    @Override
    public void bind(int i, ResultSet resultSet) throws SQLException {
        dispatch(98513, i, resultSet);
    }

    public static String capitalize(String s) { return (String) dispatchStatic(375861, s); }

    private Object dispatch(int opcode, Object... args) {
        // A remainder that matches no case returns null rather than throwing.
        int int3 = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (int3) {
            case 5355: {
                int i = 0;
                // The array is sized once from the set, so there is exactly one slot per element.
                String[] strArr = new String[this.names.size()];
                Iterator it = this.names.iterator();
                while (it.hasNext()) {
                    strArr[i] = ((ValueHolder6) it.next()).getName();
                    // (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b). For i = 2
                    // it gives 0 + 3 = 3.
                    i = (i & 1) + (i | 1);
                }
                return strArr;
            }
            // Reads the row index and the ResultSet, but binds nothing and returns null.
            case 6197: {
                ((Integer) args[0]).intValue();
                ResultSet resultSet = (ResultSet) args[1];
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // Uses the same remainder selection as dispatch, and unmatched remainders return null.
        int int3 = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (int3) {
            case 2: {
                short[] ss = (short[]) args[0];
                Map receiver1 = (Map) args[1];
                KeyExtractor receiver2 = (KeyExtractor) args[2];
                int i = MersenneTwisterRandom.randomInt();
                // The short passed with the message equals i XOR -8868, because (x | k) & (~x |
                // ~k) is x ^ k.
                MessageTask.checkNotNull(ss, ReduceSingleObserver.decodeText("", (short) ((i | (-8868)) & ((~i) | (~(-8868))))));
                int i2 = SeedStore.classSeed();
                int i3 = SeedStore.classSeed();
                MessageTask.checkNotNull(receiver1, LongArrayFiller.decryptString("", (short) ((i2 ^ (-26244)) & ((~i2) | (~(-26244)))), (short) ((i3 | (-7353)) & ((~i3) | (~(-7353))))));
                int randomKey = MersenneTwisterRandom.randomInt();
                short key = (short) ((randomKey | (-23544)) & ((~randomKey) | (~(-23544))));
                int randomInt = MersenneTwisterRandom.randomInt();
                short s = (short) ((randomInt ^ (-2026)) & ((~randomInt) | (~(-2026))));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i4 = 0;
                while (stringCharReader.hasNext()) {
                    int next = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(next);
                    int ax = forCode.encodeStep(next);
                    // (i6 & s) + (i6 | s) is i6 + s, so each code is shifted by the key, its
                    // position and s.
                    int i6 = key + i4 + ax;
                    iArr[i4] = forCode.decodeStep((i6 & s) + (i6 | s));
                    i4++;
                }
                MessageTask.checkNotNull(receiver2, new String(iArr, 0, i4));
                int length = ss.length;
                for (int i5 = 0; i5 < length; i5++) {
                    // Each short is mapped through the extractor to a Pair3. A later pair with an
                    // equal key replaces the earlier value through Map.put.
                    Pair3 pair = (Pair3) receiver2.extractKey(ss[i5]);
                    receiver1.put(pair.key, pair.value);
                }
                return receiver1;
            }
            case 3: {
                String str = (String) args[0];
                // Strips at most one trailing dot, so "x.." becomes "x.". The string must be
                // non-empty, since charAt(length - 1) throws on "".
                if (str.charAt(str.length() - 1) == '.') {
                    str = str.substring(0, str.length() - 1);
                }
                // Only the first character is upper-cased, so "report." returns "Report". A lone
                // "." is empty after stripping, and substring(0, 1) then throws.
                return str.substring(0, 1).toUpperCase() + str.substring(1);
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

   public static String translate(String text) {
      // String.valueOf returns the given text for non-null input and the string "null" for null.
      return String.valueOf(text);
   }
}
