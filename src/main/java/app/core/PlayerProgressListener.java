/*
 * Copies buffered-percent events onto a progress bar's secondary progress and offers a static
 * max-by-key helper over an ElementIterable. Both paths use dispatchers that reduce a fixed call
 * code modulo a divisor derived from RandomSeeds; unmatched remainders return null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class PlayerProgressListener implements DispatchCallback {
    public final TourOverlay player;

    // Routes a call code to its handler; the divisor is derived from RandomSeeds at runtime.
    private Object dispatchEvent(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                // Reads the percentage property from the event. A value of -1 marks it as absent
                // and leaves the bar untouched, as does an overlay with no progress bar.
                int percent = ((PropertyMap) args[0]).getIntegerProperty(LongArrayFiller.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff7af), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffea5d)));
                if (percent != -1 && this.player.progressBar != null) {
                    // Scales the percentage to the bar's range with integer division: max 250 at
                    // 37 percent gives 9250 / 100 = 92.
                    this.player.progressBar.setSecondaryProgress(this.player.progressBar.getMax() * percent / 100);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public PlayerProgressListener(TourOverlay player) {
        this.player = player;
    }

    @Override
    @Default
    public void setListener(PropertyMap listener) {
        dispatchEvent(32927, listener);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // Max by key: throws NoSuchElementException when the iterable is empty. The
                // current best is replaced only by a strictly greater key, so the first of several
                // equal keys wins, and the key is returned, not the element.
                ElementIterable iterable = (ElementIterable) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                short key = (short) (RandomSeeds.nextInt3() ^ 0x7ea4);
                short factor = (short) (RandomSeeds.nextInt3() ^ 0x436e);
                // Decodes an embedded string used as the null-check message.
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[index % table.length];
                    int sum = index * factor;
                    int carry = key;
                    // Adds key to index * factor by carry propagation, which equals ordinary int
                    // addition.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // (t | s) & (~t | ~s) equals t XOR s, so each step has the table entry XORed
                    // with the running sum subtracted from it.
                    decoded[index] = codec.decodeStep(step - ((tableValue | sum) & (~tableValue | ~sum)));
                    index++;
                }
                MessageTask.checkNotNull(iterable, new String(decoded, 0, index));
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(keyExtractor, ReduceSingleObserver.decodeText("", (short) (~-673 & seed | ~seed & ~0x2a0)));
                Iterator iterator = iterable.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // If an extracted key is not Comparable, this cast throws ClassCastException.
                Comparable comparable = (Comparable) keyExtractor.extractKey(iterator.next());
                while (iterator.hasNext()) {
                    Comparable comparable2 = (Comparable) keyExtractor.extractKey(iterator.next());
                    if (comparable.compareTo(comparable2) < 0) {
                        comparable = comparable2;
                    }
                }
                return comparable;
            default:
                return null;
        }
    }

    public static final Comparable max(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        return (Comparable) dispatchStatic(65943, elementIterable, keyExtractor);
    }
}
