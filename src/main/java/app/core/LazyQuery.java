/*
 * Wraps a deferred refresh as a Callable and supplies two static collection helpers. call hands
 * the stored items to owner.refresher.refresh and returns the result, so the work happens only
 * when something invokes call. dropWhile and extractKeys pass their arguments to dispatch, which
 * null-checks them. dispatch then either builds a list of the bytes after a leading run or adds
 * mapped keys to a caller-supplied collection.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class LazyQuery implements Callable {
    public final RefreshOwner owner;
    public final Iterable items;

    public LazyQuery(RefreshOwner owner, Iterable items) {
        this.owner = owner;
        this.items = items;
    }

    /**
     * Skips leading bytes while the predicate returns true, then keeps the first failing byte and
     * every byte after it; {0, 0, 5, 0} with a predicate testing for zero gives [5, 0].
     */
    public static final List dropWhile(byte[] bytes, KeyExtractor extractKey) {
        return (List) dispatch(626432, bytes, extractKey);
    }

    // Routes an instance call by its selector code
    private Object dispatchCall(int i, Object... args) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 517:
                // Returns whatever the owner's refresher returns for the stored items.
                return owner.refresher.refresh(items);
            default:
                return null;
        }
    }

    /**
     * Adds the non-null result of transform for each element to collection and returns that same
     * collection; null results are skipped, and duplicates follow the collection's own rules.
     */
    public static final Collection extractKeys(Iterable iterable, Collection collection, KeyExtractor extractKey) {
        return (Collection) dispatch(92319, iterable, collection, extractKey);
    }

    // Routes a static call by its selector code
    public static Object dispatch(int i, Object... args) {
        Collection collection;
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte[] bytes = (byte[]) args[0];
                KeyExtractor extractKey = (KeyExtractor) args[1];
                int nextInt = Sequence.nextInt();
                short bytesKey = (short) (((~-1830) & nextInt) | ((~nextInt) & ~1829));
                // Flips to true on the first byte the predicate rejects and never flips back, so
                // later bytes are added without calling the predicate.
                boolean taking = false;
                MessageTask.checkNotNull(bytes, Pair4.decodeString("", bytesKey));
                int nextInt2 = SeedStore.classSeed();
                short predicateKey = (short) (nextInt2 ^ -28836);
                MessageTask.checkNotNull(extractKey, ToggleState.decodeString("", predicateKey));
                ArrayList arrayList = new ArrayList();
                for (byte b : bytes) {
                    byte value = ByteWrapper.normalize(b);
                    if (taking) {
                        arrayList.add(ByteWrapper.wrap(value));
                    } else if (!((Boolean) extractKey.extractKey(ByteWrapper.wrap(value))).booleanValue()) {
                        arrayList.add(new ByteWrapper(value));
                        taking = true;
                    }
                }
                collection = (List) arrayList;
                break;
            case 3:
                Iterable iterable = (Iterable) args[0];
                collection = (Collection) args[1];
                KeyExtractor transform = (KeyExtractor) args[2];
                int seed = SeedGenerator.getSeed();
                short iterableKey = (short) (((29474 ^ -1) & seed) | ((seed ^ -1) & 29474));
                int[] chars = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int count = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    chars[count] = forCode.decodeStep(forCode.encodeStep(nextChar) - (iterableKey + count));
                    count++;
                }
                MessageTask.checkNotNull(iterable, new String(chars, 0, count));
                MessageTask.checkNotNull(collection, StringTable.decodeString("", (short) (RandomSource.nextInt2() ^ -5922)));
                int nextValue = IntSource.nextValue();
                short transformKey = (short) ((nextValue | -32006) & ((~nextValue) | ~-32006));
                int[] chars2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int count2 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep = forCode2.encodeStep(nextChar2);
                    // (a & b) + (a | b) is a + b, so each character is shifted up by transformKey
                    // plus its position.
                    int shift = (transformKey & count2) + (transformKey | count2);
                    chars2[count2] = forCode2.decodeStep((shift & encodeStep) + (shift | encodeStep));
                    count2 = (count2 & 1) + (count2 | 1);
                }
                MessageTask.checkNotNull(transform, new String(chars2, 0, count2));
                for (Object obj : iterable) {
                    Object key = transform.extractKey(obj);
                    if (key != null) {
                        collection.add(key);
                    }
                }
                break;
            default:
                return null;
        }
        return collection;
    }

    @Override
    public Object call() throws Exception {
        return dispatchCall(336811, new Object[0]);
    }

    /**
     * Exposes dispatchCall to callers holding a selector code and arguments.
     */
    public Object invoke(int i, Object... args) {
        return dispatchCall(i, args);
    }
}
