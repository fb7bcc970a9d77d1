/*
 * Wraps an upstream source and, on subscription, subscribes a TakeObserver built from the incoming
 * observer and the stored long to that source. Two static helpers come with it: one groups the
 * elements of a boolean array into lists under extracted keys, and one counts set bits in a byte's
 * low eight bits. Each entry point sends a fixed code to a dispatcher that reduces it modulo a
 * runtime key. Instance codes that no case matches go on to the superclass dispatcher, while
 * unmatched static codes give null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DelayObservable<T> extends SourceWrapper2<T, T> {
    /**
     * Passed unchanged to every TakeObserver this source creates.
     */
    public final long delay;

    public DelayObservable(UpstreamSource<T> clVar, long j) {
        super(clVar);
        this.delay = j;
    }

    /**
     * Fills the caller's map and returns that same map. Each key comes from keyExtractor, and
     * keyExtractor2's result is appended to that key's list. For example, [true, false, true] with
     * the key being the boolean and the value being 1 gives {true=[1, 1], false=[1]}. Lists
     * already in the map are appended to, not replaced.
     */
    public static final Map groupBooleans(boolean[] zArr, Map map, KeyExtractor keyExtractor, KeyExtractor keyExtractor2) {
        return (Map) dispatchStatic(72799, zArr, map, keyExtractor, keyExtractor2);
    }

    // Call codes are reduced modulo a key that is read at runtime.
    public static Object dispatchStatic(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                {
                    boolean[] zArr = (boolean[]) args[0];
                    Map map = (Map) args[1];
                    // result refers to the caller's map, so the map filled below is the one that
                    // is returned.
                    result = map;
                    KeyExtractor keyExtractor = (KeyExtractor) args[2];
                    KeyExtractor keyExtractor2 = (KeyExtractor) args[3];
                    int i1 = SeedStore.classSeed();
                    short seed = (short) ((i1 | 0xffffd84c) & (~i1 | ~-10164));
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        // (seed & i2) + (seed | i2) equals seed + i2, so each character is offset
                        // by the seed plus its position.
                        decoded[i2] = codec.decodeStep(codec.encodeStep(nextChar) - ((seed & i2) + (seed | i2)));
                        // Adds 1 to i2 by carry propagation.
                        int i4 = 1;
                        while (i4 != 0) {
                            int i5 = i2 ^ i4;
                            i4 = (i2 & i4) << 1;
                            i2 = i5;
                        }
                    }
                    NullChecks.checkNotNull(zArr, new String(decoded, 0, i2));
                    int i3 = SeedStore.classSeed();
                    // The null checks run in argument order, each failing with its own decoded
                    // message.
                    NullChecks.checkNotNull(result, ShiftDecoder.decode("", (short) ((i3 | 0xffffaf94) & (~i3 | ~-20588))));
                    NullChecks.checkNotNull(keyExtractor, SingleKeyDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1e2d)));
                    int i4 = RandomSeeds.nextInt3();
                    short seed1 = (short) ((i4 | 0x3f3a) & (~i4 | ~16186));
                    short seed2 = (short) (RandomSeeds.nextInt3() ^ 0x1b69);
                    int[] decoded2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int i5 = 0;
                    while (reader2.hasNext()) {
                        int nextChar = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        int step = codec.encodeStep(nextChar);
                        // Adds step to seed1 + i5 by carry propagation, and the next line then
                        // takes off seed2.
                        int i7 = seed1 + i5;
                        while (step != 0) {
                            int i8 = i7 ^ step;
                            step = (i7 & step) << 1;
                            i7 = i8;
                        }
                        decoded2[i5] = codec.decodeStep(i7 - seed2);
                        // (i5 & 1) + (i5 | 1) equals i5 + 1.
                        i5 = (i5 & 1) + (i5 | 1);
                    }
                    NullChecks.checkNotNull(keyExtractor2, new String(decoded2, 0, i5));
                    int length = zArr.length;
                    int index = 0;
                    while (index < length) {
                        boolean z = zArr[index];
                        Object extractKey = keyExtractor.extractKey(z);
                        Object obj = map.get(extractKey);
                        // The first time a key is seen, a new ArrayList is stored for it, so later
                        // elements with an equal key append to the same list.
                        if (obj == null) {
                            obj = new ArrayList<>();
                            map.put(extractKey, obj);
                        }
                        ((List) obj).add(keyExtractor2.extractKey(Boolean.valueOf(z)));
                        int i7 = 1;
                        while (i7 != 0) {
                            int i8 = index ^ i7;
                            i7 = (index & i7) << 1;
                            index = i8;
                        }
                    }
                    break;
                }
            case 266:
                // Since -1 - x is ~x, the expression is ~(~b | ~255) = b & 255, so the sign bits
                // are dropped. A byte of -1 becomes 255 and counts 8 bits, and 0x05 counts 2.
                result = Integer.bitCount(Counter.unsigned(-1 - (-1 - ((Byte) args[0]).byteValue() | -1 - 255)));
                break;
            default:
                return null;
        }
        return result;
    }

    public static final int countBits(byte b) {
        return (Integer) dispatchStatic(593726, b);
    }

    private Object dispatchSubscribe(int i, Object... objArr) {
        // The reduced code is kept so that a miss passes it, not the original, to super.dispatch.
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 181:
                {
                    Subscriber2 observer = (Subscriber2) objArr[0];
                    // Nothing besides this subscription happens here; any use of delay is left to
                    // TakeObserver.
                    this.source.subscribe(new TakeObserver<>(observer, this.delay));
                    return null;
                }
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> hVar) {
        dispatchSubscribe(230971, hVar);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }
}
