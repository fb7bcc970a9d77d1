/*
 * Wraps a source so that each subscriber is connected to it through a MapObserver carrying mapper,
 * and adds a static string-to-BigInteger parser. Both paths reduce an int selector by a value
 * mixed from RandomSeeds.nextInt3 and pick a case from the remainder. On the instance path,
 * unhandled remainders go to the superclass dispatch; on the static path they return null.
 */
package app.core;

import java.math.BigInteger;

public final class MapOperator7<T, R> extends AbstractSourceOperator<T, R> {

    public final ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper;

    public MapOperator7(Subscribable2<T> source, ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super R> callback) {
        // The returned value is dropped; the real work is the subscribe done inside the matching
        // case.
        handleSubscribe(586923, callback);

    }

    public static final BigInteger parseBigInteger(String str) {
        return (BigInteger) parseBigIntegerValue(263837, str);
    }

    public static Object parseBigIntegerValue(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 77: {
                String bigInt = (String) objArr[0];
                short key = (short) (Sequence.nextInt() ^ 0xffffe721);
                // decode the obfuscated constant
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    decoded[index] = codec.fromCode(code - (key + key + key + index));
                    index++;
                }
                // str is null-checked before parsing; "-42" yields -42, while a non-numeric string
                // such as "12a" makes the BigInteger constructor throw NumberFormatException.
                NodeMap.requireNonNull(bigInt, new String(decoded, 0, index));
                return new BigInteger(bigInt);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleSubscribe(i, objArr);
    }

    private Object handleSubscribe(int i, Object... objArr) {
        int action = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (action) {
            case 57:
                ResultObserver4 callback = (ResultObserver4) objArr[0];
                // A fresh MapObserver is built per subscriber around the caller's observer, while
                // mapper is the one final function shared by all of them.
                this.source.subscribe(new MapObserver<>(callback, this.mapper));
                return null;
            default:
                return super.dispatch(action, objArr);
        }
    }
}
