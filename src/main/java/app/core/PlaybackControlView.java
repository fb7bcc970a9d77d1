/*
 * Playback button item. The constructor adds a play menu entry and a pause menu entry, registers
 * one EventForwarder under six keys and then resets the item. getPosition, getExtras and onKeyBack
 * send keys to dispatchPlayer, which picks a branch by taking the key modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3() and passes other remainders to the parent's invoke. One branch reports 1
 * or 0 from adapter.isPlaying(), one refills the shared extras map, and one sends a tracking event
 * when a key is released. A static label, built once in the class initializer, is returned through
 * getLabel.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

public class PlaybackControlView extends AbstractButtonItem {
    /**
     * Built in the static initializer and read only through dispatchStatic.
     */
    public static String label;

    static {
        label = "";
        int seed = Sequence.nextInt();
        // Offset base for the decode loop, masked from Sequence.nextInt().
        short s = (short) ((seed | 0xffffe4ba) & ((~seed) | (~-6982)));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = ShiftTable.values;
            short shift = table[count % table.length];
            int mixed = s + count;
            // (~a & b) | (~b & a) is a XOR b, so each code point is lowered by (s + count) XOR the
            // table entry at count modulo the table length.
            codes[count] = codec.fromValue(value - ((~mixed) & shift | (~shift) & mixed));
            int carry = 1;
            // This carry loop adds 1 to count, which serves as both the write index and the final
            // length.
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        label = new String(codes, 0, count);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Any remainder other than 3 returns null, and getLabel passes that null through.
        if (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()) != 3) {
            return null;
        }
        return label;
    }

    private Object dispatchPlayer(int i, Object... objArr) {
        // This remainder selects the branch; 5398, 5822 and 5957 are handled here, and any other
        // remainder goes to super.invoke.
        int nextInt = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        boolean z = false;
        if (nextInt != 5398) {
            if (nextInt == 5822) {
                // The map is cleared first so entries from an earlier call do not remain; the
                // returned map is this same field, refilled on every call.
                this.extras.clear();
                Map<String, Object> map = this.extras;
                // The adapter's current position goes under the first decoded key.
                Integer position = this.adapter.getCurrentPosition();
                short s = (short) (IntSource.nextInt() ^ 0xffffd5d2);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by count XOR s.
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - ((~count) & s | (~s) & count));
                    count = (count & 1) + (count | 1);
                }
                map.put(new String(codes, 0, count), position);
                Map<String, Object> map2 = this.extras;
                int seed1 = MersenneTwisterRandom.randomInt();
                short s1 = (short) ((seed1 | 0xffffa646) & ((~seed1) | (~-22970)));
                int seed2 = MersenneTwisterRandom.randomInt();
                short s2 = (short) ((~-8660) & seed2 | (~seed2) & (~0x21d3));
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = ShiftTable.values;
                    short shift = table[count2 % table.length];
                    int doubled = s1;
                    // This carry loop adds s1 to itself, so doubled ends as 2 * s1; for example,
                    // s1 = 5 gives 10.
                    int carry = s1;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int mixed = doubled + count2 * s2;
                    // Takes (2 * s1 + count2 * s2) XOR the table entry; the carry loop that
                    // follows adds the code point value to it.
                    int result = (~mixed) & shift | (~shift) & mixed;
                    while (value != 0) {
                        int sum = result ^ value;
                        value = (result & value) << 1;
                        result = sum;
                    }
                    codes2[count2] = codec.fromValue(result);
                    count2 = (count2 & 1) + (count2 | 1);
                }
                // The item itself is stored under the second decoded key.
                map2.put(new String(codes2, 0, count2), this);
                return this.extras;
            } else if (nextInt == 5957) {
                KeyEvent keyEvent = (KeyEvent) objArr[0];
                // Action 1 is KeyEvent.ACTION_UP, so only key releases are tracked and return
                // true; other actions return false and do nothing.
                if (keyEvent.getAction() == 1) {
                    Map hashMap = new HashMap();
                    short seed25 = (short) (OffsetSource.seed() ^ 0xffffe5f2);
                    int x = OffsetSource.seed();
                    short s1 = (short) ((~-3814) & x | (~x) & (~0xee5));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Starts from seed25 + count, adds the code point value, and then adds s1
                        // through the second carry loop.
                        int sum = seed25 + count;
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        int carry = s1;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[count] = codec.fromValue(sum);
                        int one = 1;
                        while (one != 0) {
                            int next = count ^ one;
                            one = (count & one) << 1;
                            count = next;
                        }
                    }
                    // The params map holds only this item, under the decoded key.
                    hashMap.put(new String(codes, 0, count), this);
                    // The event name depends on whether the adapter is playing at release time;
                    // the same params map is sent with either name.
                    if (this.adapter.isPlaying()) {
                        Tracker3 tracker = this.eventTracker;
                        int mixSeed = KeyMixer.seed();
                        short s2 = (short) ((mixSeed | 0xffffbcfb) & ((~mixSeed) | (~-17157)));
                        short s3 = (short) (KeyMixer.seed() ^ 0xfffff670);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int step = count2 * s3;
                            // Lowers each code point by (count2 * s3) XOR s2.
                            codes2[count2] = codec.fromValue(value - ((step | s2) & ((~step) | (~s2))));
                            count2 = (count2 & 1) + (count2 | 1);
                        }
                        tracker.trackWithParams(new String(codes2, 0, count2), hashMap);
                    } else {
                        Tracker3 tracker2 = this.eventTracker;
                        int nextInt2 = Sequence.nextInt();
                        tracker2.trackWithParams(Pair3.decodeString("", (short) ((nextInt2 | 0xffff8a76) & ((~nextInt2) | (~-30090))), (short) (Sequence.nextInt() ^ 0xffffe100)), hashMap);
                    }
                    z = true;
                }
            } else {
                return super.invoke(nextInt, objArr);
            }
        } else {
            // Boxes 1 when the adapter is playing and 0 otherwise.
            return Integer.valueOf(this.adapter.isPlaying() ? 1 : 0);
        }
        return Boolean.valueOf(z);
    }

    @Override
    public int getPosition() {
        return ((Integer) dispatchPlayer(209812, new Object[0])).intValue();
    }

    @Override
    public Map<String, Object> getExtras() {
        // Returns the shared extras map itself, which is cleared and refilled on each call.
        return (Map) dispatchPlayer(190454, new Object[0]);
    }

    public static String getLabel() {
        return (String) dispatchStatic(263763, new Object[0]);
    }

    @Override
    public boolean onKeyBack(KeyEvent keyEvent) {
        // True only when the event was handled as a key release.
        return ((Boolean) dispatchPlayer(269717, keyEvent)).booleanValue();
    }

    /**
     * Exposes every dispatchPlayer branch, including those reached through super.invoke.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatchPlayer(i, objArr);
    }

    public PlaybackControlView(Context context, PlaylistPlayerView playlistPlayerView, StyledLinearLayout styledLinearLayout, Typeface typeface) {
        super(context, playlistPlayerView, styledLinearLayout, PlayerControls2.playId, typeface);
        // The play entry uses this FutureSubscriber as its action, while the pause entry gets a
        // decoded string in that position.
        FutureSubscriber futureSubscriber = new FutureSubscriber(this, null);
        // The header drawable goes to the play entry and the footer drawable to the pause entry.
        Drawable drawable = styledLinearLayout.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_HEADER);
        Drawable drawable2 = styledLinearLayout.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_FOOTER);
        this.items.add(new MenuItem2(context, PlayerStringIds.play, PlayerStringIds.playDesc, drawable, futureSubscriber));
        int pauseSeed = MersenneTwisterRandom.randomInt();
        this.items.add(new MenuItem2(context, PlayerStringIds.pauseControl, PlayerStringIds.pause, drawable2, Pair4.decodeString("", (short) ((~-15890) & pauseSeed | (~pauseSeed) & (~0x3e11)))));
        // A single EventForwarder is registered under all six keys below, so events on any of
        // those keys reach the same forwarder.
        EventForwarder eventForwarder = new EventForwarder(this, null);
        int nextInt = Sequence.nextInt();
        replaceSubscription(ToggleState.decodeString("", (short) ((nextInt | 0xffffea5d) & ((~nextInt) | (~-5539)))), eventForwarder);
        int nextInt2 = RandomSeeds.nextInt3();
        replaceSubscription(BlockingFuture.decodeString("", (short) ((nextInt2 | 0x209b) & ((~nextInt2) | (~8347)))), eventForwarder);
        int randomInt = MersenneTwisterRandom.randomInt();
        short s = (short) ((randomInt | 0xffff9a92) & ((~randomInt) | (~-25966)));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = s + s;
            // (a & b) + (a | b) is a + b, so each code point is lowered by 2 * s + count.
            codes[count] = codec.fromValue(value - ((doubled & count) + (doubled | count)));
            count = (count & 1) + (count | 1);
        }
        replaceSubscription(new String(codes, 0, count), eventForwarder);
        replaceSubscription(ResourceStrings.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe6c0)), eventForwarder);
        replaceSubscription(IntRangeIterator.decrypt("", (short) (IntSource.nextInt() ^ 0xffffe1bc), (short) (IntSource.nextInt() ^ 0xffffb522)), eventForwarder);
        replaceSubscription(StringDecoderA.decryptString("", (short) (SeedState.getSeedIndex() ^ 15110), (short) (SeedState.getSeedIndex() ^ 6487)), eventForwarder);
        // Runs after the items and subscriptions are in place.
        reset();
    }

    // the seed accessor that the click handlers call before they act; its value is not used
    public static int ensureReady() {
        return RandomSeeds.nextInt3();
    }
}
