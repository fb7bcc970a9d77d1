/*
 * Turns a property map carrying a progress value into a seek-bar update. It reads an integer from
 * the map, passes it to each listener held by the SeekBarProgressListener with true as the third
 * argument, marks the owner as tracking, records a tracking event and then sets the seek bar's
 * progress. setListener and dispatch80 both lead into the same private switch, whose branch is
 * chosen by the remainder of the given number against a value derived from RandomSeeds.nextInt3().
 * A static findFirst returns the first array element that a KeyExtractor accepts and throws
 * NoSuchElementException when no element matches.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ProgressUpdater implements DispatchCallback {
    public final SeekBarProgressListener session;

    public ProgressUpdater(SeekBarProgressListener session) {
        this.session = session;
    }

    public static final Object first(Object[] elements, KeyExtractor predicate) {
        return (Object) findFirst(145070, elements, predicate);
    }

    private Object handleUpdate(int m, Object... args) {
        switch (m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                // The variable is declared as PropertyStore, but the cast is to PropertyMap, so
                // args[0] must be a PropertyMap or a ClassCastException is thrown.
                PropertyStore store = (PropertyMap) args[0];
                final SeekBarProgressListener session = this.session;
                int i1 = SeedProvider.next();
                int i2 = SeedProvider.next();
                int progress = store.getInt(ScheduledTaskPool.decodeChars("", (short) (~-27285 & i1 | ~i1 & ~0x6a94), (short) ((i2 | 0xffffaf0d) & (~i2 | ~-20723))));
                // Every listener is called before the bar's own setProgress at the end of this
                // branch.
                for (SeekBarListener listener : session.listeners) {
                    listener.onProgressChanged(session.owner.seekBar, progress, true);
                }
                // Within this class, tracking is only ever set to true and is never cleared.
                if (!session.owner.tracking) {
                    session.owner.tracking = true;
                }
                // A tracking event is sent on every update, not only the first one.
                Tracker3 tracker = session.owner.tracker;
                int i3 = RandomSeeds.nextInt3();
                int i4 = RandomSeeds.nextInt3();
                tracker.track(LookupHelper.convertChars("", (short) (~20087 & i3 | ~i3 & 0x4e77), (short) ((i4 | 0x2d13) & (~i4 | ~11539))));
                session.owner.seekBar.setProgress(progress);
                return null;
            default:
                return null;
        }
    }

    public static Object findFirst(int m, Object... args) {
        switch (m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Object[] elements = (Object[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int i1 = IntSource.next();
                // (i1 | k) & (~i1 | ~k) equals i1 ^ k; the same XOR pattern sets seed3 further
                // down.
                short seed = (short) ((i1 | 0xffff8560) & (~i1 | ~-31392));
                short seed2 = (short) (IntSource.next() ^ 0xffffcab7);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int product = i * seed2;
                    iArr[i] = forCode.decodeStep(encodeStep - ((product | seed) & (~product | ~seed)));
                    i++;
                }
                NullChecks.checkNotNull(elements, new String(iArr, 0, i));
                int i3 = SeedState.getSeedIndex();
                short seed3 = (short) ((i3 | 0x5584) & (~i3 | ~21892));
                int i4 = SeedState.getSeedIndex();
                short seed4 = (short) (~3229 & i4 | ~i4 & 0xc9d);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i5 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    // bitwise addition of seed3 and the index
                    int sum = seed3;
                    // Worked example with seed3 = 5 and index 3: 5^3 = 6 with carry 2, then 6^2 =
                    // 4 with carry 4, then 4^4 = 0 with carry 8, then 0^8 = 8 with carry 0, giving
                    // 8.
                    int carry = i5;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr2[i5] = forCode2.decodeStep(encodeStep2 - sum + seed4);
                    i5++;
                }
                NullChecks.checkNotNull(predicate, new String(iArr2, 0, i5));
                int length = elements.length;
                int index = 0;
                // Elements are scanned in array order, and the loop returns the first one whose
                // predicate result unboxes to true, so the predicate must return a non-null
                // Boolean.
                while (index < length) {
                    Object element = elements[index];
                    if ((Boolean) predicate.extractKey(element)) {
                        return element;
                    }
                    // bitwise increment of the index
                    int step = 1;
                    // Worked example with index 3: 3^1 = 2 with step 2, then 2^2 = 0 with step 4,
                    // then 0^4 = 4 with step 0, so index becomes 4.
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                int i7;
                // This line is also reached for an empty array, so a failed search throws instead
                // of returning null.
                throw new NoSuchElementException(StringDecoder.decode("", (short) (((i7 = SaltSource.next()) | 0xfffffb64) & (~i7 | ~-1180))));
            default:
                return null;
        }
    }

    @Override
    public final void setListener(PropertyMap listener) {
        handleUpdate(26333, listener);
    }

    @Override
    public Object dispatch80(int m, Object... args) {
        return handleUpdate(m, args);
    }
}
