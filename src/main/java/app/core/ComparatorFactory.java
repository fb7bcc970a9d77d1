/*
 * Provides two static helpers and one instance action, all reached through selector dispatch. One
 * helper null-checks two comparators and a key extractor, then builds a ChainedComparator from
 * them. The other maps every element of a short array through a key extractor into a collection
 * the caller supplies, and returns that collection. The instance side holds a BaseEventHandler
 * and, on execute, may pause that handler's view when a view is present. Every switch first
 * reduces its selector by a modulus taken at run time, and keys that match no case return null.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;

public class ComparatorFactory implements Dispatchable3 {

    /**
     * Passes the arguments in the order the comparator-building branch of dispatchStatic casts
     * them: first comparator, second comparator, extractor. The result is null when the reduced
     * selector matches no case.
     */
    public static final Comparator createComparator(Comparator comparator, Comparator comparator2, KeyExtractor keyExtractor) {
        return (Comparator) dispatchStatic(494552, comparator, comparator2, keyExtractor);
    }

    /**
     * On the matching branch, returns the very collection passed in after adding one extracted key
     * per array element, so the caller can keep using its own reference.
     */
    public static final Collection fillCollection(short[] values, Collection collection, KeyExtractor keyExtractor) {
        return (Collection) dispatchStatic(639621, values, collection, keyExtractor);
    }

    /**
     * Event handler whose view, when non-null, is cast to PlaybackControl and paused by
     * closeDelegate.
     */
    public final BaseEventHandler context;

    public ComparatorFactory(BaseEventHandler baseEventHandler) {
        this.context = baseEventHandler;
    }

    // The selector is reduced by a runtime key to pick the operation.
    private Object closeDelegate(int selector, Object... args) {
        // The modulus mixes a constant with RandomSeeds.nextInt3(), so the case that runs depends
        // on that run-time value and not on the selector alone.
        int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 5407:
                // The null check guards the cast. Without a view there is nothing to pause, and
                // both paths return null.
                if (this.context.getView() != null) {
                    ((PlaybackControl) this.context.getView()).pause();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void execute() {
        // The pause branch reads no arguments, so an empty array is enough.
        closeDelegate(58159, new Object[0]);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Lets outside callers reach the same switch with their own selector and arguments.
        return closeDelegate(selector, args);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            // Expects args as (Comparator, Comparator, KeyExtractor). Each argument is passed to
            // MessageTask.checkNotNull with its own decoded message before the ChainedComparator
            // is built.
            case 2: {
                Comparator comparator = (Comparator) args[0];
                Comparator comparator2 = (Comparator) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                int nextInt = IntSource.next();
                // By the identity (n | c) & (~n | ~c) == n ^ c, s is the low 16 bits of nextInt
                // XOR -31495.
                short s = (short) ((nextInt | -31495) & ((~nextInt) | 31494));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    // Each code is the character's encoded step minus three times s plus its
                    // position, mapped back through the same codec.
                    codes[index] = codec.decodeStep(codec.encodeStep(nextChar) - (s + s + s + index));
                    index++;
                }
                MessageTask.checkNotNull(comparator, new String(codes, 0, index));
                int nextInt2 = RandomSource.nextInt2();
                short s2 = (short) ((nextInt2 | -21680) & ((~nextInt2) | 21679));
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int nextChar2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(nextChar2);
                    int encodeStep = codec2.encodeStep(nextChar2);
                    // The mask index wraps with %, so a message of any length stays inside
                    // JsonMapAccessor.decodeTable.
                    short mask = JsonMapAccessor.decodeTable[index2 % JsonMapAccessor.decodeTable.length];
                    codes2[index2] = codec2.decodeStep(encodeStep - ((s2 + index2) ^ mask));
                    index2++;
                }
                MessageTask.checkNotNull(comparator2, new String(codes2, 0, index2));
                int classSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(keyExtractor, Pair4.decodeString("", (short) ((classSeed | (-9876)) & ((~classSeed) | 9875))));
                return new ChainedComparator<>(comparator, comparator2, keyExtractor);
            }
            // Expects args as (short[], Collection, KeyExtractor), each null-checked in that order
            // before any element is added.
            case 3: {
                short[] values = (short[]) args[0];
                Collection collection = (Collection) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                short classSeed2 = (short) (SeedStore.classSeed() ^ 47874);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encodeStep = codec.encodeStep(nextChar);
                    short mask = JsonMapAccessor.decodeTable[index % JsonMapAccessor.decodeTable.length];
                    codes[index] = codec.decodeStep((mask ^ (classSeed2 + classSeed2 + index)) + encodeStep);
                    index++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, index));
                int seedIndex = SeedState.getSeedIndex();
                MessageTask.checkNotNull(collection, StringCipher.decodeString("", (short) ((seedIndex | 17603) & ((~seedIndex) | (-17604)))));
                int nextInt3 = Sequence.nextInt();
                short s6 = (short) ((nextInt3 | (-12968)) & ((~nextInt3) | 12967));
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int nextChar2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = codec2.encodeStep(nextChar2);
                    codes2[index2] = codec2.decodeStep(encodeStep2 - (s6 + s6 + index2));
                    index2++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes2, 0, index2));
                // Adds keys in array order. The collection's own add rules apply, so a Set keeps
                // one copy of a duplicate key while a List keeps both.
                int length = values.length;
                for (int i = 0; i < length; i++) {
                    collection.add(keyExtractor.extractKey(values[i]));
                }
                return collection;
            }
            default:
                return null;
        }
    }
}
