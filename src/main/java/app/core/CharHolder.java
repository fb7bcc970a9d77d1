/*
 * Mutable serializable box for one char whose string form is that char alone.
 */
package app.core;

import java.io.Serializable;

public final class CharHolder implements Serializable {
    public char value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
