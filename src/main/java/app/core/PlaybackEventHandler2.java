/*
 * Rebuilds the seek bar's marker list from one property value when a property map arrives through
 * setListener. It also provides two static helpers: a short-to-char conversion and a right-to-left
 * fold over a long array. Every entry point hands an integer code to a dispatcher. The dispatcher
 * reduces that code by a modulus computed at call time from RandomSeeds.nextInt3() and runs the
 * matching case; codes that match no case return null. The handler keeps only the tracker given at
 * construction and changes its seek bar markers in place.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PlaybackEventHandler2 implements DispatchCallback {
    public static long seed = 8663801314800248617L;
    public final SeekBarComponent tracker;

    public PlaybackEventHandler2(SeekBarComponent tracker) {
        this.tracker = tracker;
    }

    @SuppressWarnings("unchecked")
    
    private Object processEvent(int i, Object... objArr) {
        // The remainder picks the branch, and only case 6551 does any work, so a code that reduces
        // to anything else returns null and leaves the markers as they were.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap propertyMap = (PropertyMap) objArr[0];
                int classSeed = SeedStore.classSeed();
                // The property key is built at run time from a seed value. If the map has no entry
                // under it, obj is null, which reaches the final else branch and clears the
                // markers.
                Object obj = propertyMap.properties.get(CipherUtils.decryptString("", (short) ((classSeed | -21322) & (~classSeed | ~-21322))));
                // An int array replaces the markers outright: they are cleared first and each
                // value is then added in array order, so {10, 20} leaves exactly two markers.
                if (obj instanceof int[]) {
                    SeekBarComponent.getLabel();
                    int randomInt = MersenneTwisterRandom.randomInt();
                    String.format(Locale.getDefault(), BooleanSingleWrapper.decryptString("", (short) ((randomInt | -30067) & (~randomInt | ~-30067))), new Object[]{obj});
                    this.tracker.seekBar.markers.clear();
                    for (int value : (int[]) obj) {
                        this.tracker.seekBar.addMarker(value);
                    }
                } else if (obj instanceof List) {
                    List list = (List) obj;
                    // Only an empty list clears the markers; a non-empty list adds its markers to
                    // whatever the seek bar already holds.
                    if (list.isEmpty()) {
                        this.tracker.seekBar.markers.clear();
                    }
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            SeekBarComponent.getLabel();
                            int classSeed3 = SeedStore.classSeed();
                            String.format(Locale.getDefault(), Pair4.decodeString("", (short) ((classSeed3 | -9831) & (~classSeed3 | ~-9831))), new Object[]{next.getClass().getSimpleName()});
                            // An Integer becomes a marker directly. A Policy adds its readValue()
                            // only when its type is EXPECTED, and a Policy of any other type is
                            // skipped without ending the loop.
                            if (next instanceof Integer) {
                                int num = (Integer) next;
                                this.tracker.seekBar.addMarker(num);
                            } else if (next instanceof Policy) {
                                Policy policy = (Policy) next;
                                if (policy.type == EventType2.EXPECTED) {
                                    int value = policy.readValue();
                                    String str = SeekBarComponent.label;
                                    int nextInt2 = RandomSource.nextInt2();
                                    String.format(Locale.getDefault(), ToggleState.decodeString("", (short) ((nextInt2 | -5212) & (~nextInt2 | ~-5212))), new Object[]{value});
                                    this.tracker.seekBar.addMarker(value);
                                }
                            } else {
                                String str2 = SeekBarComponent.label;
                                String.format(Locale.getDefault(), BlockingFuture.decodeString("", (short) (IntSource.nextValue() ^ -10075)), new Object[]{next.getClass().getSimpleName()});
                                // Any element that is neither an Integer nor a Policy ends the
                                // scan. Markers added from earlier elements stay, and later
                                // elements are ignored, so for [5, "x", 9] only 5 is added.
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    // Null or a value of any other type clears every marker.
                    this.tracker.seekBar.markers.clear();
                    String str3 = SeekBarComponent.label;
                    int nextInt = Sequence.nextInt();
                    String.format(Locale.getDefault(), UserCheckboxListener.decodeString("", (short) ((nextInt | -27901) & (~nextInt | ~-27901))), new Object[]{obj == null ? "" : obj.getClass().getSimpleName()});
                }
                return null;
            default:
                return null;
        }
    }

    public static Object foldRightImpl(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // (-1 - s) is ~s and (-1 - 65535) is ~0xFFFF, so OR-ing them and flipping the
                // result with ^ -1 gives s & 0xFFFF. For example, a short of -1 becomes char
                // 65535.
                return Character.valueOf((char) (((-1 - ((Short) objArr[0]).shortValue()) | (-1 - 65535)) ^ -1));
            case 4:
                long[] jArr = (long[]) objArr[0];
                Object obj = objArr[1];
                Folder folder = (Folder) objArr[2];
                int nextInt3 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(jArr, LookupHelper.convertChars("", (short) ((nextInt3 | 7554) & (~nextInt3 | ~7554)), (short) (RandomSeeds.nextInt3() ^ 4694)));
                short classSeed = (short) (SeedGenerator.getSeed() ^ 13300);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i3 = classSeed ^ i2;
                    iArr[i2] = forCode.decodeStep((i3 & encodeStep) + (i3 | encodeStep));
                    i2++;
                }
                // The array and the folder are both null-checked before folding, but the starting
                // accumulator is not checked and may be null.
                MessageTask.checkNotNull(folder, new String(iArr, 0, i2));
                // Walks the indices down to 0 from ArrayUtils2.lastIndex, threading the
                // accumulator through each fold call. Each call therefore receives the value
                // produced at the next higher index, together with its own index and element.
                for (int lastIndex = ArrayUtils2.lastIndex(jArr); lastIndex >= 0; lastIndex--) {
                    obj = folder.fold(lastIndex, Long.valueOf(jArr[lastIndex]), obj);
                }
                return obj;
            default:
                return null;
        }
    }

    public static final char toChar(short s) {
        // Unboxes the dispatcher's result as a Character, so this depends on the code reaching the
        // conversion case; a null result would throw on charValue().
        return ((Character) foldRightImpl(454989, Short.valueOf(s))).charValue();
    }

    public static final Object foldRight(long[] jArr, Object obj, Folder folder) {
        return foldRightImpl(375862, jArr, obj, folder);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        // Callback entry point: it passes the property map as the single argument that case 6551
        // reads from objArr[0].
        processEvent(257123, propertyMap);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        // Forwards any code and arguments to processEvent unchanged, so callers choose the branch
        // themselves.
        return processEvent(i, objArr);
    }
}
