/*
 * Holds one public mutable byte and renders it as decimal text through an id-keyed switch shared
 * by toString and dispatch, where any id that matches no case yields null.
 */
package app.core;

import java.io.Serializable;

public final class ByteHolder implements Serializable {
    public byte value;

    // Selects the operation from the encoded id.
    private Object stringValue(int i, Object... objArr) {
        // The id is reduced modulo a value built from RandomSeeds.nextInt3(). The byte is widened
        // to int before formatting, so it prints as a signed value from -128 to 127.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4716:
                return String.valueOf((int) this.value);
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) stringValue(393762, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return stringValue(i, objArr);
    }

   public byte byteValue() {
      return 0;
   }
}
