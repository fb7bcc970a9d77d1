/*
 * A serializable, mutable holder for one value. Its toString renders the value through
 * String.valueOf, so a null value prints as "null". Only remainder 4716 of the selector produces
 * text; any other remainder returns null.
 */
package app.core;

import java.io.Serializable;

public final class ValueHolder11<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
        return (String) invokeInternal(604770);
    }

    public Object invoke(int i, Object... args) {
        return invokeInternal(i, args);
    }

    private Object invokeInternal(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4716:
                return String.valueOf(ValueHolder11.this.value);
            default:
                return null;
        }
    }
}
