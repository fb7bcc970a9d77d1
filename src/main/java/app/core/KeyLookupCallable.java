/*
 * Wraps the lookup of one entity, by class and key, as a Callable. Also offers a helper that
 * returns the last count characters of a char array. call and lastChars pass fixed ids to
 * dispatchers that pick a case by the id modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), returning
 * null when none matches. The lookup case reads orchestrator.store, so that store must be set
 * before call runs on whatever thread executes it.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public class KeyLookupCallable implements Callable {
    public final Class entityClass;
    public final Object key;
    public final RefreshOwner orchestrator;

    public KeyLookupCallable(RefreshOwner orchestrator, Class entityClass, Object key) {
        this.orchestrator = orchestrator;
        this.entityClass = entityClass;
        this.key = key;
    }

    private Object dispatchCall(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // Passes the stored class and key unchanged to the store. Whatever findByKey
                // returns, including null, becomes the result of call.
                return orchestrator.store.findByKey(entityClass, key);
            default:
                return null;
        }
    }

    public static final List lastChars(char[] chars, int count) {
        // count is boxed into the varargs array and unboxed by the case, so it cannot be null.
        return (List) dispatchChars(441800, chars, count);
    }

    public static Object dispatchChars(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    char[] chars = (char[]) args[0];
                    int count = (Integer) args[1];
                    ParamChecks.checkNotNull(chars, SingleKeyDecoder.decode("", (short) (KeyBase.get() ^ 0xffff8a9c)));
                    // For a non-negative count, drops chars.length - count leading characters,
                    // floored at 0. Five chars with count 3 drop 2 and keep the last 3; with count
                    // 8 none are dropped and all 5 are kept.
                    if ((count >= 0 ? 1 : 0) != 0) {
                        int dropCount = chars.length - count;
                        return CharArrays.drop(chars, dropCount < 0 ? 0 : dropCount);
                    }
                    // builds the message for a negative count
                    StringBuilder builder = new StringBuilder();
                    short prefixKey = (short) (KeyPad.get() ^ 0xffffef9d);
                    int pad = KeyPad.get();
                    short prefixFactor = (short) ((pad | 0xffffabfc) & (~pad | ~-21508));
                    int[] prefixPoints = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Multiplication binds before XOR, so this adds (index * factor) XOR key
                        // to each offset.
                        prefixPoints[prefixLength] = codec.fromOffset((prefixLength * prefixFactor ^ prefixKey) + codec.toOffset(codePoint));
                        // (n & 1) + (n | 1) equals n + 1; for 4 it is 0 + 5.
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    StringBuilder withCount = builder.append(new String(prefixPoints, 0, prefixLength)).append(count);
                    short suffixKey = (short) (KeyMask.get() ^ 0xffffc409);
                    int mask = KeyMask.get();
                    short suffixFactor = (short) ((mask | 0xffff8ff0) & (~mask | ~-28688));
                    int[] suffixPoints = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        int sum = suffixKey;
                        int carry = suffixLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Subtracts the carry-loop sum of key and index, then the factor, from
                        // each offset.
                        suffixPoints[suffixLength] = codec.fromOffset(offset - sum - suffixFactor);
                        suffixLength++;
                    }
                    String message = withCount.append(new String(suffixPoints, 0, suffixLength)).toString();
                    // A negative count ends here with IllegalArgumentException, whose message
                    // joins the prefix, the count and the suffix.
                    throw new IllegalArgumentException(message.toString());
                }
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        // Any exception from the lookup reaches the caller of call, such as an ExecutorService
        // future.
        return dispatchCall(435721);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchCall(id, args);
    }
}
