/*
 * Handles a click by passing the icon's target to the host's listener, and offers two static
 * helpers: a bounded random int and a processed copy of a short array. Each public entry passes a
 * fixed id to a dispatcher. The dispatcher's switch picks a case from that id modulo a divisor
 * built from DispatchKey.value(), and any remainder with no case gives null. The helpers check
 * their inputs for null first, with messages built by the decoding loops, and only then touch the
 * data.
 */
package app.core;

import android.view.View;

import java.util.Arrays;

public class ClickListener5 implements View.OnClickListener {

    /**
     * Supplies the listener that a click is forwarded to; it may be null, and then the click does
     * nothing.
     */
    public final Schedulers2 host;

    /**
     * Its target field is the value handed to the host's listener on each click.
     */
    public final LabeledIcon icon;

    public ClickListener5(Schedulers2 host, LabeledIcon icon) {
        this.host = host;
        this.icon = icon;
    }

    /**
     * The Integer from the dispatcher is unboxed here, so the call only returns normally if the id
     * reaches the case that yields a value.
     */
    public static final int nextBoundedInt(RandomSource2 randomSource, int bound) {
        return (Integer) dispatchStatic(454988, randomSource, bound);
    }

    public static final short[] copyShorts(short[] shorts) {
        return (short[]) dispatchStatic(32973, new Object[]{shorts});
    }

    @Override
    public void onClick(View v) {
        // The View is not used for the decision; only the host's listener and the icon's target
        // matter.
        dispatchClick(445034, v);
    }

    /**
     * Forwards any id to the same dispatcher as a click, so a matching id behaves like a tap.
     */
    public Object dartNoSuchMethod(int dartProcedureId, Object... args) {
        return dispatchClick(dartProcedureId, args);
    }

    private Object dispatchClick(int dartProcedureId, Object... args) {
        // The divisor is 0x7c9f1820 XOR DispatchKey.value(), recomputed on every call, so which
        // case a fixed id reaches depends on that key.
        switch (dartProcedureId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3236:
                View view = (View) args[0];
                if (this.host.listener != null) {
                    this.host.listener.handle(icon.target);
                }
                break;
        }
        return null;
    }

    public static Object dispatchStatic(int dartProcedureId, Object... args) {
        switch (dartProcedureId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2: {
                RandomSource2 randomSource = (RandomSource2) args[0];
                int bound = (int) args[1];

                int seed = SaltSeed.value();
                // The message key is seed XOR 0x1ba5, because 0x1ba5 is 7077 and (~a & s | ~s & a)
                // equals s ^ a.
                NodeMap.requireNonNull(randomSource,
                        LabelDecoder.decode("", (short) (~7077 & seed | ~seed & 0x1ba5),
                                (short) (SaltSeed.value() ^ 0x7253)));

                // The lower bound is fixed at 0 and the caller's bound is the upper limit.
                return NumberHelper.nextBounded(randomSource, 0, bound);
            }

            case 3: {
                short[] shorts1 = (short[]) args[0];

                short key = (short) (DispatchKey.value() ^ 0x856);
                int seed = DispatchKey.value();
                // (s | m) & (~s | ~m) is s ^ m, and 16407 is 0x4017, so step is seed XOR 0x4017.
                short step = (short) ((seed | 0x4017) & (~seed | ~16407));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    int offset = key;
                    int carry = length;
                    // Adds length to key without '+': XOR gives the partial sum and the shifted
                    // AND carries, until no carry remains.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // (a & b) + (a | b) equals a + b; for example, 5 and 3 give 1 + 7 = 8.
                    int value = (offset & code) + (offset | code);
                    int addend = step;
                    while (addend != 0) {
                        int sum = value ^ addend;
                        addend = (value & addend) << 1;
                        value = sum;
                    }
                    codes[length] = mapper.fromCode(value);
                    length++;
                }
                // The null check runs before shorts1.length is read.
                NodeMap.requireNonNull(shorts1, new String(codes, 0, length));

                short[] shorts2 = shorts1;

                // An empty array comes back as the same instance, with no copy made.
                if (shorts1.length == 0) {
                    return shorts2;
                }

                // Later steps work on this copy, so the caller's array is left unchanged.
                shorts2 = Arrays.copyOf(shorts1, shorts1.length);

                short copyKey = (short) (OffsetSeed.value() ^ 0xffffef64);
                int copySeed = OffsetSeed.value();
                // -11156 is 0xffffd46c, so copyStep is copySeed XOR 0xffffd46c, cut to a short.
                short copyStep = (short) ((copySeed | 0xffffd46c) & (~copySeed | ~-11156));
                int[] copyCodes = new int["".length()];
                CharCursor copyCursor = new CharCursor("");
                int copyLength = 0;
                while (copyCursor.hasNext()) {
                    int ch = copyCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    int offset = copyLength * copyStep;
                    copyCodes[copyLength] = mapper.fromCode(code - (~copyKey & offset | ~offset & copyKey));
                    // (n & 1) + (n | 1) equals n + 1; for example, 4 gives 0 + 5 = 5.
                    copyLength = (copyLength & 1) + (copyLength | 1);
                }
                ResultCheck.requireNonNull(shorts2, new String(copyCodes, 0, copyLength));
                NodeMap.requireNonNull(shorts2,
                        MessageDecoder.decode("", (short) (BiasSeed.value() ^ 0xffffa39d),
                                (short) (BiasSeed.value() ^ 0xffffecfb)));

                // A one-element copy is returned without being passed to sort or clear.
                if (shorts2.length > 1) {
                    FloatTypeHandler.sort(shorts2);
                    ArrayCleaner2.clear(shorts2);
                }

                return shorts2;
            }
        }
        return null;
    }
}
