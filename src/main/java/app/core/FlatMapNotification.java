/*
 * A reactive operator that, on subscription, wraps the downstream subscriber in a
 * NotificationMapObserver and subscribes that observer to the upstream source. The observer gets
 * the value mapper, the error mapper and a Callable, each producing a Publisher. Static helpers
 * check an array of byte keys against a predicate and strip a suffix from a path. subscribeActual
 * and dispatch route through dispatchLocal, which hands unmatched opcodes to the parent's
 * dispatch. The static helpers route through dispatchStatic, which returns null for unmatched
 * opcodes.
 */
package app.core;

import java.util.concurrent.Callable;

public final class FlatMapNotification<T, R> extends AbstractOperator<T, Publisher<? extends R>> {
    public final ThrowingFunction3<? super T, ? extends Publisher<? extends R>> onNextMapper;
    public final ThrowingFunction3<? super Throwable, ? extends Publisher<? extends R>> onErrorMapper;
    public final Callable<? extends Publisher<? extends R>> callable;

    public FlatMapNotification(Publisher<T> source,
                               ThrowingFunction3<? super T, ? extends Publisher<? extends R>> onNextMapper,
                               ThrowingFunction3<? super Throwable, ? extends Publisher<? extends R>> onErrorMapper,
                               Callable<? extends Publisher<? extends R>> callable) {
        super(source);
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.callable = callable;
    }

    // Opcodes are reduced modulo a runtime key before dispatch.
    private Object dispatchLocal(int opcode, Object... args) {
        int _op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (_op) {
            case 181: {
                Subscriber2<? super Publisher<? extends R>> s = (Subscriber2<? super Publisher<? extends R>>) args[0];
                // The upstream source is subscribed only in this branch, with a new observer for
                // each downstream subscriber, so no observer state is shared between subscribers.
                source.subscribe(new NotificationMapObserver<>(s, onNextMapper, onErrorMapper, callable));
                return null;
            }
            default:
                // The already reduced opcode, not the raw one, is passed on to AbstractOperator's
                // dispatch.
                return super.dispatch(_op, args);
        }
    }

    public static final boolean validate(byte[] keys, KeyExtractor fn) {
        return (boolean) dispatchStatic(514597, keys, fn);
    }

    public static final String removeSuffix(String path, CharSequence suffix) {
        return (String) dispatchStatic(33236, path, suffix);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        int _op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (_op) {
            case 265: {
                byte[] keys = (byte[]) args[0];
                KeyExtractor fn = (KeyExtractor) args[1];
                // base and step come from fresh runtime seeds on every call, so the shift applied
                // to each character is computed anew each time.
                int seed = RandomSeeds.nextInt3();
                short base = (short) ((seed | 0x35fa) & (~seed | ~13818));
                int seed1 = RandomSeeds.nextInt3();
                short step = (short) ((seed1 | 0x175b) & (~seed1 | ~5979));
                // Decodes the message for the null check.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(c);
                    int code = codec.toCode(c);
                    short[] table = KeyTable.VALUES;
                    // The mask cycles through KeyTable.VALUES by position: with a four-entry
                    // table, index 5 reuses entry 1.
                    short mask = table[index % table.length];
                    // The amount subtracted from each code point is (index * step + base) XOR
                    // mask. For example, index 2, step 3 and base 10 give 16, which is then XORed
                    // with the mask.
                    int mix = index * step + base;
                    codes[index] = codec.fromCode(code - (mix ^ mask));
                    index++;
                }
                MessageTask.checkNotNull(keys, new String(codes, 0, index));
                MessageTask.checkNotNull(fn, ReduceSingleObserver.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd541)));
                // Bytes are tested in array order.
                for (byte key : keys) {
                    // Each byte passes through ByteWrapper before reaching fn, and the result is
                    // cast to Boolean, so fn must return a Boolean.
                    Boolean result = (Boolean) fn.extractKey(ByteWrapper.unwrap(ByteWrapper.wrap(key)));
                    // This short-circuits: the first byte for which fn yields true makes the
                    // result false, and later bytes are never passed to fn.
                    if (result) {
                        return false;
                    }
                }
                // Reached only when fn yielded false for every byte, so an empty array gives true.
                return true;
            }
            case 266: {
                String path = (String) args[0];
                CharSequence suffix = (CharSequence) args[1];
                // first, offset and shift are each taken from their own seed reads, so every call
                // derives separate keys.
                short first = (short) (SeedState.getSeedIndex() ^ 0x3673);
                int seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(path, LongArrayFiller.decryptString("", first, (short) (~11685 & seed | ~seed & 0x2da5)));
                int seed1 = MersenneTwisterRandom.randomInt();
                short offset = (short) (~-11951 & seed1 | ~seed1 & ~0x2eae);
                int seed2 = MersenneTwisterRandom.randomInt();
                short shift = (short) (~-28013 & seed2 | ~seed2 & ~0x6d6c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(c);
                    int code = codec.toCode(c);
                    // Each code point is raised by offset + index + shift, so the position changes
                    // the shift for equal characters.
                    codes[index] = codec.fromCode(offset + index + code + shift);
                    index++;
                }
                MessageTask.checkNotNull(suffix, new String(codes, 0, index));
                String result = path;
                // The trimming below depends only on the outcome of StringSearch.contains with
                // these fixed extra arguments.
                if (StringSearch.contains(path, suffix, false, 2, null)) {
                    // Drops the last suffix.length() characters: with path "report.txt" and suffix
                    // ".txt", substring(0, 10 - 4) gives "report".
                    result = path.substring(0, path.length() - suffix.length());
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff878f);
                    int seed3 = MersenneTwisterRandom.randomInt();
                    ValueCheck.checkValue(result, TextDecoder.decode("", key, (short) ((seed3 | 0xffffe9b6) & (~seed3 | ~-5706))));
                }
                // When the check does not pass, the original path is returned unchanged.
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super Publisher<? extends R>> s) {
        // The subscriber is the only argument; the matching branch reads the mappers and the
        // Callable from the fields.
        dispatchLocal(593641, s);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchLocal(opcode, args);
    }
}
