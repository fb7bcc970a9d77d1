/*
 * Copies two entries from a PropertyMap into a VideoPlayerController and offers two static
 * helpers: a right-to-left fold over a boolean array and an InputStream buffering wrapper.
 * Instance calls go through dispatch80 or setListener into dispatchInternal, and static calls
 * through dispatch21. Both pick a case from the selector modulo 0x7c9f1820 ^ DispatchKey.value(),
 * and their map keys and check messages are rebuilt at run time from shifted code points.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Map;

public class StreamHelper implements DispatchCallback {
    /**
     * The controller that dispatchInternal writes mPendingVideo and mFallbackSource into; set once
     * at construction.
     */
    public final VideoPlayerController mStore;

    public StreamHelper(VideoPlayerController videoPlayerController) {
        this.mStore = videoPlayerController;
    }

    /**
     * The ListConverter is not kept, so this behaves exactly like the one-argument constructor.
     */
    public StreamHelper(VideoPlayerController videoPlayerController, ListConverter listConverter) {
        this(videoPlayerController);
    }

    /**
     * Returns the Boolean dispatch21 produces for selector 230793, or null when its case yields
     * none.
     */
    public static final Boolean foldAnd(boolean[] zArr, Combiner combiner) {
        return (Boolean) dispatch21(230793, zArr, combiner);
    }

    /**
     * Returns the BufferedInputStream dispatch21 produces for selector 422020, with i boxed as the
     * buffer size.
     */
    public static final BufferedInputStream bufferStream(InputStream inputStream, int i) {
        return (BufferedInputStream) dispatch21(422020, inputStream, Integer.valueOf(i));
    }

    /**
     * Remainder 6551 copies two values out of the map; any other remainder returns null and leaves
     * the controller unchanged.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
            case 6551: {
                PropertyMap propertyMap = (PropertyMap) objArr[0];
                VideoPlayerController store = this.mStore;
                Map<String, Object> properties = propertyMap.properties;
                int salt = SaltSource.value();
                short shift = (short) (~-15548 & salt | ~salt & ~0x3cbb);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    // The code point is lowered by shift XOR index, e.g. shift 5 at index 3
                    // subtracts 6.
                    codes[index] = mapper.toChar(mapper.toValue(codePoint) - ((shift | index) & (~shift | ~index)));
                    index = (index & 1) + (index | 1);
                }
                // Map.get yields null for an absent key, which then clears mPendingVideo; a value
                // of another type fails the DrmLicense cast.
                store.mPendingVideo = (DrmLicense) properties.get(new String(codes, 0, index));
                VideoPlayerController store2 = this.mStore;
                Map<String, Object> properties2 = propertyMap.properties;
                int mask = MaskSource.value();
                short base = (short) (~-18287 & mask | ~mask & ~0x476e);
                short step = (short) (MaskSource.value() ^ 0xffffd0b7);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // XOR binds looser than +, so key is keys[index1 % length] XOR (2 * base +
                    // index1 * step), and the next line adds it to the code point.
                    int key = keys[index1 % keys.length] ^ (base & base) + (base | base) + index1 * step;
                    codes1[index1] = mapper.toChar((key & value) + (key | value));
                    index1++;
                }
                // As above, an absent key sets mFallbackSource to null.
                store2.mFallbackSource = (PropertyMap2) properties2.get(new String(codes1, 0, index1));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Case 3 serves foldAnd and case 4 serves bufferStream; other remainders return null.
     */
    public static Object dispatch21(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3: {
                boolean[] zArr = (boolean[]) objArr[0];
                Combiner combiner = (Combiner) objArr[1];
                int dispatchSeed = DispatchKey.value();
                MessageTask.checkNotNull(zArr, MessageDecoder.decode("", (short) ((dispatchSeed | 0xf2e) & (~dispatchSeed | ~3886))));
                int xorSeed = XorSource.value();
                short start = (short) (~17851 & xorSeed | ~xorSeed & 0x45bb);
                int xorSeed2 = XorSource.value();
                short bias = (short) ((xorSeed2 | 0x4fe2) & (~xorSeed2 | ~20450));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    int key = start + index;
                    codes[index] = mapper.toChar((key & value) + (key | value) - bias);
                    index++;
                }
                MessageTask.checkNotNull(combiner, new String(codes, 0, index));
                // A negative length returns null with no call made to the combiner.
                int lengthOf = ResultCallable2.lengthOf(zArr);
                if (lengthOf < 0) {
                    result = null;
                    break;
                }
                // position = lengthOf - 1 through bitwise carries
                int carry = -1;
                int position = lengthOf;
                while (carry != 0) {
                    int sum = position ^ carry;
                    carry = (position & carry) << 1;
                    position = sum;
                }
                boolean z = zArr[lengthOf];
                // A right fold: with lengthOf 2 and entries a, b, c, z starts at c, becomes
                // apply(b, c), then apply(a, that).
                for (; position >= 0; position--) {
                    z = (Boolean) combiner.apply(zArr[position], z);
                }
                result = z;
                break;
            }
            case 4: {
                InputStream inputStream = (InputStream) objArr[0];
                int intValue = (Integer) objArr[1];
                short base = (short) (DispatchKey.value() ^ 0x5e6a);
                int dispatchSeed = DispatchKey.value();
                short step = (short) (~30356 & dispatchSeed | ~dispatchSeed & 0x7694);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short keyValue = keys[index % keys.length];
                    int key = index * step + base;
                    codes[index] = mapper.toChar(value - ((keyValue | key) & (~keyValue | ~key)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                MessageTask.checkNotNull(inputStream, new String(codes, 0, index));
                // A stream that is already a BufferedInputStream is returned as is and intValue is
                // ignored; any other stream is wrapped with a buffer of intValue bytes.
                result = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream
                        : new BufferedInputStream(inputStream, intValue);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards unchanged to dispatchInternal.
     */
    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    /**
     * Sends the map through dispatchInternal with selector 606605; the remainder against the
     * DispatchKey-derived divisor picks the case.
     */
    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        dispatchInternal(606605, propertyMap);
    }
}
