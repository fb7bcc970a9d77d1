/*
 * Serializable holder for a single double whose text form is String.valueOf(value), so 2.5 becomes
 * "2.5"; the id-based dispatch can return that same text.
 */
package app.core;

import java.io.Serializable;

public final class Measurement3 implements Serializable {

    public double value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    private Object describe(int action, Object... params) {
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4716:
                return toString();
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return describe(opcode, args);
    }
}
