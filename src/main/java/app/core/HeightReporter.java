/*
 * Runnable that reads the current height of the controls view held by its MediaControlsView and
 * sends it to that view's tracker. The height goes out as one tracked event with a single-entry
 * parameter map. Label strings are assembled at run time by per-character CharCodec loops. Two
 * static helpers sit alongside: one takes a range of a byte array, and one merges two iterables
 * into a set.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// HeightReporter: reports the height of the controls view through the tracker
public final class HeightReporter implements Runnable {
    public final MediaControlsView host;

    public HeightReporter(MediaControlsView controls) {
        this.host = controls;
    }

    // Copies the given range of the array; the bytes must not be null
    public static final byte[] sliceBytes(byte[] bytes, int from, int to) {
        ArgChecks.notNull(bytes, LabelDecoder.decode("", (short) (CipherMask.value() ^ 0x7d68),
                (short) (CipherMask.value() ^ 0x21d)));
        // The argument check runs before slicing, so a null array fails at the check rather than
        // inside the slicer.
        return ByteCopier.copy(ByteSlicer.slice(bytes, from, to));
    }

    // Collects the elements of both iterables into one set
    public static final Set union(Iterable first, Iterable other) {
        ArgChecks.notNull(first, MessageDecoder.decode("", (short) (CipherSalt.value() ^ 0xffffb0f0),
                (short) (CipherSalt.value() ^ 0xffff99b1)));
        short shift = (short) (CipherSalt.value() ^ 0xffff9b3c);
        short bias = (short) (CipherSalt.value() ^ 0xffffd373);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            // Each character is decoded, lowered by shift plus its position, raised by bias and
            // re-encoded. The result is used as the message for the null check on other.
            chars[length] = codec.encode(codec.decode(c) - (shift + length) + bias);
            length++;
        }
        ArgChecks.notNull(other, new String(chars, 0, length));
        // Elements of other are added onto the collection built from first. The returned cast
        // assumes that collection is a Set.
        Object result = SetFactory.copyOf(first);
        CollectionOps.addAll((Collection) result, other);
        return (Set) result;
    }

    @Override
    public void run() {
        MediaControlsView controls = host;
        // The height is read when run executes, not when the reporter is built, so it reflects the
        // layout at that moment.
        int h = controls.controlsView.getHeight();
        Map<String, Object> params = new HashMap<>();

        short keyShift = (short) ~(CipherShift.value() ^ 0x3b10);
        int[] keyChars = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int c = keyCursor.next();
            CharCodec codec = CharCodec.of(c);
            // Each key character is offset by twice keyShift plus its position.
            keyChars[keyLength] = codec.encode(keyShift + keyShift + keyLength + codec.decode(c));
            keyLength++;
        }
        params.put(new String(keyChars, 0, keyLength), h);

        Tracker3 tracker = controls.tracker;
        short eventMask = (short) (CipherSeed.value() ^ 0x6ca7);
        short eventStep = (short) (CipherSeed.value() ^ 0x2ffd);
        int[] eventChars = new int["".length()];
        CharCursor eventCursor = new CharCursor("");
        int eventLength = 0;
        while (eventCursor.hasNext()) {
            int c = eventCursor.next();
            CharCodec codec = CharCodec.of(c);
            // Each event character is offset by its position times eventStep, XORed with
            // eventMask.
            eventChars[eventLength] = codec.encode((eventLength * eventStep ^ eventMask) + codec.decode(c));
            eventLength++;
        }
        tracker.trackWithParams(new String(eventChars, 0, eventLength), params);
    }
}
