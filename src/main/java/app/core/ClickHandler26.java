/*
 * Click listener whose handler case asks the owning EmptyStateAdapter's delegate to perform an
 * action named by a decoded label; the clicked view itself is ignored. Static helpers behind
 * dispatchStatic test a character sequence for content and transform a byte array. Unknown ids
 * return null both there and in handle.
 */
package app.core;

import android.view.View;

public final class ClickHandler26 implements View.OnClickListener {

    /**
     * The adapter whose delegate receives the action; it is dereferenced on every handled click.
     */
    public final EmptyStateAdapter owner;

    public ClickHandler26(EmptyStateAdapter owner) {
        this.owner = owner;
    }

    private Object handle(int messageId, Object... args) {

        switch(messageId % (0x7c9f1820 ^ DispatchKey.value())) {

            case 3236: {

                View view = (View) args[0];

                owner.delegate.performAction(LabelDecoder.decode("", (short) (MessageSeed.value() ^ 0xfffffcaf), (short) (MessageSeed.value() ^ 0xffffa0c0)));
                return null;
            }

            default:
                return null;
        }
    }


    @Override
    public final void onClick(View view) {
        handle(530756, view);
    }

    public Object dispatch(int messageId, Object... args) {
        return handle(messageId, args);
    }

    // Returns true when the sequence has at least one character.
    public static final boolean isEmpty(CharSequence p0) {
        return (boolean) dispatchStatic(6596, p0);
    }

    public static final byte[] encodeBytes(byte[] p0) {
        return (byte[]) dispatchStatic(197823, p0);
    }


    public static Object dispatchStatic(int messageId, Object... args) {

        switch(messageId % (0x7c9f1820 ^ DispatchKey.value())) {

            case 2: {

                CharSequence arg0 = (CharSequence) args[0];

                // Decodes the message for the null check.
                int seedBase = MessageSeed.value();
                short seed = (short) ~(seedBase ^ 0x2384);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint);
                    codes[count] = mapper.encode(seed + seed + count + decoded);
                    count++;
                }

                MessageTask.checkNotNull(arg0, new String(codes, 0, count));

                return arg0.length() != 0;
            }

            case 3: {

                byte[] wr = (byte[]) args[0];

                short seed = (short) (LabelSeed.value() ^ 0xffffa74a);
                int seedBase = LabelSeed.value();

                // A null array fails here, before any cleaning happens.
                MessageTask.checkNotNull(wr, ScheduledTaskPool.decryptString("", seed, (short) ~(seedBase ^ 0x704f)));

                // The array is first passed through ArrayCleaner2.clean, and that outcome is
                // converted by ResultCallable3.toResult.
                return ResultCallable3.toResult(ArrayCleaner2.clean(wr));
            }

            default:
                return null;
        }
    }

}
