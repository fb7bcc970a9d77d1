/*
 * Wraps a database and a key as a Callable whose call() goes through an integer-keyed switch; on
 * the matching case it asks the database's delegate to refresh everything for that key. Static
 * helpers share a second switch. One branch throws a NullPointerException, passed through
 * FrameTicker.wrap, when a value is null. Another null-checks a boolean array and a RandomSource2
 * instance, then permutes the array in place. The public wrappers pass fixed integers, so the
 * branch taken depends on each integer's remainder against a value derived from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.Callable;

public class RefreshTask2 implements Callable {

    public final Database db;
    public final Object key;

    public RefreshTask2(Database database, Object k) {
        this.db = database;
        this.key = k;
    }

    private Object doRefresh(int i, Object... os) {
        // The divisor is recomputed from RandomSeeds.nextInt3() on every call. Only a remainder of
        // 517 reaches the refresh; any other remainder yields null without touching the database.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return db.delegate.refreshAll(key);
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        // No varargs are passed, and the refresh branch reads only the db and key fields.
        return doRefresh(429127);
    }

    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object value = os[0];
                String message = (String) os[1];
                // A present value returns null. A missing one builds the exception with the
                // caller's message, hands it to FrameTicker.wrap, and throws the result cast back
                // to NullPointerException.
                if (value == null) {
                    throw ((NullPointerException) FrameTicker.wrap(new NullPointerException(message)));
                }
                return null;
            }
            case 3: {
                boolean[] flags = (boolean[]) os[0];
                // offset and factor shape the first message: each character's encoded step is
                // increased by (position * factor ^ offset) before decoding.
                short offset = (short) (RandomSeeds.nextInt3() ^ 0x50c9);
                short factor = (short) (RandomSeeds.nextInt3() ^ 0x73ca);
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int count = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    codes[count] = forCode.decodeStep((count * factor ^ offset) + encodeStep);
                    count++;
                }
                NullChecks.checkNotNull(flags, new String(codes, 0, count));
                RandomSource2 randomSource = (RandomSource2) RandomSource2.instance;
                // The second message subtracts instead: encoded step minus (base + position) minus
                // shift.
                short base = (short) (LogUtils.nextInt() ^ 0xffff93cb);
                short shift = (short) (LogUtils.nextInt() ^ 0xffffb10c);
                int[] codes2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int count2 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar = stringCharReader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    codes2[count2] = forCode.decodeStep(forCode.encodeStep(nextChar) - (base + count2) - shift);
                    count2++;
                }
                NullChecks.checkNotNull(flags, new String(codes2, 0, count2));
                NullChecks.checkNotNull(randomSource, StringDecoder3.decode("", (short) (RandomSeeds.nextInt3() ^ 0x2bd1)));
                // Swap each element, from the last one down, with a random one at or before it
                int index = ResultCallable2.lengthOf(flags);
                while (index > 0) {
                    // nextIndex receives index + 1, so the partner may be index itself, which
                    // leaves that element in place. The loop stops above 0 because element 0 has
                    // no earlier partner.
                    int nextIndex = randomSource.nextIndex(index + 1);
                    boolean tmp = flags[index];
                    flags[index] = flags[nextIndex];
                    flags[nextIndex] = tmp;
                    --index;
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static void requireNonNull(Object obj, String str) {
        // The result is discarded, so this acts as a null check only when 652808 lands on case 2.
        dispatchStatic(652808, obj, str);
    }

    public static final void shuffle(boolean[] flags) {
        dispatchStatic(560493, new Object[]{flags});
    }

    public Object dispatch(int i, Object... os) {
        return doRefresh(i, os);
    }

    /**
     * Throws the plain exception directly and returns the value, so a caller can check and assign
     * in one expression.
     */
    public static <T> T checkNotNullValue(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

   /**
    * Returns the same array reference typed as Object; no new collection is built.
    */
   public static Object toList(Object[] array) {
      return array;
   }
}
