/*
 * Receives bandwidth samples from ExoPlayer's BandwidthMeter and hands the same three values to
 * the shared PlayerHost's adaptiveBitrateListener, if one is set. onBandwidthSample and dispatch
 * both lead into logBandwidth, which picks a branch from the remainder of an opcode. Its sample
 * branch builds a message from the values before forwarding them. The static getBuffer and
 * takeWhile pair returns the leading run of a short array that a predicate accepts, and init runs
 * a fixed sequence of startup calls. No state is kept besides the host reference.
 */
package app.core;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.ArrayList;
import java.util.List;

// Forwards bandwidth samples from the bandwidth meter to the host's listener, if one is set.
public class BandwidthSampleForwarder implements BandwidthMeter.EventListener {
    /**
     * Read on every sample to reach the host's adaptiveBitrateListener. The constructor stores it
     * without a check, so it must be non-null before a sample reaches the forwarding branch.
     */
    public final PlayerHost host;

    public BandwidthSampleForwarder(PlayerHost host) {
        this.host = host;
    }

    @Override
    public void onBandwidthSample(int totalBytesLoaded, long elapsedMs, long sampleBitrate) {
        // The three values go in as a boxed Integer, Long and Long, in this order. The forwarding
        // branch casts args[0], args[1] and args[2] back to exactly these types, so reordering
        // them or changing a type would throw ClassCastException.
        logBandwidth(398847, totalBytesLoaded, elapsedMs, sampleBitrate);
    }

    private Object logBandwidth(int totalBytesLoaded, Object... networkLoadEventInfo) {
        // The branch is chosen by the opcode's remainder against a value combined with
        // RandomSeeds.nextInt3(). A remainder with no case, including a negative one from a
        // negative opcode, returns null and does nothing.
        switch (totalBytesLoaded % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3207: {
                int dispatchDepth = ((Integer) networkLoadEventInfo[0]).intValue();
                long durationMs = ((Long) networkLoadEventInfo[1]).longValue();
                long measureTimeMs = ((Long) networkLoadEventInfo[2]).longValue();
                StringBuilder builder = new StringBuilder();
                int seed = SeedState.getSeedIndex();
                builder.append(Pair4.decodeString("", (short) (~19454 & seed | ~seed & 0x4bfe))).append(dispatchDepth);
                int keySeed = SeedGenerator.getSeed();
                short keyShift = (short) ((keySeed | 0x3957) & (~keySeed | ~14679));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toValue(c);
                    short[] key = CipherKeys.KEY;
                    // Each output code is the input value plus a key entry XORed with twice
                    // keyShift plus the position. The key repeats cyclically, so with a 4-entry
                    // key, position 5 uses KEY[1].
                    int mask = key[index % key.length] ^ (keyShift + keyShift + index);
                    codes[index] = codec.fromValue(mask + value);
                    index++;
                }
                builder.append(new String(codes, 0, index)).append(durationMs);
                int offsetSeed = Sequence.nextInt();
                short offset = (short) (~-21279 & offsetSeed | ~offsetSeed & ~0x531e);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes2[index2] = codec.fromValue(codec.toValue(c) - (offset + index2));
                    index2++;
                }
                builder.append(new String(codes2, 0, index2)).append(measureTimeMs).toString();
                int messageSeed = SeedState.getSeedIndex();
                MessageDecoder.decode("", (short) ((messageSeed | 0x5f98) & (~messageSeed | ~24472)));
                // With no listener set, the sample is dropped. Otherwise the three values are
                // passed on unchanged and in their original order.
                if (this.host.adaptiveBitrateListener != null) {
                    this.host.adaptiveBitrateListener.onBandwidthSample(dispatchDepth, durationMs, measureTimeMs);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Static form of the same dispatch pattern. Only the array branch reads its arguments, as a
     * short[] followed by a KeyExtractor; every other remainder returns null.
     */
    public static Object getBuffer(int mAvailable, Object... mConversionAlgorithm) {
        switch (mAvailable % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                short[] values = (short[]) mConversionAlgorithm[0];
                KeyExtractor predicate = (KeyExtractor) mConversionAlgorithm[1];
                MessageTask.checkNotNull(values, TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0xbe7)));
                int seed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(predicate, NameDecoder.decode("", (short) ((seed | 0xffffdc03) & (~seed | ~-9213))));
                // Collects leading values while the predicate accepts them
                ArrayList list = new ArrayList<>();
                int length = values.length;
                // Stops at the first value the predicate rejects, so later values it would accept
                // are left out. For {1, 2, 5, 3} with a "less than 4" predicate the list is [1,
                // 2], and an empty array gives an empty list. The predicate must return a Boolean,
                // since its result is cast.
                for (int position = 0; position < length; position++) {
                    short value = ShortArrays.get(values, position);
                    if (!(Boolean) predicate.extractKey(ShortBoxing.box(value))) {
                        break;
                    }
                    list.add(ShortBoxing.box(value));
                }
                return (List) list;
            }
            default:
                return null;
        }
    }

    /**
     * Returns the leading run of accepted values as boxed shorts, in array order.
     */
    public static final List takeWhile(short[] payloadCapacityValue, KeyExtractor idValue) {
        return (List) getBuffer(329703, payloadCapacityValue, idValue);
    }

    /**
     * The label step runs only when StringCopier.label is empty. The four calls after it always
     * run in this fixed order, and any exception they throw propagates to the caller.
     */
    public static void init() throws Exception {
        String label = StringCopier.label;
        if (label.isEmpty()) {
            int mask = ~1968700300 & 0x1fc9260d | ~533276173 & 0x7557fb8c;
            int mask2 = 0x38666740 ^ 0xc799a276;
            short offset = (short) (SeedStore.classSeed() ^ (~-1788783871 & mask | ~mask & 0x95615301));
            int seed = SeedStore.classSeed();
            short shift = (short) ((seed | mask2) & (~seed | ~mask2));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                // Each code is shifted down by offset plus its position, and then by shift.
                codes[index] = codec.fromValue(codec.toValue(c) - (offset + index) - shift);
                index++;
            }
            String pattern = new String(codes, 0, index);
            int mask3 = 0x46ee7155 ^ 0x1b75259b;
            int mask4 = ~1570439458 & mask3 | ~mask3 & 0x5d9b0122;
            int replacementSeed = SeedState.getSeedIndex();
            label.replaceAll(pattern, StringDecoder3.decode("", (short) (~mask4 & replacementSeed | ~replacementSeed & mask4)));
            StringCopier3.accept(label);
        }
        PayloadRelay.runPending();
        Sequencer.updateCosine(Defaults4.defaultScale);
        PropertyDescriptor.initialize(SeedState2.initialSeed);
        TaskQueue4.checkAndRefresh();
    }

    /**
     * Public entry that passes any opcode and arguments to logBandwidth, so outside callers reach
     * the same branches as onBandwidthSample.
     */
    public Object dispatch(int i, Object... objArr) {
        return logBandwidth(i, objArr);
    }
}
