/*
 * Serializable holder for one mutable boolean; its toString goes through the dispatcher, which
 * renders the flag with String.valueOf for the matching case and returns null otherwise.
 */
package app.core;

import java.io.Serializable;

public final class FlagState implements Serializable {
    public boolean enabled;

    private Object dispatchPrivate(int id, Object... args) {
        Object result = null;
        int switchKey = id % (0x7c9f1820 ^ CipherCodes.totalCodes());
        switch (switchKey) {
            case 4716:
                result = String.valueOf(enabled);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public String toString() {
        return (String) dispatchPrivate(189348);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }
}
