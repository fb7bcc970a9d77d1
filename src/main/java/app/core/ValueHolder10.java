/*
 * Listens for an event and closes its PlayerHost if that host has a pending close; it also offers
 * a static search for the first double in an array that a predicate accepts. The instance callback
 * goes through handleClose and the static search through findFirstMatch, both switching on an id
 * that the typed methods supply as a constant. The delegate is set once in the constructor and
 * never reassigned.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.NoSuchElementException;

public class ValueHolder10 implements DispatchCallback {

    private Object handleClose(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap event = (PropertyMap) args[0];

                int seedA = Sequence.nextInt();
                int seedB = Sequence.nextInt();
                StringDecoder.decrypt("", (short) (~-23553 & seedA | ~seedA & ~0x5C00),
                        (short) ((seedB | -31366) & (~seedB | ~-31366)));
                short seed = (short) (IntSource.nextInt() ^ -27261);

                int seed2 = IntSource.nextInt();
                short complexityFactor = (short) (seed2 ^ -15716);
                int[] data = new int["".length()];
                StringCharReader isReader = new StringCharReader("");
                int writeIndex = 0;
                while (isReader.hasNext()) {
                    int codePoint = isReader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int rawValue = codec.encodeStep(codePoint);
                    short[] offsets = OffsetSource.offsets;
                    short offset = offsets[writeIndex % offsets.length];
                    int i2 = (offset | (writeIndex * complexityFactor + seed)) & (~offset | ~(writeIndex * complexityFactor + seed));
                    data[writeIndex] = codec.decodeStep(rawValue - i2);
                    writeIndex = (writeIndex & 1) + (writeIndex | 1);
                }
                new String(data, 0, writeIndex);

                // Nothing happens when the host has no pending close.
                if (delegate.pendingClose != null) {
                    PlayerHost.closeHost(delegate);
                }
        }
        return null;
    }

    /**
     * Host given at construction; it is the object closeHost acts on.
     */
    public final PlayerHost delegate;

    @Override
    @Default
    public void setListener(PropertyMap event) {
        // Every event is forwarded to handleClose under one fixed id.
        handleClose(606605, event);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleClose(id, args);
    }

    /**
     * Walks values from the start and returns the first, boxed, for which the filter yields
     * Boolean true. If none match, including an empty array, it throws NoSuchElementException.
     */
    public static Object findFirstMatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                double[] values = (double[]) args[0];
                KeyExtractor filter = (KeyExtractor) args[1];
                int seedIndex = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(values, TextDecoder.decode("", (short) ((seedIndex | -31636) & (~seedIndex | ~-31636))));
                int i2 = SeedStore.classSeed();
                short b2 = (short) (i2 ^ -29543);
                int[] chars = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int b3 = 0;
                while (stringCharReader.hasNext()) {
                    int codePoint = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    int offset = b2;
                    int carry = b2;
                    // The carry loops add b2 to itself and then add the index, so offset = 2 * b2
                    // + b3; e.g. b2 3 and index 1 give 7.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int indexCarry = b3;
                    while (indexCarry != 0) {
                        int sum = offset ^ indexCarry;
                        indexCarry = (offset & indexCarry) << 1;
                        offset = sum;
                    }
                    chars[b3] = codec.decodeStep(encoded - offset);
                    b3 = (b3 & 1) + (b3 | 1);
                }
                MessageTask.checkNotNull(filter, new String(chars, 0, b3));
                int length = values.length;
                int i6 = 0;
                while (true) {
                    if (i6 >= length) {
                        int seedIndex2 = SeedState.getSeedIndex();
                        throw new NoSuchElementException(BasePlayerAdapter.decodeBytes("", (short) ((seedIndex2 | 24390) & (~seedIndex2 | ~24390))));
                    }
                    double d = values[i6];
                    // The filter's result is cast to Boolean, so the filter must return a Boolean.
                    if (((Boolean) filter.extractKey(Double.valueOf(d))).booleanValue()) {
                        return Double.valueOf(d);
                    }
                    int next = i6;
                    int b4 = 1;
                    // Adds 1 to the index with the carry loop; e.g. 3 passes through 2 and 0
                    // before ending at 4.
                    while (b4 != 0) {
                        int i7 = next ^ b4;
                        b4 = (next & b4) << 1;
                        next = i7;
                    }
                    i6 = next;
                }
        }
        return null;
    }

    public static final double findFirstValue(double[] values, KeyExtractor predicate) {
        // Unboxes the Double that findFirstMatch returns for a match.
        return (Double) findFirstMatch(250575, values, predicate);
    }

    public ValueHolder10(PlayerHost textTrackMapper) {
        this.delegate = textTrackMapper;
    }

    public ValueHolder10(PlayerHost textTrackMapper, DrmSessionEventHandler drmSessionEventHandler) {
        this(textTrackMapper);
    }
}
