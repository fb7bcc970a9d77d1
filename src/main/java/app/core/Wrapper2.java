/*
 * Wraps an ObservableTyped descriptor as a Matcher2 and carries two static helpers. matches and
 * dispatch both go through dispatch103, whose only case accepts any FieldDescriptor and answers
 * true. toDecimal and removeItem go through dispatchStatic, which routes by the remainder of a
 * fixed id in the same way. It null-checks its inputs with built messages before building a
 * BigDecimal or removing an element from a collection.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.Collection;

public class Wrapper2 implements Matcher2 {
        /**
         * Final and public; set once by the constructor, which accepts null without checking.
         */
        public final ObservableTyped descriptor;

        public Wrapper2(ObservableTyped descriptor) {
            this.descriptor = descriptor;
        }

    private Object dispatch103(int id, Object... objects) {
        // Same routing as the static table: the remainder of id by a runtime-mixed divisor picks
        // the case.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5895:
                // The cast rejects any non-FieldDescriptor target with ClassCastException; null
                // passes the cast and also matches.
                FieldDescriptor fld = (FieldDescriptor) objects[0];

                return true;
        }

        return null;
    }

    public static Object dispatchStatic(int id, Object... objects) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                BigInteger bigInt = (BigInteger) objects[0];
                int scale = (int) objects[1];
                MathContext mc = (MathContext) objects[2];
                // first and second come from two IntSource.nextValue() calls; each message code
                // point is raised by a KeyTable entry XOR (2*first + index*second), cycling
                // through the table.
                short first = (short) ~(IntSource.nextValue() ^ 0x524B);
                short second = (short) (IntSource.nextValue() ^ 0xFFFFF4B2);
                int[] bigIntChars = new int["".length()];
                CodePointReader bigIntReader = new CodePointReader("");
                int bigIntLength = 0;
                while (bigIntReader.hasNext()) {
                    int codePoint = bigIntReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[bigIntLength % keys.length];
                    int mixed = key ^ (2 * first + bigIntLength * second);
                    bigIntChars[bigIntLength] = mapper.fromValue(mixed + mapper.toValue(codePoint));
                    bigIntLength++;
                }
                MessageTask.checkNotNull(bigInt, new String(bigIntChars, 0, bigIntLength));
                MessageTask.checkNotNull(mc,StringComparator.decodeString("", (short)(RandomSource.nextInt2() ^ 0xFFFFF067),(short) ~(RandomSource.nextInt2() ^ 0x15E4)));
                // Builds unscaled × 10^-scale rounded to mc: 12345 with scale 2 is 123.45, and
                // with precision 3 it becomes 123.
                return new BigDecimal(bigInt, scale, mc);
            case 2:
                Collection list = (Collection) objects[0];
                Object obj = objects[1];
                short listKey = (short) (SeedState.getSeedIndex() ^ 0x1BA3);
                int[] listChars = new int["".length()];
                CodePointReader listReader = new CodePointReader("");
                int listLength = 0;
                while (listReader.hasNext()) {
                    int codePoint = listReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is lowered by its index XOR listKey.
                    listChars[listLength] = mapper.fromValue(mapper.toValue(codePoint) - (listLength ^ listKey));
                    listLength++;
                }
                // obj itself is not checked, so null can be passed on to remove.
                MessageTask.checkNotNull(list, new String(listChars, 0, listLength));
                // Returns whatever remove reports on the collection that toCollection gives back;
                // for standard collections that is true when a matching element was removed.
                return CharSequenceIterable.toCollection(list).remove(obj);
        }

        // An unmatched remainder yields null, which removeItem fails to unbox with
        // NullPointerException.
        return null;
    }

    public static final BigDecimal toDecimal(BigInteger bigInt, int scale, MathContext mc){
        return (BigDecimal)dispatchStatic(98913, bigInt, scale, mc);
    }

    public static final boolean removeItem(Collection list, Object obj){
        return (boolean)dispatchStatic(342890, list, obj);
    }

    @Override
    public boolean matches(Object target) {
        // Passes target as the single argument that the matching case casts.
        return (boolean) dispatch103(619137, target);
    }

    @Override
    public Object dispatch(int id, Object... objects) {
        return dispatch103(id, objects);
    }
}
