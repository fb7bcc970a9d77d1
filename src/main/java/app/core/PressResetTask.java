/*
 * A Runnable that clears the pressed state of a MaterialRippleLayout's child view. It also holds
 * static helpers behind a selector switch: one case throws IllegalArgumentException, and another
 * returns the only element of a boolean array. Every entry point reduces its selector modulo a
 * value mixed from RandomSeeds.nextInt3().
 */
package app.core;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.NoSuchElementException;

public class PressResetTask implements Runnable {
    /**
     * Each run reads this layout's child view, so the child must exist at the time the task runs.
     */
    public final MaterialRippleLayout layout;

    public PressResetTask(MaterialRippleLayout layout) {
        this.layout = layout;
    }

    public static void doResetPressedStatic() {
        dispatchStatic(422018);
    }

    // Picks the operation from the selector code.
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The exception goes through StackTraces.sanitize before it is thrown, and the
                // cast requires sanitize to return an IllegalArgumentException.
                throw (IllegalArgumentException) StackTraces.sanitize(new IllegalArgumentException());
            // Single-element case: an empty array throws NoSuchElementException and more than one
            // element throws IllegalArgumentException. Exactly one element is returned boxed as a
            // Boolean, which single() unboxes.
            case 3: {
                boolean[] array = (boolean[]) args[0];
                short base = (short) (ShortKeys.next() ^ 0x3c65);
                short offset = (short) (ShortKeys.next() ^ 0x2477);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(base + count + mapper.toIndex(codePoint) + offset);
                    count++;
                }
                ParameterChecks.checkNotNull(array, new String(codes, 0, count));
                int length = array.length;
                // Length 0 skips to the NoSuchElementException path below, length 3 throws
                // IllegalArgumentException, and length 1 returns array[0].
                if (length != 0) {
                    if (length != 1) {
                        throw new IllegalArgumentException(TextDecoder.decode("",
                                (short) (SeedStore.classSeed() ^ 0xFFFF8EA2),
                                (short) (SeedStore.classSeed() ^ 0xFFFFBCA1)));
                    }
                    return array[0];
                }
                short emptyBase = (short) (SeedState.getSeedIndex() ^ 0xebc);
                short emptyOffset = (short) (SeedState.getSeedIndex() ^ 0x3898);
                int[] messageCodes = new int["".length()];
                CodePointCursor messageCursor = new CodePointCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point's index is lowered by emptyBase plus its position and raised
                    // by emptyOffset, so the net shift drops by one per position.
                    messageCodes[messageLength] = mapper.fromIndex(
                            mapper.toIndex(codePoint) - (emptyBase + messageLength) + emptyOffset);
                    messageLength++;
                }
                throw new NoSuchElementException(new String(messageCodes, 0, messageLength));
            }
            default:
                return null;
        }
    }

    /**
     * A null array fails checkNotNull before its length is read.
     */
    public static final boolean single(boolean[] array) {
        return (Boolean) dispatchStatic(606651, new Object[]{array});
    }

    private Object dispatchPrivate(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Sets the ripple child's pressed flag back to false.
            case 4085:
                layout.getChildView().setPressed(false);
                return null;
            default:
                return null;
        }
    }

    public void run() {
        dispatchPrivate(188717);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchPrivate(selector, args);
    }
}
