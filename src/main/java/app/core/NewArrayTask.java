/*
 * Wraps a request to create a JavaScript array of a given length through a JsEngineBridge's native
 * implementation as a runnable Task2. It also adds two static list helpers: one reads lines from a
 * Reader into a list, and one produces the running accumulation of an array with a Combiner. run()
 * and the static wrappers pass fixed selectors to switch dispatchers that reduce them by a modulus
 * from RandomSeeds.nextInt3(), and unmatched selectors yield null.
 */
package app.core;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class NewArrayTask implements Task2 {

    /**
     * Any IOException from reading propagates to the caller.
     */
    public static final List readList(Reader r) throws IOException {
        return (List) parseList(92318, r);
    }

    public final JsEngineBridge bridge;
    /**
     * Handed unchanged to _initNewJSArray, and no range check is made here.
     */
    public final long length;

    public NewArrayTask(JsEngineBridge bridge, long length) {
        this.bridge = bridge;
        this.length = length;
    }

    private Object createArray(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4084:
                JsEngineBridge jsEngineBridge = this.bridge;
                // A new native array is requested on every run() call, not at construction.
                return jsEngineBridge.nativeImpl._initNewJSArray(this.length);
            default:
                return null;
        }
    }

    @Override
    public final Object run() {
        return createArray(386536, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object... objArr) {
        return createArray(n, objArr);
    }

    public static Object parseList(int n, Object... objArr) throws IOException {
        int n2 = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (n2) {
            case 2:
                Reader reader = (Reader) objArr[0];
                MessageTask.checkNotNull(reader, Pair4.decodeString("", (short) (SeedGenerator.getSeed() ^ 16451)));
                List arrayList = new ArrayList();
                // The list is handed to a ListCollector passed to TextUtils4.readLines, and the
                // same list is returned after that call.
                TextUtils4.readLines(reader, new ListCollector(arrayList));
                return arrayList;
            case 3:
                Object[] objArr2 = (Object[]) objArr[0];
                Combiner combiner = (Combiner) objArr[1];
                short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffffdb);
                // builds the message for the null check
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    short key = JsonMapAccessor.decodeTable[count % JsonMapAccessor.decodeTable.length];
                    codes[count] = codec.fromCode((key ^ (randomInt + randomInt + count)) + codec.toCode(ch));
                    count++;
                }
                MessageTask.checkNotNull(objArr2, new String(codes, 0, count));
                short s = (short) (RandomSeeds.nextInt3() ^ 0x63fa);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int count2 = 0;
                while (cursor2.hasMore()) {
                    int ch = cursor2.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[count2] = codec.fromCode(codec.toCode(ch) - (s + count2));
                    count2++;
                }
                MessageTask.checkNotNull(combiner, new String(codes2, 0, count2));
                // Empty input returns the shared EmptyList.EMPTY rather than a new list.
                if (objArr2.length == 0) {
                    return EmptyList.EMPTY;
                }
                // Running fold: the first element is kept as it is, and each later entry combines
                // the previous entry with the next element. For {1, 2, 3} with addition the result
                // is [1, 3, 6], one entry per input element.
                Object obj = objArr2[0];
                int c = 1;
                List arrayList2 = new ArrayList(objArr2.length);
                arrayList2.add(obj);
                int size = objArr2.length;
                while (c < size) {
                    obj = combiner.combine(obj, objArr2[c]);
                    arrayList2.add(obj);
                    c++;
                }
                return arrayList2;
            default:
                return null;
        }
    }

    public static final List mapList(Object[] objArr, Combiner combiner) throws IOException {
        // Declares IOException only because parseList does.
        return (List) parseList(243981, objArr, combiner);
    }
}
