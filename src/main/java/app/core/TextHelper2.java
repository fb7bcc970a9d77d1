/*
 * Serves as a Play services failure listener and as a holder of two static text helpers. The
 * listener's only visible effect is printing the failing exception's stack trace. scanChars
 * returns every running result of folding a char array with a Combiner. buffer returns a Writer as
 * a BufferedWriter, creating one only when needed. Instance and static calls each pass a constant
 * opcode to a dispatcher that reduces it modulo a RandomSeeds-derived value.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.BufferedWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class TextHelper2 implements OnFailureListener {
    private Object handleError(int candidate, Object... arguments) {
        switch (candidate % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3337:
                {
                    Exception exception = (Exception) arguments[0];
                    int seed = MersenneTwisterRandom.randomInt();
                    short key = (short) ((seed | 0xffff80bf) & (~seed | ~-32577));
                    int seed2 = MersenneTwisterRandom.randomInt();
                    short offset = (short) ((seed2 | 0xffffb244) & (~seed2 | ~-19900));
                    // Decodes an obfuscated string whose result is not used
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // The sum is key+index plus the character value, and the carry loop then
                        // adds offset.
                        int sum = (key & index) + (key | index) + codec.decode(ch);
                        int carry = offset;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.encode(sum);
                        index++;
                    }
                    new String(codePoints, 0, index);
                    int seedIndex = SeedState.getSeedIndex();
                    int seedIndex2 = SeedState.getSeedIndex();
                    DualKeyStringDecoder.decode("",
                            (short) ((seedIndex | 0x467b) & (~seedIndex | ~18043)), (short) (~8092 & seedIndex2 | ~seedIndex2 & 0x1f9c));
                    // printStackTrace writes to standard error. The exception is neither rethrown
                    // nor passed on.
                    exception.printStackTrace();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        // Whatever handleError returns is discarded.
        handleError(346225, exception);
    }

    public static final List scanChars(char[] array, Combiner combiner) {
        return (List) dispatchStatic(138476, array, combiner);
    }

    // Static operations, selected by opcode
    public static Object dispatchStatic(int candidate, Object... arguments) {
        Object result;
        switch (candidate % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    char[] array = (char[]) arguments[0];
                    Combiner combiner = (Combiner) arguments[1];
                    int seed = ScanKeySeed.next();
                    int seed2 = ScanKeySeed.next();
                    NullChecks.checkNotNull(array,
                            PairKeyStringDecoder.decode("", (short) (~17503 & seed | ~seed & 0x445f),
                            (short) (~6134 & seed2 | ~seed2 & 0x17f6)));
                    int seed3 = SaltSource.next();
                    short key = (short) (~-17903 & seed3 | ~seed3 & ~0x45ee);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // (~index&key | ~key&index) is index XOR key, and that value is subtracted
                        // from each character.
                        codePoints[index] = codec.encode(codec.decode(ch) - (~index & key | ~key & index));
                        index++;
                    }
                    NullChecks.checkNotNull(combiner, new String(codePoints, 0, index));
                    int length = array.length;
                    int position = 1;
                    // An empty array returns the shared EmptyListHolder.INSTANCE rather than a new
                    // list, so callers should not modify the result.
                    if ((length == 0 ? 1 : 0) != 0) {
                        result = (List) EmptyListHolder.INSTANCE;
                        break;
                    }
                    // The first element is taken as-is as the starting value, and the output has
                    // the same length as the input. With a combiner returning the larger char,
                    // ['a','c','b'] gives ['a','c','c'].
                    char current = array[0];
                    ArrayList list = new ArrayList<>(array.length);
                    list.add(Character.valueOf(current));
                    int length1 = array.length;
                    while (position < length1) {
                        // The combiner receives the running value and the next char. A result that
                        // is not a Character fails with a ClassCastException at this cast.
                        current = (Character) combiner.combine(current, array[position]);
                        list.add(Character.valueOf(current));
                        // position += 1
                        int carry = 1;
                        while (carry != 0) {
                            int partial = position ^ carry;
                            carry = (position & carry) << 1;
                            position = partial;
                        }
                    }
                    result = (List) list;
                    break;
                }
            case 3:
                {
                    Writer inner = (Writer) arguments[0];
                    int bufferSize = (Integer) arguments[1];
                    short key = (short) (SeedState.getSeedIndex() ^ 0x778c);
                    short step = (short) (SeedState.getSeedIndex() ^ 0x767f);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.decode(ch);
                        short[] table = KeyTable.KEYS;
                        short mask = table[index % table.length];
                        int doubled = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int scaled = index * step;
                        // doubled is key+key, so mixed is 2·key + index·step, and mask XOR mixed
                        // is then added to the character value.
                        int mixed = (doubled & scaled) + (doubled | scaled);
                        int xored = (mask | mixed) & (~mask | ~mixed);
                        while (value != 0) {
                            int partial = xored ^ value;
                            value = (xored & value) << 1;
                            xored = partial;
                        }
                        codePoints[index] = codec.encode(xored);
                        index = (index & 1) + (index | 1);
                    }
                    NullChecks.checkNotNull(inner, new String(codePoints, 0, index));
                    // An existing BufferedWriter is returned as-is and bufferSize is ignored.
                    // Otherwise the BufferedWriter constructor rejects a size of zero or less with
                    // an IllegalArgumentException.
                    result = inner instanceof BufferedWriter ? (BufferedWriter) inner
                            : new BufferedWriter(inner, bufferSize);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final BufferedWriter buffer(Writer inner, int bufferSize) {
        return (BufferedWriter) dispatchStatic(448395, inner, Integer.valueOf(bufferSize));
    }

    public Object invoke(int candidate, Object... arguments) {
        // invoke reaches only the instance error handler, never the static helpers.
        return handleError(candidate, arguments);
    }
}
