/*
 * Holds a mutable short and prints it through a selector-based dispatcher. Its static helpers
 * return their argument unchanged; box, create and wrap autobox a short into a Short.
 */
package app.core;

import java.io.Serializable;

public final class ShortBox implements Serializable {
    /**
     * Public and mutable, so toString always shows the latest assigned value.
     */
    public short value;

    /**
     * Only the remainder matching toString's selector formats the value; any other remainder gives
     * null.
     */
    private Object formatValue(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4716:
                return String.valueOf(this.value);
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) formatValue(195942, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return formatValue(i, objArr);
    }

   /**
    * Returns the same reference it receives.
    */
   public static Object box(Object obj) {
      return obj;
   }

   public static Object create(short value) {
      return value;
   }

   public static Object wrap(short value) {
      return value;
   }

   public static short normalize(short value) {
      return value;
   }

   public ShortBox(short value) {
      this.value = value;
   }
}
