/*
 * Pairs a click listener with a static search helper, each behind its own opcode switch. On every
 * click, dispatchClick attaches a new StringSplitter to the owner's listener. findLast passes a
 * long array and a predicate to dispatchStatic. That method null-checks both, with seed-derived
 * messages, and scans the array from the end.
 */
package app.core;

import android.view.View;

public class ClickHandler19 implements View.OnClickListener {
    public final AuthorizationDigitEditText owner;

    public ClickHandler19(AuthorizationDigitEditText owner) {
        this.owner = owner;
    }

    // Selects the operation from the opcode and the runtime seed.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2: {
            long[] a = (long[]) args[0];
            KeyExtractor predicate = (KeyExtractor) args[1];
            int seed = SeedState.getSeedIndex();
            // (seed | C) & (~seed | ~C) equals seed ^ C, cut to 16 bits.
            short key = (short) ((seed | 0x57fe) & (~seed | ~22526));
            short step = (short) (SeedState.getSeedIndex() ^ 0x336c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharCodec codec = CharCodec.forCodePoint(point);
                int code = codec.decode(point);
                int offset = index * step;
                // (offset | key) & (~offset | ~key) equals offset ^ key, and offset grows by step
                // at each index, so the amount subtracted changes per code point.
                codes[index] = codec.encode(code - ((offset | key) & (~offset | ~key)));
                index++;
            }

            MessageTask.checkNotNull(a, new String(codes, 0, index));
            int seed2 = SeedCounter.current();
            int seed3 = SeedCounter.current();
            MessageTask.checkNotNull(predicate, TextDecoder.decode("",
                    (short) ((seed2 | 0xffffa832) & (~seed2 | ~-22478)),
                    (short) (~-8789 & seed3 | ~seed3 & ~0x2254)));

            // Scanning from the end returns the last element that matches. For {1, 4, 6} with an
            // evenness predicate, 6 is tested first and returned. An empty array or no match gives
            // null. The predicate's result must be a Boolean.
            for (int i = a.length - 1; i >= 0; --i) {
                long l = a[i];
                if (((Boolean) predicate.extractKey(l)).booleanValue()) {
                    return Long.valueOf(l);
                }
            }

            return null;
        }
        default:
            return null;
        }
    }

    public static final Long findLast(long[] a, KeyExtractor predicate) {
        return (Long) dispatchStatic(356078, new Object[]{a, predicate});
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3236: {
            View view = (View) args[0];
            // Each click attaches a newly created StringSplitter; nothing is reused between
            // clicks.
            this.owner.listener.attach(new StringSplitter());
            return null;
        }
        default:
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.dispatchClick(168086, new Object[]{view});
    }

    public Object invoke(int opcode, Object... args) {
        return this.dispatchClick(opcode, args);
    }
}
