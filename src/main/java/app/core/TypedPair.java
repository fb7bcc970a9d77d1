/*
 * Holds an EitherValue paired with a second value, and offers two static helpers reached through
 * one key-based router. count forwards a tag, a message and format arguments to ThreadStarter4.log
 * at level 3 and returns its Integer result. minus returns a new insertion-ordered set that holds
 * every element of the given set followed by the given elements. The router reduces each key by a
 * remainder against a seed-mixed value and returns null for unmatched keys.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class TypedPair<V, W> {
    public final EitherValue<V, ?> either;
    public final W value;

    public TypedPair(EitherValue<V, ?> either, W w) {
        this.either = either;
        this.value = w;
    }

    public static int count(String str, String str2, Object... args) {
        return (Integer) dispatch(237386, str, str2, args);
    }

    public static final Set minus(Set set, Object[] elements) {
        return (Set) dispatch(507741, set, elements);
    }

    public static Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The null passed between the message and the arguments is forwarded unchanged to
                // ThreadStarter4.log.
                return ThreadStarter4.log(3, (String) args[0], (String) args[1], null, (Object[]) args[2]);
            case 3: {
                Set set = (Set) args[0];
                Object[] elements = (Object[]) args[1];
                int shiftSeed = SeedState.getSeedIndex();
                short shift = (short) ((shiftSeed | 0x1976) & (~shiftSeed | ~6518));
                int offsetSeed = SeedState.getSeedIndex();
                short offset = (short) (~8149 & offsetSeed | ~offsetSeed & 0x1fd5);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int shifted = codec.decode(codePoint) - (shift + count);
                    codes[count] = codec.encode((shifted & offset) + (shifted | offset));
                    count++;
                }
                // Both the set and the element array must be non-null; each has its own check with
                // its own message.
                MessageTask.checkNotNull(set, new String(codes, 0, count));
                int elementsSeed = SeedGenerator.getSeed();
                short elementsShift = (short) ((elementsSeed | 0x747e) & (~elementsSeed | ~29822));
                int[] elementCodes = new int["".length()];
                StringCursor elementCursor = new StringCursor("");
                int elementCount = 0;
                while (elementCursor.hasNext()) {
                    int codePoint = elementCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    // (s & s) + (s | s) is s + s, so the mask is twice the seed-derived shift plus
                    // the position.
                    int mask = (elementsShift & elementsShift) + (elementsShift | elementsShift) + elementCount;
                    elementCodes[elementCount] = codec.encode((mask & code) + (mask | code));
                    elementCount = (elementCount & 1) + (elementCount | 1);
                }
                MessageTask.checkNotNull(elements, new String(elementCodes, 0, elementCount));
                int size = set.size();
                int length = elements.length;
                int total = size;
                // Bitwise addition of both sizes.
                while (length != 0) {
                    int partial = total ^ length;
                    length = (total & length) << 1;
                    total = partial;
                }
                // The capacity is sized from the combined count, for example 3 set elements and 2
                // array elements give 5, so the new set can hold every element without growing
                // further.
                int capacity = ForwardingSingleObserver.capacityFor(total);
                LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
                // The input set is copied first and the array elements second; duplicates are
                // dropped by the set, the first insertion order is kept, and the input set itself
                // is left unchanged.
                linkedHashSet.addAll((Collection) set);
                ValueCallable2.addAll((Collection) linkedHashSet, elements);
                return linkedHashSet;
            }
            default:
                return null;
        }
    }
}
