/*
 * Routes a view click to the held SelectRestActivity and also offers two static helpers: one
 * combines adjacent elements of an iterable, the other looks up a byte in an array. Each public
 * entry calls a dispatcher with a fixed opcode. The dispatcher reduces that opcode modulo
 * 0x7c9f1820 XOR DispatchKey.nextInt(), runs the case matching the remainder, and returns null
 * when no case matches. So which branch runs depends on the DispatchKey value at call time.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClickHandler39 implements View.OnClickListener {
    /**
     * Activity that receives the click callback; it is set once in the constructor and never
     * reassigned.
     */
    public final SelectRestActivity target;

    public ClickHandler39(SelectRestActivity target){
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(398876, v);
    }

    private Object dispatchClick(int opcode, Object... args) {
        // The divisor changes with each DispatchKey.nextInt() result, so the fixed opcode passed
        // in from onClick only reaches case 3236 when the remainder equals 3236.
        switch (opcode % (0x7c9f1820 ^ DispatchKey.nextInt())) {
            case 3236: {
                View top = (View) args[0];
                target.onDuovigenaryClick();
            }
        }
        return null;
    }


    /**
     * Returns a list holding one combined value for each adjacent pair of elements, in iteration
     * order.
     */
    public static final List pairwise(Iterable iterable, Combiner combiner) {
        return (List) dispatchUtil(158259, iterable, combiner);
    }

    public static final int indexOf(byte[] bytes, byte value) {
        return (int) dispatchUtil(290138, bytes, value);
    }

    public static Object dispatchUtil(int opcode, Object... args) {
        // The branch is chosen the same way as in dispatchClick: the opcode modulo 0x7c9f1820 XOR
        // DispatchKey.nextInt().
        switch (opcode % (0x7c9f1820 ^ DispatchKey.nextInt())) {
            case 2: {
                byte[] bytes = (byte[]) args[0];
                byte value = (Byte) args[1];

                // builds the null-check message for the array
                short seed = (short) (ShiftSeed.nextInt() ^ 0xffffd848);
                int[] chars = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int length = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.toValue(codePoint);
                    // (seed & seed) + (seed | seed) is seed + seed, so shift starts at twice the
                    // seed; for example, a seed of 3 gives 6.
                    int shift = (seed & seed) + (seed | seed);
                    int carry = length;
                    // Adds carry into shift without using +, where XOR gives the sum bits and AND
                    // shifted left gives the carries; for example, shift 5 and carry 3 pass
                    // through (6,2), (4,4) and (0,8) and end at 8.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    chars[length] = codec.fromValue(decoded - shift);
                    length++;
                }
                Objects2.requireNonNull(bytes, new String(chars, 0, length));
                // Runs only after the array passes the null check above; the search itself is
                // delegated to NamedProperty.indexOf.
                return NamedProperty.indexOf(bytes, value);
            }

            case 3: {
                Iterable iterable = (Iterable) args[0];
                Combiner combiner = (Combiner) args[1];

                // builds the null-check message for the iterable
                int key = DispatchKey.nextInt();
                // (key | 0x13ce) & (~key | ~5070) equals key XOR 0x13ce, because 0x13ce is 5070;
                // the result is then truncated to a short.
                short seed = (short) ((key | 0x13ce) & (~key | ~5070));
                int[] chars = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int length = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.toValue(codePoint);
                    int shift = seed;
                    int carry = length;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    chars[length] = codec.fromValue(shift + decoded);
                    // Increments length by one using the same carry loop, so the next character
                    // goes into the next slot.
                    int step = 1;
                    while (step != 0) {
                        int sum = length ^ step;
                        step = (length & step) << 1;
                        length = sum;
                    }
                }
                Objects2.requireNonNull(iterable, new String(chars, 0, length));
                int first = Sequence.nextInt();
                int second = Sequence.nextInt();
                Objects2.requireNonNull(combiner, PairKeyDecoder.decode(
                        "", (short) (~-13695 & first | ~first & ~0x357e),
                        (short) ((second | 0xffffdd4e) & (~second | ~-8882))));

                Iterator iterator = iterable.iterator();
                // An iterable with no elements returns the shared EmptyList.EMPTY instead of a new
                // list.
                if (!iterator.hasNext()) {
                    return (List) EmptyList.EMPTY;
                }
                List pairs = new ArrayList<>();
                // A one-element iterable skips the loop and returns an empty ArrayList; for [a, b,
                // c] the result is [combine(a,b), combine(b,c)].
                Object previous = iterator.next();
                Object current;
                while (iterator.hasNext()) {
                    current = iterator.next();
                    pairs.add(combiner.combine(previous, current));
                    // The current element becomes the left side of the next pair, so each element
                    // is used in at most two pairs.
                    previous = current;
                }
                return pairs;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }

}
