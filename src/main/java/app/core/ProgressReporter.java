/*
 * Periodically samples a player's position and sends a tracking event with a parameter map. It
 * also offers two static collection helpers: maxBy over an Iterable and dropWhile over a short
 * array. run() hands a code to reportProgress, which reads and writes fields of the shared
 * PlayerHost, builds the map and calls the host's tracker. reportProgress then reposts this same
 * runnable on the host's handler, so one instance keeps polling for as long as the handler runs
 * it. The helpers go through dispatchCollection, which picks a case from the code reduced by a
 * modulus from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ProgressReporter implements Runnable {
    /**
     * Shared host state: this task reads the player, flags, license and fields, and writes
     * position and completed.
     */
    public final PlayerHost playerState;

    public ProgressReporter(PlayerHost playerHost) {
        this.playerState = playerHost;
    }

    @SuppressWarnings("unchecked")
    
    private Object reportProgress(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // z records whether a report went out in this round, and it also chooses the delay
                // before the next round.
                boolean z = false;
                // A round samples only when the host is active, a player exists and that player
                // reports playback state 3; otherwise nothing is sent and the task reposts with a
                // delay of 50.
                if (this.playerState.active && this.playerState.player != null && this.playerState.player.getPlaybackState() == 3) {
                    // The raw position is written back to the host before any adjustment, so other
                    // readers of playerState.position see the unadjusted value.
                    this.playerState.position = LongTriple.toInt(this.playerState.player.getCurrentPosition());
                    boolean z2 = this.playerState.canSeek();
                    long j = this.playerState.position;
                    // When canSeek() is true, the reported position goes through adjustPosition;
                    // otherwise the raw position is reported.
                    if (z2) {
                        j = PlayerHost.adjustPosition(this.playerState, this.playerState.position);
                    }
                    // A negative position, for example -1 after adjustment, suppresses the report
                    // for this round, and the shorter retry delay applies.
                    if (j >= 0) {
                        z = true;
                    }
                    if (z) {
                        // Every report carries the license, property map, position, computed
                        // progress and buffered position; seekable players also add buffer
                        // position and duration.
                        Map hashMap = new HashMap();
                        DrmLicense drmLicense = this.playerState.license;
                        int randomValue = MersenneTwisterRandom.randomInt();
                        short randomInt = (short) ((randomValue | -2592) & (~randomValue | ~-2592));
                        int[] iArr = new int["".length()];
                        StringCharReader stringCharReader = new StringCharReader("");
                        int i2 = 0;
                        while (stringCharReader.hasNext()) {
                            int nextChar = stringCharReader.nextChar();
                            CodecBase forCode = CodecBase.forCode(nextChar);
                            int encodeStep = forCode.encodeStep(nextChar);
                            int i3 = randomInt;
                            int i4 = randomInt;
                            // Carry-based addition of randomInt to itself, so i3 ends as twice
                            // randomInt; for example, 4 becomes 8.
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            // The character index i2 is added in, so the same input character maps
                            // differently at each position.
                            iArr[i2] = forCode.decodeStep((i3 + randomInt) + i2 + encodeStep);
                            i2++;
                        }
                        hashMap.put(new String(iArr, 0, i2), drmLicense);
                        PropertyMap2 propertyMap2 = this.playerState.propertyMap;
                        int nextInt = Sequence.nextInt();
                        hashMap.put(ToggleState.decodeString("", (short) ((nextInt | -16546) & (~nextInt | ~-16546))), propertyMap2);
                        Integer num = LongTriple.toInt(j);
                        int nextInt2 = Sequence.nextInt();
                        short s = (short) ((nextInt2 | -28773) & (~nextInt2 | ~-28773));
                        int[] iArr2 = new int[""
                                .length()];
                        StringCharReader stringCharReader2 = new StringCharReader("");
                        int i6 = 0;
                        while (stringCharReader2.hasNext()) {
                            int nextChar = stringCharReader2.nextChar();
                            CodecBase forCode = CodecBase.forCode(nextChar);
                            // Each character's encoded step is shifted down by s plus its index.
                            iArr2[i6] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + i6));
                            i6++;
                        }
                        hashMap.put(new String(iArr2, 0, i6), num);
                        // Progress comes from the host's own calculation, not from the adjusted
                        // position j.
                        Integer b = PlayerHost.computeProgress(this.playerState);
                        hashMap.put(UserCheckboxListener.decodeString("", (short) (Sequence.nextInt() ^ -6759)), b);
                        if (z2) {
                            Integer num2 = LongTriple.toInt(this.playerState.bufferPosition);
                            int classSeed = SeedStore.classSeed();
                            short s2 = (short) (classSeed ^ -5884);
                            int[] iArr3 = new int["".length()];
                            StringCharReader stringCharReader3 = new StringCharReader("");
                            int i7 = 0;
                            while (stringCharReader3.hasNext()) {
                                int nextChar2 = stringCharReader3.nextChar();
                                CodecBase forCode2 = CodecBase.forCode(nextChar2);
                                int encodeStep2 = forCode2.encodeStep(nextChar2);
                                int i8 = s2;
                                int i9 = i7;
                                // The two carry loops add first the index and then the encoded
                                // character to s2, so i8 ends as s2 + i7 + encodeStep2.
                                while (i9 != 0) {
                                    int i10 = i8 ^ i9;
                                    i9 = (i8 & i9) << 1;
                                    i8 = i10;
                                }
                                while (encodeStep2 != 0) {
                                    int i11 = i8 ^ encodeStep2;
                                    encodeStep2 = (i8 & encodeStep2) << 1;
                                    i8 = i11;
                                }
                                iArr3[i7] = forCode2.decodeStep(i8);
                                // (x & 1) + (x | 1) equals x + 1, so this only moves the index
                                // forward.
                                i7 = (i7 & 1) + (i7 | 1);
                            }
                            hashMap.put(new String(iArr3, 0, i7), num2);
                            Integer num3 = LongTriple.toInt(this.playerState.duration);
                            int firstSeed = RandomSource.nextInt2();
                            short nextInt3 = (short) ((firstSeed | -15629) & (~firstSeed | ~-15629));
                            int secondSeed = RandomSource.nextInt2();
                            short nextInt4 = (short) ((secondSeed | -15998) & (~secondSeed | ~-15998));
                            int[] iArr4 = new int["".length()];
                            StringCharReader stringCharReader4 = new StringCharReader("");
                            int i10 = 0;
                            while (stringCharReader4.hasNext()) {
                                int nextChar3 = stringCharReader4.nextChar();
                                CodecBase forCode3 = CodecBase.forCode(nextChar3);
                                iArr4[i10] = forCode3.decodeStep((nextInt3 + i10) + forCode3.encodeStep(nextChar3) - nextInt4);
                                i10 = (i10 & 1) + (i10 | 1);
                            }
                            hashMap.put(new String(iArr4, 0, i10), num3);
                        }
                        // Integer division truncates, so a buffered position of 12,345 is sent as
                        // 12.
                        Long valueOf = Long.valueOf(this.playerState.player.getBufferedPosition() / 1000);
                        short bufferedKey = (short) (MersenneTwisterRandom.randomInt() ^ -1569);
                        int bufferedSeed = MersenneTwisterRandom.randomInt();
                        hashMap.put(StringDecoderA.decryptString("", bufferedKey, (short) ((bufferedSeed | -6049) & (~bufferedSeed | ~-6049))), valueOf);
                        // When completed is false, the event name from the else branch is sent,
                        // completed is set and notifyDone() is called. Later rounds then take this
                        // branch unless something clears the flag.
                        if (this.playerState.completed) {
                            int seed = SeedGenerator.getSeed();
                            short s3 = (short) ((seed | 3286) & (~seed | ~3286));
                            int[] iArr5 = new int["".length()];
                            StringCharReader stringCharReader5 = new StringCharReader("");
                            int i11 = 0;
                            while (stringCharReader5.hasNext()) {
                                int nextChar4 = stringCharReader5.nextChar();
                                CodecBase forCode4 = CodecBase.forCode(nextChar4);
                                // (s3 | i11) & (~s3 | ~i11) is s3 ^ i11.
                                iArr5[i11] = forCode4.decodeStep(forCode4.encodeStep(nextChar4) - ((s3 | i11) & (~s3 | ~i11)));
                                i11++;
                            }
                            this.playerState.tracker.trackWithParams(new String(iArr5, 0, i11), hashMap);
                        } else {
                            int firstValue = RandomSource.nextInt2();
                            int secondValue = RandomSource.nextInt2();
                            this.playerState.tracker.trackWithParams(LongArrayFiller.decryptString("", (short) ((firstValue | -15625) & (~firstValue | ~-15625)), (short) ((secondValue | -21284) & (~secondValue | ~-21284))), hashMap);
                            this.playerState.completed = true;
                            this.playerState.notifyDone();
                        }
                    }
                }
                // No path skips this repost. After a report the next round waits
                // playerState.delay; without one it waits 50.
                this.playerState.handler.postDelayed(this, z ? this.playerState.delay : 50L);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchCollection(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Iterable iterable = (Iterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int nextInt3 = RandomSeeds.nextInt3();
                int nextInt32 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(iterable, LookupHelper.convertChars("", (short) ((nextInt3 | 26155) & (~nextInt3 | ~26155)), (short) ((nextInt32 | 3745) & (~nextInt32 | ~3745))));
                MessageTask.checkNotNull(keyExtractor, StringDecoder3.decodeString("", (short) (SeedGenerator.getSeed() ^ 27115)));
                Iterator it = iterable.iterator();
                // An empty iterable throws NoSuchElementException, and a single element is
                // returned without calling the key extractor.
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object next = it.next();
                if (!it.hasNext()) {
                    return next;
                }
                Comparable comparable = (Comparable) keyExtractor.extractKey(next);
                do {
                    Object next2 = it.next();
                    Comparable comparable2 = (Comparable) keyExtractor.extractKey(next2);
                    // Only a strictly larger key replaces the current best, so ties keep the
                    // earliest element: for keys 2, 5, 5, the element holding the first 5 is
                    // returned.
                    if (comparable.compareTo(comparable2) < 0) {
                        next = next2;
                        comparable = comparable2;
                    }
                } while (it.hasNext());
                return next;
            case 3:
                short[] sArr = (short[]) objArr[0];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[1];
                short nextValue = (short) (IntSource.nextValue() ^ -17288);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // (a & a) + (a | a) is 2a, and the carry loop then adds a once more, giving 3
                    // * nextValue before the index is subtracted.
                    int i4 = (nextValue & nextValue) + (nextValue | nextValue);
                    int i5 = nextValue;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                    iArr[i2] = forCode.decodeStep(encodeStep - (i4 + i2));
                    i2++;
                }
                MessageTask.checkNotNull(sArr, new String(iArr, 0, i2));
                int nextInt2 = RandomSource.nextInt2();
                MessageTask.checkNotNull(keyExtractor2, BooleanSingleWrapper.decryptString("", (short) ((nextInt2 | -16044) & (~nextInt2 | ~-16044))));
                ArrayList arrayList = new ArrayList();
                int length = sArr.length;
                // z flips the first time the predicate returns false, and from then on every
                // element is kept without calling the predicate again.
                boolean z = false;
                int i3 = 0;
                while (i3 < length) {
                    short at = BigDecimalSum.shortAt(sArr, i3);
                    if (z) {
                        arrayList.add(ShortConverter.wrap(at));
                    } else if (!((Boolean) keyExtractor2.extractKey(ShortConverter.wrap(at))).booleanValue()) {
                        arrayList.add(ShortConverter.wrap(at));
                        z = true;
                    }
                    i3 = (i3 & 1) + (i3 | 1);
                }
                return arrayList;
            default:
                return null;
        }
    }

    public static final Object maxBy(Iterable iterable, KeyExtractor keyExtractor) {
        return dispatchCollection(633026, iterable, keyExtractor);
    }

    public static final List dropWhile(short[] sArr, KeyExtractor keyExtractor) {
        return (List) dispatchCollection(408831, sArr, keyExtractor);
    }

    @Override
    public void run() {
        // Each call is one sampling round, and that round schedules the next.
        reportProgress(498635);
    }

    public Object dispatch80(int i, Object... objArr) {
        return reportProgress(i, objArr);
    }
}
