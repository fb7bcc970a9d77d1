/*
 * Holds two collection helpers that each forward to one dispatch method with a numeric id. slice
 * wraps an Iterable in a FlatMapEmitter together with its from and to values. findSingle returns
 * the one element that a predicate accepts. Dispatch reads its arguments by position, so each
 * caller must pass them in the order its branch casts them.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionHelpers {

    public static Observable5 slice(Iterable iterable, int from, int to) {
        return (Observable5) dispatch(349484, iterable, from, to);
    }

    public static final Object findSingle(ElementIterable receiver$0, KeyExtractor predicate) {
        return (Object) dispatch(138477, receiver$0, predicate);
    }

    /**
     * A branch casts each slot to the type it expects, so a wrong type or order fails with
     * ClassCastException. An id whose remainder matches no case yields null.
     */
    public static Object dispatch(int i, Object... args) {
        // the branch is picked by the id modulo a value derived at runtime
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // the sources merged, errors held to the end
                return new FlatMapEmitter(new IterableObservable((Iterable) args[0]), ClassFactoryC.defaultFactory(), ContextHolder9.END, ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
            case 3: {
                ElementIterable receiver$0 = (ElementIterable) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];

                // decode the parameter name for the receiver check
                short receiverKey = (short) (KeySeeds.current() ^ -24989);
                // Each character moves by (index * step) ^ key, so the character at index 0 moves
                // by the key alone.
                short receiverStep = (short) (KeySeeds.current() ^ 0xffffb506);
                int[] receiverName = new int["".length()];
                CharCursor receiverCursor = new CharCursor("");
                int receiverLength = 0;
                while (receiverCursor.hasNext()) {
                    int ch = receiverCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(ch);
                    receiverName[receiverLength] = codec.fromIndex(codec.toIndex(ch) + ((receiverLength * receiverStep) ^ receiverKey));
                    receiverLength++;
                }
                MessageTask.checkNotNull(receiver$0, new String(receiverName, 0, receiverLength));

                // decode the parameter name for the predicate check
                short predicateKey = (short) (StaticSeedSource.next() ^ -6451);
                // Each character moves down by key + index + offset; with key 2 and offset 3, the
                // character at index 1 moves down by 6.
                short predicateOffset = (short) (StaticSeedSource.next() ^ -27273);
                int[] predicateName = new int["".length()];
                CharCursor predicateCursor = new CharCursor("");
                int predicateLength = 0;
                while (predicateCursor.hasNext()) {
                    int ch = predicateCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(ch);
                    predicateName[predicateLength] = codec.fromIndex(codec.toIndex(ch) - (predicateKey + predicateLength) - predicateOffset);
                    predicateLength++;
                }
                MessageTask.checkNotNull(predicate, new String(predicateName, 0, predicateLength));

                // found tells "no match yet" apart from a matching null element, so a null that
                // passes the predicate is still returned.
                Object single = null;
                boolean found = false;
                // The loop keeps going after the first match so it can catch a second one, which
                // means the whole iterable is read. For 1, 2, 3 with x > 2 the result is 3; with x
                // > 1 the second match, 3, throws.
                for (Iterator iterator = receiver$0.iterator(); iterator.hasNext();) {
                    Object element = iterator.next();
                    // The predicate must return a non-null Boolean for every element, because its
                    // result is unboxed here.
                    if ((Boolean) predicate.extractKey(element)) {
                        if (found) {
                            throw new IllegalArgumentException(TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 2025)));
                        }
                        found = true;
                        single = element;
                    }
                }
                if (found) {
                    return single;
                }

                short missingKey = (short) (CipherSeeds.current() ^ -19129);
                int[] missingMessage = new int["".length()];
                CharCursor missingCursor = new CharCursor("");
                int missingLength = 0;
                while (missingCursor.hasNext()) {
                    int ch = missingCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The shift is three times the key plus the index; with key 4, the character
                    // at index 2 moves down by 14.
                    int offset = missingKey + missingKey + missingKey;
                    missingMessage[missingLength] = codec.fromIndex(codec.toIndex(ch) - (offset + missingLength));
                    missingLength++;
                }
                throw new NoSuchElementException(new String(missingMessage, 0, missingLength));
            }
            default:
                return null;
        }
    }

   public static void addAll(java.util.Collection collection, Iterable items) {
   }

   public static int lastIndex(java.util.List list) {
      return list.size();
   }
}
