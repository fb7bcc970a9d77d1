/*
 * A Callable that passes its value to the database delegate's update. It also holds a null check
 * that throws a sanitized IllegalStateException, and an accessor that returns the only element of
 * a char array or throws.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public class UpdateTask implements Callable
{
    public final Object value;
    public final Database database;
    public UpdateTask(final Database database, final Object value)
    {
        this.database = database;
        this.value = value;
    }

    public static void checkNotNull(final Object value, final String message)
    {
        if (value == null) {
            // The cast assumes StackTraceCleaner.sanitize hands back an IllegalStateException; the
            // given message is carried into it.
            throw (IllegalStateException) StackTraceCleaner.sanitize(new IllegalStateException(message));
        }
    }

    public static final char single(final char[] chars)
    {
        final int length = chars.length;
        // One element returns that element ({'x'} gives 'x'). Two or more elements throw
        // IllegalArgumentException, and an empty array throws NoSuchElementException.
        if (length != 0) {
            if (length != 1) {
                final int seed = KeySeed.current();
                // The message text is built from the KeySeed value current at throw time, combined
                // with a fixed constant, so it depends on that seed.
                throw new IllegalArgumentException(MessageDecoder.decode("", (short) ~(seed ^ 0x6E5B)));
            }
            return chars[0];
        }

        // Decode the message reported for an empty array
        final int seed = KeySeed.current();
        final short key = (short) (seed ^ 0xFFFFA79B);
        final int[] codePoints = new int["".length()];
        final CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        // Each output code point is built from the input code point's codec offset, plus a
        // repeating TABLE entry XOR-ed with twice the key plus the position.
        while (cursor.hasMore()) {
            final int codePoint = cursor.nextCodePoint();
            final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            final int offset = codec.decode(codePoint);
            final short mask = DecodeKeys.TABLE[index % DecodeKeys.TABLE.length];
            codePoints[index] = codec.encode((mask ^ (key + key + index)) + offset);
            index++;
        }
        // Only the first index entries of codePoints, the ones the loop filled, make up the
        // message.
        throw new NoSuchElementException(new String(codePoints, 0, index));
    }

    @Override
    public Object call() throws Exception
    {
        return database.delegate.update(value);
    }
}
