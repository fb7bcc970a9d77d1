/*
 * Provides a right-to-left fold over a byte array and a key-based sort of an iterable, plus a
 * listener that records active cue points for a property map. When given a PropertyMap, the
 * listener clears the store's source-changed flag and level. If the map lacks a marker key and the
 * store holds cue points of type ACTIVE, it resets the map, puts the marker in it, and sends those
 * policies with the map to the store's tracker. Every public entry point passes an operation code
 * and its arguments to one of two dispatch methods. Each method picks its case from the code
 * modulo 0x7c9f1820 XOR RandomSeeds.nextInt3().
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheEntryUpdater implements DispatchCallback {
    public static long serialVersionUid = 4109457741734051389L;
    public static long seedValue = 338953216916120960L;
    /**
     * Set once by the constructor; the update branch reads its cue points and tracker and writes
     * its hasSourceChanged and level fields.
     */
    public final VideoPlaybackController store;

    /**
     * The case reached depends on the reduced code; in the fold case the folder's last return
     * value is the result.
     */
    public static final Object foldBytes(byte[] bytes, Object initial, Folder folder) {
        return dispatchOp(573680, bytes, initial, folder);
    }

    /**
     * The cast expects the list produced by CollectionSorter.sortedWith in the sort case; other
     * cases return null.
     */
    public static final List sortBy(Iterable iterable, KeyExtractor keyExtractor) {
        return (List) dispatchOp(461583, iterable, keyExtractor);
    }

    public CacheEntryUpdater(VideoPlaybackController videoPlaybackController) {
        this.store = videoPlaybackController;
    }

    // Routes the static helpers by their reduced operation code.
    public static Object dispatchOp(int i, Object... objArr) {
        Object result;
        // The divisor comes from RandomSeeds.nextInt3(), so which case an operation code reaches
        // depends on that value. Codes that reduce to neither 2 nor 3 return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] bytes = (byte[]) objArr[0];
                result = objArr[1];
                Folder folder = (Folder) objArr[2];
                short nextSeed = (short) (SeedSource.nextSeed() ^ 0x4e83);
                int nextSeed2 = SeedSource.nextSeed();
                // Both arguments are null-checked before any element is read; each message is
                // built from seed-derived shorts.
                MessageTask.checkNotNull(bytes, TextDecoder.decode("", nextSeed, (short) ((nextSeed2 | 0x4935) & ((~nextSeed2) | (~18741)))));
                int classSeed = SeedStore.classSeed();
                int classSeed2 = SeedStore.classSeed();
                MessageTask.checkNotNull(folder, LabelDecoder.decode("", (short) ((classSeed | 0xffffe36b) & ((~classSeed) | (~(-7317)))), (short) ((classSeed2 | 0xffffde16) & ((~classSeed2) | (~(-8682))))));
                // If lastIndex yields a negative index, as -1 would be for an empty array, the
                // loop never runs and the initial value is returned unchanged.
                int index = ArrayIndices.lastIndex(bytes);
                // Folds from the last element down to the first.
                while (index >= 0) {
                    // The folder's return becomes the next accumulator, so for bytes {a, b} the
                    // result is apply(0, a, apply(1, b, initial)).
                    result = folder.apply(index, Boxing.boxByte(ByteArrays.get(bytes, index)), result);
                    // The inner loop adds carry into index: XOR gives the sum bits and AND-shift
                    // gives the carries, repeated until no carry is left. Starting from -1 this
                    // decrements index, so 2 becomes 1.
                    int carry = -1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                break;
            }
            case 3: {
                Iterable iterable = (Iterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int seedIndex = SeedState.getSeedIndex();
                int seedIndex2 = SeedState.getSeedIndex();
                MessageTask.checkNotNull(iterable, NameDecoder.decode("", (short) ((seedIndex | 0x526f) & ((~seedIndex) | (~21103))), (short) (((~10206) & seedIndex2) | ((~seedIndex2) & 0x27de))));
                short nextSeed = (short) (SeedSource.nextSeed() ^ 0x7ba4);
                short nextSeed2 = (short) (SeedSource.nextSeed() ^ 0x4190);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    // offset becomes nextSeed plus the current position, added with the same
                    // XOR/carry loop.
                    int offset = nextSeed;
                    int addend = length;
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    // Each character value is its encoded form minus (nextSeed + position) plus
                    // nextSeed2, then decoded through the same codec.
                    int value = encoded - offset;
                    int addend2 = nextSeed2;
                    while (addend2 != 0) {
                        int sum = value ^ addend2;
                        addend2 = (value & addend2) << 1;
                        value = sum;
                    }
                    codePoints[length] = codec.decodeStep(value);
                    // Adds one to length bitwise, so the next character lands in the next slot.
                    int one = 1;
                    while (one != 0) {
                        int sum = length ^ one;
                        one = (length & one) << 1;
                        length = sum;
                    }
                }
                MessageTask.checkNotNull(keyExtractor, new String(codePoints, 0, length));
                // The comparator orders elements by the key the extractor returns for each of
                // them.
                result = CollectionSorter.sortedWith(iterable, (Comparator) new KeyComparator(keyExtractor));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchUpdate(int i2, Object... objArr) {
        // Only case 6551 does any work; every path of this method returns null.
        switch (i2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap propertyMap = (PropertyMap) objArr[0];
                String str = VideoPlaybackController.keyName;
                int nextInt3 = RandomSeeds.nextInt3();
                StringBuilder sb = new StringBuilder(StringDecoderB.decodeText("", (short) ((nextInt3 | 14421) & ((~nextInt3) | (~14421)))));
                sb.append(propertyMap);
                // The flags are cleared before the marker check, so they are reset even when
                // nothing is tracked.
                this.store.hasSourceChanged = false;
                this.store.level = 0;
                Map<String, Object> map = propertyMap.properties;
                short nextInt32 = (short) (RandomSeeds.nextInt3() ^ 26127);
                int nextInt33 = RandomSeeds.nextInt3();
                String decodeKey = ScheduledTaskPool.decodeKey("", nextInt32, (short) ((nextInt33 | 21153) & ((~nextInt33) | (~21153))));
                // A map that has already passed through this branch carries the marker key and is
                // skipped on later calls.
                if (!map.containsKey(decodeKey)) {
                    ArrayList arrayList = new ArrayList();
                    // Keeps only policies whose type equals EventType2.ACTIVE, in the iteration
                    // order of cuePoints.
                    for (Policy policy : this.store.cuePoints) {
                        if (policy.type.equals(EventType2.ACTIVE)) {
                            arrayList.add(policy);
                        }
                    }
                    // With no active policies the map is left untouched and nothing is tracked.
                    if (!arrayList.isEmpty()) {
                        propertyMap.reset();
                        propertyMap.reinitialize();
                        // The marker is put after reset and reinitialize.
                        propertyMap.properties.put(decodeKey, true);
                        // The payload holds the active policy list, two entries with value 0, and
                        // the property map, each under a key decoded from seeds.
                        Map hashMap = new HashMap();
                        int seedIndex = SeedState.getSeedIndex();
                        int seedIndex2 = SeedState.getSeedIndex();
                        String convertChars = LookupHelper.convertChars("", (short) (((~32432) & seedIndex) | ((~seedIndex) & 32432)), (short) (((~13741) & seedIndex2) | ((~seedIndex2) & 13741)));
                        hashMap.put(convertChars, arrayList);
                        int nextSeed = SeedSource.nextSeed();
                        short s1 = (short) (((~4706) & nextSeed) | ((~nextSeed) & 4706));
                        int[] iArr = new int["".length()];
                        StringCharReader stringCharReader = new StringCharReader("");
                        int i3 = 0;
                        while (stringCharReader.hasNext()) {
                            int nextChar = stringCharReader.nextChar();
                            CodecBase forCode = CodecBase.forCode(nextChar);
                            int encodeStep = forCode.encodeStep(nextChar);
                            // The character value is (s1 XOR position) plus the encoded value,
                            // added by the carry loop.
                            int i6 = s1 ^ i3;
                            while (encodeStep != 0) {
                                int i7 = i6 ^ encodeStep;
                                encodeStep = (i6 & encodeStep) << 1;
                                i6 = i7;
                            }
                            iArr[i3] = forCode.decodeStep(i6);
                            // (a & 1) + (a | 1) equals a + 1 because (a & b) + (a | b) = a + b;
                            // for example, 2 gives 0 + 3 = 3.
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        hashMap.put(new String(iArr, 0, i3), Integer.valueOf(0));
                        short classSeed = (short) (SeedStore.classSeed() ^ 0xfffff2c1);
                        int[] iArr2 = new int["".length()];
                        StringCharReader stringCharReader2 = new StringCharReader("");
                        int i9 = 0;
                        while (stringCharReader2.hasNext()) {
                            int nextChar2 = stringCharReader2.nextChar();
                            CodecBase forCode2 = CodecBase.forCode(nextChar2);
                            int encodeStep2 = forCode2.encodeStep(nextChar2);
                            int i10 = classSeed + classSeed + classSeed;
                            // (i10 & i9) + (i10 | i9) is i10 + i9, so the value subtracted is
                            // three times classSeed plus the position.
                            iArr2[i9] = forCode2.decodeStep(encodeStep2 - ((i10 & i9) + (i10 | i9)));
                            i9++;
                        }
                        hashMap.put(new String(iArr2, 0, i9), Integer.valueOf(0));
                        int nextInt34 = RandomSource.nextInt2();
                        short s = (short) ((nextInt34 | (-24008)) & ((~nextInt34) | (~(-24008))));
                        int[] iArr3 = new int["".length()];
                        StringCharReader stringCharReader3 = new StringCharReader("");
                        int i11 = 0;
                        while (stringCharReader3.hasNext()) {
                            int nextChar3 = stringCharReader3.nextChar();
                            CodecBase forCode3 = CodecBase.forCode(nextChar3);
                            int encodeStep3 = forCode3.encodeStep(nextChar3);
                            short[] sArr = JsonMapAccessor.decodeTable;
                            // The table value cycles with position by modulo. The masked
                            // expression on the next lines is s2 XOR (s + position), and that
                            // amount is subtracted.
                            short s2 = sArr[i11 % sArr.length];
                            int i12 = s + i11;
                            iArr3[i11] = forCode3.decodeStep(encodeStep3 - (((~i12) & s2) | ((~s2) & i12)));
                            int i13 = 1;
                            while (i13 != 0) {
                                int i14 = i11 ^ i13;
                                i13 = (i11 & i13) << 1;
                                i11 = i14;
                            }
                        }
                        // The same map instance is stored, now carrying the marker set above.
                        hashMap.put(new String(iArr3, 0, i11), propertyMap);
                        Tracker3 tracker3 = this.store.tracker;
                        int classSeed3 = SeedStore.classSeed();
                        short s3 = (short) ((classSeed3 | 0xffffc079) & ((~classSeed3) | (~(-16263))));
                        int[] iArr4 = new int["".length()];
                        StringCharReader stringCharReader4 = new StringCharReader("");
                        int i15 = 0;
                        while (stringCharReader4.hasNext()) {
                            int nextChar4 = stringCharReader4.nextChar();
                            CodecBase forCode4 = CodecBase.forCode(nextChar4);
                            int encodeStep4 = forCode4.encodeStep(nextChar4);
                            int i16 = s3 + s3 + s3;
                            // The starting value is three times s3 plus the position, and the
                            // encoded value is then added by the carry loop.
                            int i17 = (i16 & i15) + (i16 | i15);
                            while (encodeStep4 != 0) {
                                int i18 = i17 ^ encodeStep4;
                                encodeStep4 = (i17 & encodeStep4) << 1;
                                i17 = i18;
                            }
                            iArr4[i15] = forCode4.decodeStep(i17);
                            i15 = (i15 & 1) + (i15 | 1);
                        }
                        // The tracker receives the decoded event name together with the assembled
                        // payload.
                        tracker3.trackWithParams(new String(iArr4, 0, i15), hashMap);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int taskId, Object... seeds) {
        // Lets callers pass any code straight to dispatchUpdate without going through setListener.
        return dispatchUpdate(taskId, seeds);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        // The update runs only if 435161 reduces to 6551 under the current divisor.
        dispatchUpdate(435161, propertyMap);
    }
}
