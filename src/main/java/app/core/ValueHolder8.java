/*
 * A TimeRange whose getFlags sends a fixed code through dispatchInstance, where one remainder
 * yields the byte -2. Other codes fall through to TimeRange's invoke, and construction passes
 * index, first and second straight to TimeRange.
 */
package app.core;

public class ValueHolder8 extends TimeRange {

    private Object dispatchInstance(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 5573: {
                return (byte) -2;
            }
        }
        // Remainders not handled here go to TimeRange.invoke as the already-reduced op.
        return super.invoke(op, args);
    }

    @Override
    public byte getFlags() {
        return (Byte) dispatchInstance(618815);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatchInstance(code, args);
    }

    public ValueHolder8(int index, long first, long second) {
        super(index, first, second);
    }
}
