/*
 * Holds list helpers for long arrays and iterables, plus a Handler6 that passes each received
 * result to a notification sink. takeLast keeps a trailing part of a long array, and mapIndexed
 * builds a new list by combining each element with its position. The static helpers run through
 * dispatchStatic and handle runs through dispatchSink, each reducing its opcode by a run-time
 * modulus. The public dispatch reaches only dispatchSink.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ListOps4 implements Handler6 {
    public final MulticastOperator operator;
    public final NotificationEmitter sink;

    /**
     * The constructor only stores the two references, and both fields are final.
     */
    public ListOps4(MulticastOperator source, NotificationEmitter sink) {
        this.operator = source;
        this.sink = sink;
    }

    @Override // app.core.Handler6
    public void handle(Object subscriber) throws Exception { dispatchSink(355645, subscriber); }
    private Object dispatchSink(int _opcode, Object... _opcodeArgs) {
        switch (_opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6163:
                Result2 result2 = (Result2) _opcodeArgs[0];
                // The argument is cast to Result2 first, so a subscriber of another type fails
                // with ClassCastException before the sink is called.
                this.sink.onNotification(result2);
                return null;
            default:
                return null;
        }
    }

    // Routes an opcode, reduced by the runtime modulus, to the matching static body.
    public static Object dispatchStatic(int _opcode, Object... _opcodeArgs) {
        List list;
        switch (_opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] values = (long[]) _opcodeArgs[0];
                int intValue = (Integer) _opcodeArgs[1];
                short key = (short) (SeedState.getSeedIndex() ^ 4779);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int decoded = codec.decode(c);
                    short[] table = CipherTable.KEY;
                    short mask = table[position % table.length];
                    codes[position] = codec.encode(((key + key + position) ^ mask) + decoded);
                    position++;
                }
                ParamChecks.checkNotNull(values, new String(codes, 0, position));
                // A non-negative count gives start = length - count, raised to 0 when count
                // exceeds the length. With 5 values, count 2 starts at 3 and count 9 starts at 0.
                if (intValue >= 0) {
                    int start = values.length - intValue;
                    // Only the start index is worked out here; building the list is left to
                    // JsThreadBridge.splitLongs.
                    list = JsThreadBridge.splitLongs(values, start < 0 ? 0 : start);
                    break;
                }
                // A negative count builds a message with the count placed between two decoded
                // pieces, then throws IllegalArgumentException.
                int seedIndex = SeedState.getSeedIndex();
                String prefix = RegexString.decodeText("", (short) (seedIndex ^ 26020));
                int randomInt = MersenneTwisterRandom.randomInt();
                String message = prefix + intValue + FuzzySearch.decryptString("", (short) (randomInt ^ -22148));
                throw new IllegalArgumentException(message.toString());
            }
            case 3: {
                Iterable iterable = (Iterable) _opcodeArgs[0];
                Combiner combiner = (Combiner) _opcodeArgs[1];
                short key = (short) (IntSource.nextInt() ^ -5468);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int decoded = codec.decode(c);
                    codes[position] = codec.encode(key + position + decoded);
                    position++;
                }
                ParamChecks.checkNotNull(iterable, new String(codes, 0, position));
                short base = (short) (Sequence.nextInt() ^ 0xffffb768);
                short offset = (short) (Sequence.nextInt() ^ -6709);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int position2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.next();
                    CharCodec codec = CharCodec.of(c);
                    int decoded = codec.decode(c);
                    codes2[position2] = codec.encode(base + position2 + decoded - offset);
                    position2++;
                }
                ParamChecks.checkNotNull(combiner, new String(codes2, 0, position2));
                // The capacity comes from IterableSizes.sizeOrDefault, with 10 as the fallback.
                Collection arrayList = new ArrayList(IterableSizes.sizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // i turns negative only if the index overflows past Integer.MAX_VALUE. That
                    // case goes to throwArithmetic before the element is combined.
                    if (i < 0) {
                        AccessToken2.throwArithmetic();
                    }
                    // Elements are combined in iteration order. For example, [x, y] yields
                    // [combine(0, x), combine(1, y)].
                    arrayList.add(combiner.combine(i, next));
                    i++;
                }
                list = (List) arrayList;
                break;
            }
            default:
                return null;
        }
        return list;
    }

    public static final List takeLast(long[] values, int count) {
        return (List) dispatchStatic(507740, values, count);
    }

    public static final List mapIndexed(Iterable iterable, Combiner combiner) {
        return (List) dispatchStatic(39567, iterable, combiner);
    }

    public Object dispatch(int _opcode, Object... _opcodeArgs) {
        return dispatchSink(_opcode, _opcodeArgs);
    }
}
