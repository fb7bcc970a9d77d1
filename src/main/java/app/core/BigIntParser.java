/*
 * Presents a source as a Boolean-valued stream and also holds a lenient big-integer parser.
 * subscribe wraps the caller's observer in a SuccessFlagObserver and subscribes that wrapper to
 * the wrapped source. getObservable wraps a BooleanEmitter over the same source through
 * Schedulers2, and provideSource returns the source itself. Each public member forwards a fixed
 * code to a dispatcher, which reduces the code modulo a mask mixed with RandomSeeds.nextInt3() and
 * switches on the result. The parser checks every character against the radix before it builds a
 * BigInteger, so text containing a non-digit returns null instead of raising
 * NumberFormatException.
 */
package app.core;

import java.math.BigInteger;

public final class BigIntParser<T> extends Observable3<Boolean> implements Provider2<T>, ObservableProvider<Boolean> {
    /**
     * All three instance branches use this upstream, and every subscribe call subscribes it again.
     */
    public final Subscribable2<T> source;

    public BigIntParser(Subscribable2<T> source) {
        this.source = source;
    }

    /**
     * Codes the switch does not match go to the superclass dispatcher in their reduced form, not
     * as they were received.
     */
    private Object dispatchCall(int i, Object... args) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 48:
                ResultCallback11 observer = (ResultCallback11) args[0];
                this.source.subscribe(new SuccessFlagObserver<>(observer));
                return null;
            case 5974:
                return this.source;
            case 6203:
                return Schedulers2.wrap(new BooleanEmitter<>(this.source));
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Subscribable2<T> provideSource() {
        return (Subscribable2) dispatchCall(500524, new Object[0]);
    }

    @Override
    public void subscribe(ResultCallback11<? super Boolean> observer) {
        dispatchCall(211056, observer);
    }

    @Override
    public AbstractCollector<Boolean> getObservable() {
        return (AbstractCollector) dispatchCall(639227, new Object[0]);
    }

    /**
     * For example, "-12" in radix 10 gives -12, while "1a" gives null in radix 10 but 26 in radix
     * 16.
     */
    public static final BigInteger parseBigInteger(String s, int radix) {
        return (BigInteger) dispatchStatic(573745, s, Integer.valueOf(radix));
    }

    public static Object dispatchStatic(int i, Object... args) {
        int code = i;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                String s = (String) args[0];
                int radix = ((Integer) args[1]).intValue();
                int seed = BaseSeed.value();
                short base = (short) ((seed | 0x2607) & (~seed | ~9735));
                int offsetSeed = BaseSeed.value();
                short offset = (short) (~16634 & offsetSeed | ~offsetSeed & 0x40fa);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    int sum = (base & index) + (base | index);
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    codes[index] = codec.encode(sum + offset);
                    int one = 1;
                    while (one != 0) {
                        int next = index ^ one;
                        one = (index & one) << 1;
                        index = next;
                    }
                }
                NullChecks.checkParameter(s, new String(codes, 0, index));
                AsyncInvoker.requireValidDigit(radix);
                int length = s.length();
                // Empty text returns null before any character is checked.
                if (length == 0) {
                    return null;
                }
                // A single character must itself be a digit, so a lone "-" returns null and never
                // reaches the BigInteger constructor.
                if (length == 1) {
                    return Character.digit((int) s.charAt(0), radix) < 0 ? null : new BigInteger(s, AsyncInvoker.requireValidDigit(radix));
                }
                // Only a leading minus is skipped, so "+5" returns null because '+' is not a
                // digit, and "--1" fails on its second character.
                int pos = s.charAt(0) == '-' ? 1 : 0;
                while (pos < length) {
                    if (Character.digit((int) s.charAt(pos), radix) < 0) {
                        return null;
                    }
                    // Adds one to pos, since (a & b) + (a | b) equals a + b.
                    pos = (pos & 1) + (pos | 1);
                }
                return new BigInteger(s, AsyncInvoker.requireValidDigit(radix));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }
}
