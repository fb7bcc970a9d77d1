/*
 * Reacts to a playlist callback by comparing the playlist's status with a target position fixed at
 * construction. setListener and invoke both route into dispatch, which picks a case from the call
 * key's remainder against a runtime seed. On a matching status, dispatch resets the shared session
 * and stores the index as its play index. It then looks up a license in the playlist's properties
 * and either registers it with the session's event emitter or tracks a message. On a lower status
 * it counts an event against this handler; two static helpers, a right-to-left fold and a wrapped
 * modular difference, go through dispatchStatic the same way.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class ProgressEventHandler implements DispatchCallback {
    public final PlaylistPlayerView session;
    /**
     * targetPosition is the status the playlist must report before playback switches; index is
     * then written to the session's playIndex.
     */
    public final int targetPosition, index;

    public ProgressEventHandler(PlaylistPlayerView session, int targetPosition, int index) {
        this.session = session;
        this.targetPosition = targetPosition;
        this.index = index;
    }

    public Object invoke(int nonce, Object... args) {
        return dispatch(nonce, args);
    }

    @Default
    @Override
    public void setListener(PropertyMap playlist) {
        dispatch(92273, playlist);
    }

    // Picks the branch from the call key and the runtime seed.
    public Object dispatch(int nonce, Object... args) {
        // The divisor depends on RandomSeeds.nextInt3(), so which case a key reaches is settled at
        // run time; keys that reach no case skip everything and return null.
        switch (nonce % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap playlist = (PropertyMap) args[0];

                if (playlist.getStatus() == targetPosition) {
                    session.resetPlayer();
                    session.playIndex = index;
                    Map<String, Object> properties = playlist.properties;

                    // Each key code point becomes its decoded value plus base, shift and its own
                    // position, re-encoded by the codec that read it.
                    short base = (short) (OffsetProvider.get() ^ 0x3117);
                    short shift = (short) (OffsetProvider.get() ^ 0x76b8);
                    // The array gets one slot per char of the source text, and keyLength counts
                    // the code points written, so new String uses only that filled prefix.
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes(keyCodes, keyLength, codec.encode(base + keyLength + codec.decode(codePoint) + shift));
                        keyLength++;
                    }

                    // A missing key gives null and takes the else branch; a stored value of
                    // another type fails the cast with ClassCastException.
                    DrmLicense plc = ((DrmLicense) properties.get(new String(keyCodes, 0, keyLength)));
                    if (plc != null) {
                        // A TourOverlay is installed only when the session has no playback
                        // controller yet, and before the license is registered.
                        if (session.playbackController == null) {
                            session.setTourOverlay(new TourOverlay(session));
                        }
                        Tracker3 emitter = session.eventEmitter;

                        int keySeed = KeyProvider.get();
                        // offset and step mix fresh KeyProvider values with constants bitwise;
                        // each name character then has (position * step) XOR offset subtracted
                        // from its decoded value.
                        short offset = (short) (~-19799 & keySeed | ~keySeed & ~0x4d56);
                        int stepSeed = KeyProvider.get();
                        short step = (short) (~-14609 & stepSeed | ~stepSeed & ~0x3910);
                        int[] nameCodes = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameLength = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            nameCodes[nameLength] = codec.encode(codec.decode(codePoint) - ((nameLength * step) ^ offset));
                            nameLength++;
                        }
                        CancelTask.register(emitter, new String(nameCodes, 0, nameLength), plc);
                    } else {
                        Tracker3 emitter = session.eventEmitter;
                        int seed = MaskProvider.get();
                        // With no license, a message decoded from two mask-derived keys is
                        // tracked, and nothing is registered.
                        emitter.track(ResultSetWrapper.decodeString("",
                                ((short) (~23065 & seed | ~seed & 0x5a19)),
                                ((short) (MaskProvider.get() ^ 0x1ce9))));
                    }
                } else if (playlist.getStatus() < targetPosition) {
                    // A status still below the target emits a count event under a decoded name,
                    // passing this handler along.
                    Tracker3 emitter = session.eventEmitter;
                    short key = (short) (KeyProvider.get() ^ 0xfffff07f);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.encode(key + key + count + codec.decode(codePoint));
                        count++;
                    }
                    emitter.count(new String(codes, 0, count), this);
                }
                break;
        }
        return null;
    }

    /**
     * Writes value into target at position; the key-building loop stores through it.
     */
    private static void codes(int[] target, int position, int value) {
        target[position] = value;
    }

    /**
     * Folds values from the last element towards the first with folder; an empty array gives null.
     */
    public static final Integer foldFromEnd(int[] values, Folder folder) {
        return (Integer) dispatchStatic(191228, values, folder);
    }

    /**
     * Returns (first - second) modulo modulus, with all three treated as unsigned.
     */
    public static final int wrappedDifference(int first, int second, int modulus) {
        return (Integer) dispatchStatic(105507, first, second, modulus);
    }

    public static Object dispatchStatic(int nonce, Object... args) {
        Integer result;
        switch (nonce % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] values = (int[]) args[0];
                Folder folder = (Folder) args[1];
                int seed = RandomSeeds.nextInt3();
                // values is null-checked first; folder's parameter name is then built with a
                // table-driven mask and checked second.
                NullChecks.checkParameter(values, NameDecoder.decode("", (short) ((seed | 0x73d4) & (~seed | ~29652))));
                int baseSeed = RandomSeeds.nextInt3();
                short base = (short) (~14202 & baseSeed | ~baseSeed & 0x377a);
                int stepSeed = RandomSeeds.nextInt3();
                short step = (short) ((stepSeed | 0x1867) & (~stepSeed | ~6247));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = DecodeKeys.TABLE;
                    short mask = table[count % table.length];
                    // mask cycles through DecodeKeys.TABLE by position, and offset grows by step
                    // for each character.
                    int offset = base + base + count * step;
                    codes[count] = codec.encode((mask ^ offset) + decoded);
                    count++;
                }
                NullChecks.checkParameter(folder, new String(codes, 0, count));

                // Folds the array from its last element towards the first.
                int last = IntArrays.lastIndex(values);
                // A negative last index yields null; with one element the loop is skipped and that
                // element is returned unchanged.
                if (last < 0) {
                    result = null;
                    break;
                }
                // Example: values {1,2,3} with a folder returning index+element+acc: the
                // accumulator starts at 3, position 1 gives 1+2+3=6, and position 0 gives 0+1+6=7.
                int position = last - 1;
                int accumulator = values[last];
                while (position >= 0) {
                    accumulator = ((Number) folder.invoke(position, values[position], accumulator)).intValue();
                    position--;
                }
                result = accumulator;
                break;
            }

            case 3: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                int modulus = (Integer) args[2];
                // Both operands are reduced by unsigned remainder first, so each lies below
                // modulus when read as unsigned.
                int firstRemainder = UnsignedDivision.remainder(first, modulus);
                int secondRemainder = UnsignedDivision.remainder(second, modulus);
                int difference;
                // Example: first=2, second=5, modulus=7 gives remainders 2 and 5; 2 is below 5, so
                // the difference is -3 + 7 = 4.
                if (UnsignedComparison.compare(firstRemainder, secondRemainder) >= 0) {
                    difference = firstRemainder - secondRemainder;
                } else {
                    difference = UnsignedInt.of(firstRemainder - secondRemainder) + modulus;
                }
                result = UnsignedInt.of(difference);
                break;
            }

            default:
                return null;
        }
        return result;
    }

}
