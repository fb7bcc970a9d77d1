/*
 * Groups helpers whose public methods pass an operation code and their arguments to a dispatcher.
 * The dispatcher reduces the code by a runtime-keyed modulus, runs the matching branch and returns
 * null for codes it does not handle. One branch builds a descending progression between two bytes
 * taken as unsigned values; another copies a char array into a mutable set and adds every element
 * of an iterable. The success listener hands its result to the instance dispatcher.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collection;
import java.util.Set;

public class TaskSuccessHandler implements OnSuccessListener
{
    public static final UnsignedProgression downTo(final byte from, final byte to) {
        return (UnsignedProgression) dispatchStatic(197822, from, to);
    }
    
    // Routes an operation code to the static implementation it stands for.
    public static Object dispatchStatic(final int code, final Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RuntimeKey.get())) {
            case 2: {
                final byte from = (Byte) args[0];
                final byte to = (Byte) args[1];
                // from + 255 - (from | 0xff) equals from & 0xff, so a byte of -1 becomes 255 and 5
                // stays 5; the closed range then runs from that value down to to's value with step
                // -1.
                result = UnsignedProgression.factory.fromClosedRange(UnsignedInts.fromInt(from + 255 - (from | 0xff)),
                        to + 255 - (to | 0xff), -1);
                break;
            }
            case 3: {
                final char[] chars = (char[]) args[0];
                final Iterable other = (Iterable) args[1];
                final short key = (short)(RuntimeKey.get() ^ 0x7444);
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    final int c = cursor.next();
                    final CharCodec codec = CharCodec.of(c);
                    final int charCode = codec.toCode(c);
                    // The carry loop below adds n to key, so each code point is lowered by key +
                    // n.
                    int sum = key;
                    int addend = n;
                    while (addend != 0) {
                        final int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes[n] = codec.fromCode(charCode - sum);
                    int increment = 1;
                    while (increment != 0) {
                        final int partial = n ^ increment;
                        increment = (n & increment) << 1;
                        n = partial;
                    }
                }
                MessageTask.checkNotNull(chars, new String(codes, 0, n));
                final int seed = RuntimeKey.get();
                final short key2 = (short)((seed | 0x301e) & (~seed | ~12318));
                final int[] codes2 = new int["".length()];
                final StringCursor cursor2 = new StringCursor("");
                int m = 0;
                while (cursor2.hasNext()) {
                    final int c = cursor2.next();
                    final CharCodec codec = CharCodec.of(c);
                    // (key2 & key2) + (key2 | key2) equals 2*key2, so each code point is lowered
                    // by 2*key2 + m.
                    codes2[m] = codec.fromCode(codec.toCode(c) - ((key2 & key2) + (key2 | key2) + m));
                    m++;
                }
                MessageTask.checkNotNull(other, new String(codes2, 0, m));
                // The set is filled from chars first and other's elements are added afterwards, so
                // a value present in both inputs appears only once.
                result = CharArraySets.toMutableSet(chars);
                CollectionAdder.addAll((Collection) result, other);
                break;
            }
            default:
                return null;
        }
        return result;
    }
    
    // Routes an operation code to the listener member it stands for.
    private Object dispatchInstance(final int code, final Object... args) {
        switch (code % (0x7c9f1820 ^ RuntimeKey.get())) {
            case 3618: {
                // The decoded texts are not kept, and this branch returns null.
                SuccessText.decode("", (short)(SuccessKey.get() ^ 0xffffaae9));
                final short first = (short)(CipherKey.get() ^ 0x335a);
                final int seed = CipherKey.get();
                PairText.decode("",
                        first, (short)((seed | 0x6d6b) & (~seed | ~28011)));
                return null;
            }
            default:
                return null;
        }
    }
    
    /**
     * Arguments are passed in the order chars, then other, which matches the casts in the
     * dispatcher's set branch.
     */
    public static final Set union(final char[] chars, final Iterable other) {
        return (Set) dispatchStatic(158259, chars, other);
    }
    
    @Override
    public void onSuccess(final Object result) {
        dispatchInstance(517950, result);
    }
    
    public Object dispatch(final int code, final Object... args) {
        return dispatchInstance(code, args);
    }
}
