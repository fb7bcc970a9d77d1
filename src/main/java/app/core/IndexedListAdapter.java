/*
 * Adapts a VideoTextureView to Invocable: invoke(from, to) forwards both ints to the view's
 * resizePoster. Two static helpers are also provided. One builds a list from the tail of a short
 * array and rejects a negative count with IllegalArgumentException. The other returns
 * List.lastIndexOf. Every public method sends its own operation id to a dispatcher that reduces
 * the id by a runtime divisor and switches on the remainder. Ids that match no case return null.
 */
package app.core;

import java.util.List;

public final class IndexedListAdapter implements Invocable {

   /**
    * A delegate that will be incorporated by this adapter
    */
   public final VideoTextureView      delegate;

    public IndexedListAdapter(VideoTextureView delegate) {
        this.delegate = delegate;
    }

    // operation ids are reduced by a runtime key before they are matched
    public static Object staticDispatch(int opId, Object... args) {
        Object outcome;
        // The id is reduced modulo a constant XORed with DispatchKey.value(), so the case that is
        // reached depends on that runtime key.
        switch (opId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2: {
                short[] receiver = (short[]) args[0];
                int n = (Integer) args[1];
                short offset = (short) (PadSeed.seedValue() ^ ~0x17be);
                // rebuild the check message from its encoded literal
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.VALUES;
                    short key = keys[count % keys.length];
                    // Each code point is combined with a key from KeyTable, chosen cyclically by
                    // position, XORed with twice the offset plus the position.
                    chars[count] = codec.encode((key ^ (offset + offset + count)) + value);
                    count++;
                }
                MessageTask.checkNotNull(receiver, new String(chars, 0, count));
                // For a non-negative n, the start index is length minus n, clamped at zero. With
                // length 5 and n 2 the start is 3, and with n 7 it is 0. An n of 0 gives a start
                // equal to the length.
                if (n >= 0) {
                    int start = receiver.length - n;
                    outcome = BitmapTile.lastN(receiver, start < 0 ? 0 : start);
                    break;
                }
                // Only a negative n reaches this point. The error message is assembled as a
                // decoded prefix, the offending n, and a decoded suffix.
                short offset2 = (short) (RandomSource.nextInt() ^ ~0x7dc8);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    chars2[count2] = codec.encode(value - (offset2 + count2));
                    count2++;
                }
                String message = new StringBuilder()
                        .append(new String(chars2, 0, count2))
                        .append(n)
                        .append(UserCheckboxListener.decode("", (short) (SeedStore.seedValue() ^ 0xa76))).toString();
                throw new IllegalArgumentException(message.toString());
            }
            case 3: {
                List receiver = (List) args[0];
                Object element = args[1];
                short offset = (short) (CipherSeed.seedValue() ^ 0xffffa9de);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    chars[count] = codec.encode(offset + count + value);
                    count++;
                }
                MessageTask.checkNotNull(receiver, new String(chars, 0, count));
                // lastIndexOf uses equals and returns -1 when the element is absent. The boxed
                // Integer is unboxed by indexOfLast.
                outcome = receiver.lastIndexOf(element);
                break;
            }
            default:
                return null;
        }
        return outcome;
    }

    public static final List tailAsList(short[] receiver, int n) {
        return (List) staticDispatch(151664, receiver, n);
    }

    private Object instanceDispatch(int opId, Object... args) {
        switch (opId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 6351: {
                int from = (Integer) args[0];
                int to = (Integer) args[1];
                // Both values are forwarded to the delegate unchanged, and nothing is returned.
                this.delegate.resizePoster(from, to);
                return null;
            }
            default:
                return null;
        }
    }

    public static final int indexOfLast(List receiver, Object element) {
        return (Integer) staticDispatch(540711, receiver, element);
    }

    @Override
    public final void invoke(int from, int to) {
        // Goes through the instance dispatcher. If the id does not reduce to the resize case, the
        // call silently does nothing.
        instanceDispatch(533871, from, to);
    }

    /**
     * Dispatch method - do not use directly
     */
    @Override
    public Object dispatch(int opId, Object... args) {
        return instanceDispatch(opId, args);
    }
}
