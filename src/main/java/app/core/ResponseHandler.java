/*
 * A single-result callback that passes a Long success value to executor.deliver, delivers 0L on
 * error and ignores the subscription notice. It also holds static helpers reached through
 * staticRoute(). One helper null-checks a ByteSource and an Inflater and wraps them in an
 * InflaterStream. The other pairs an int array with an object array through a Combiner into a
 * list. Each null-check message is built at run time from code points passed through GlyphCodec
 * and combined with a key.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.Inflater;

public class ResponseHandler implements PendingResult {
    public final DownloadManagerBase request;
    public final Executor2 executor;

    public ResponseHandler(DownloadManagerBase request, Executor2 executor) {
        this.request = request;
        this.executor = executor;
    }

    /**
     * Both arguments are null-checked, source first, before the stream is built.
     */
    public static final InflaterStream createStream(ByteSource source, Inflater inflater) {
        return (InflaterStream) staticRoute(600056, source, inflater);
    }

    /**
     * Pairs elements by position, and the result is as long as the shorter array.
     */
    public static final List zipToList(int[] ids, Object[] objs, Combiner combiner) {
        return (List) staticRoute(567087, ids, objs, combiner);
    }

    // Runs the static operation selected by the seed.
    public static Object staticRoute(int seed, Object... parms) {
        Object result;
        // A remainder with no case returns null.
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    ByteSource source = (ByteSource) parms[0];
                    Inflater inflater = (Inflater) parms[1];
                    int seed1 = SeedState.getSeedIndex();
                    int seed2 = SeedState.getSeedIndex();
                    ArgumentChecks.checkNotNull(source,
                            StreamTextDecoder.decode("", (short) ((seed1 | 0x5c4c) & (~seed1 | ~23628)),
                            (short) ((seed2 | 0x496e) & (~seed2 | ~18798))));
                    short key = (short) (SeedState.getSeedIndex() ^ 0x4452);
                    // The message for the inflater check is built by reading code points, decoding
                    // each with its codec, mixing in the key and index, and encoding again.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCode(codePoint);
                        int decoded = codec.decode(codePoint);
                        // This expression equals index XOR key.
                        int sum = ~index & key | ~key & index;
                        // Adds decoded to sum without using +. XOR gives the sum without carries,
                        // and AND shifted left gives the carry, repeated until no carry is left.
                        // For example, 5 and 3 step through (6,2), (4,4), (0,8) and end at 8.
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode(sum);
                        int step = 1;
                        // Adds one to index with the same carry loop, so index ends equal to the
                        // number of codes written.
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    ArgumentChecks.checkNotNull(inflater, new String(codes, 0, index));
                    result = new InflaterStream(source, inflater);
                    break;
                }
            case 3:
                {
                    int[] ids = (int[]) parms[0];
                    Object[] objs = (Object[]) parms[1];
                    Combiner combiner = (Combiner) parms[2];
                    int seed1 = SeedCounter.get();
                    // ids is checked before objs and combiner, so the first null argument decides
                    // which check fails.
                    RefreshTask2.requireNonNull(ids, SymbolTable.decodeString("", (short) ((seed1 | 0x144c) & (~seed1 | ~5196))));
                    int seed2 = RandomSeeds.nextInt3();
                    short key = (short) ((seed2 | 0x5956) & (~seed2 | ~22870));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCode(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.VALUES;
                        // Key values cycle through KeyTable.VALUES by index modulo the table
                        // length.
                        short keyValue = keys[index % keys.length];
                        int mask = key + index;
                        // The bracketed term is mask XOR keyValue, where mask is key plus index,
                        // and it is subtracted from the decoded code point.
                        codes[index] = codec.encode(decoded - (~mask & keyValue | ~keyValue & mask));
                        index++;
                    }
                    RefreshTask2.requireNonNull(objs, new String(codes, 0, index));
                    RefreshTask2.requireNonNull(combiner,
                            Pair4.decodeString("", (short) (RandomSource.nextInt2() ^ 0xfffff0ad)));
                    // Extra elements of the longer array are ignored, and an empty array gives an
                    // empty list.
                    int length = Math.min(ids.length, objs.length);
                    ArrayList list = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        // Each id is boxed as an Integer, and the combined values keep the arrays'
                        // order.
                        list.add(combiner.combine(Integer.valueOf(ids[i]), objs[i]));
                    }
                    result = list;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Runs the operation selected by the seed.
    private Object route(int seed, Object... parms) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                {
                    Long value = (Long) parms[0];
                    // parms[0] must be a Long. onSuccess accepts any Object, so any other type
                    // throws ClassCastException here.
                    this.executor.deliver(value);
                    break;
                }
            case 5281:
                {
                    Throwable error = (Throwable) parms[0];
                    // The throwable is not passed on. The executor gets 0L, the same value a
                    // successful result of zero would deliver.
                    this.executor.deliver(0L);
                    break;
                }
            case 5831:
                {
                    // The subscription handle is cast but not stored.
                    Drainable disposable = (Drainable) parms[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        route(287160, obj);
    }

    @Override
    public void onError(Throwable e) {
        route(31657, e);
    }

    @Override
    public void onSubscribe(Drainable d) {
        route(553133, d);
    }

    @Override
    public Object dispatch(int seed, Object... parms) {
        return route(seed, parms);
    }
}
