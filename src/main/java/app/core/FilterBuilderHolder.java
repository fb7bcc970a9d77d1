/*
 * Answers builder requests through one keyed switch. self2, toHelper, self and the public dispatch
 * all pass a key to dispatchSelf, which reduces it by a seed-dependent divisor. Depending on the
 * remainder it returns this builder, creates a DatabaseHelper2 bound to it, or hands the reduced
 * key on to BaseBuilder. A separate static dispatch serves shiftByte.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class FilterBuilderHolder extends BaseBuilder {
    // Unhandled keys go to the superclass with the already reduced key.
    private Object dispatchSelf(final int n, final Object ... array) {
        final int reduced = n % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 4:
            case 1: {
                return this;
            }
            case 3: {
                return new DatabaseHelper2(this, null);
            }
            default: {
                return super.dispatch(reduced, array);
            }
        }
    }

    public static final byte shiftByte(short a1, byte b) {
        return (Byte) dispatchStatic(13196, a1, b);
    }

    public static Object dispatchStatic(int magic, Object... args) {
        switch (magic % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 8:
                // The arguments arrive boxed as Short and Byte, and a zero b makes the remainder
                // below throw ArithmeticException.
                short a1 = (Short) args[0];
                byte b = (Byte) args[1];
                // Floor modulus: a remainder whose sign differs from the divisor is moved by the divisor.
                int j = a1 % b;
                // k is j XOR b, so it is negative exactly when j and b have opposite signs.
                int k = (j | b) & (~j | ~b);
                // m is negative whenever j is nonzero and is 0 when j is 0, so it acts as a
                // nonzero test on the remainder.
                int m = -1 - (-1 - -j & -1 - j);
                // k AND m, shifted right by 31, gives -1 only when the remainder is nonzero and
                // its sign differs from b's, and 0 otherwise.
                int sign = k + m - (k | m) >> 31;
                // adjust equals b & sign, so it is either b or 0.
                int adjust = b + sign - (b | sign);
                // Adds adjust to j. For a1 = -7 and b = 3: j = -1, sign = -1, adjust = 3, result
                // 2. For a1 = 7 and b = 3: j = 1, adjust = 0, result 1.
                return (byte) ((j & adjust) + (j | adjust));
        }
        return null;
    }

    @Override
    public BaseBuilder self2() {
        return (BaseBuilder) this.dispatchSelf(151663);
    }

    @Override
    public EventReporter toHelper() {
        return (EventReporter) this.dispatchSelf(501147);
    }

    @Override
    public ViewBuilder self() {
        return (ViewBuilder) this.dispatchSelf(151666);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchSelf(n, array);
    }

    public FilterBuilderHolder(@NonNull final Context context, @NonNull final Tracker3 tracker3, @NonNull final String s) {
        super(context, tracker3, s);
    }
}
