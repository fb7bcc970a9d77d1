/*
 * Holds static defaults: getDefault fetches ArrayDispatcher.defaultFunction through the
 * code-switched resolve and casts it to ThrowingBiFunction2, while classSeed and toFunction
 * delegate to RandomSeeds and ClassFactoryC.
 */
package app.core;

import androidx.media.R;

public final class Defaults {
    public static final int overflowLabel = R.string.status_bar_notification_info_overflow;

    public static Object resolve(int n, final Object ... args) {
        switch (n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef())) {
            // Any other reduced code falls through to null, which getDefault's cast then passes on
            // as null.
            case 2: {
                return ArrayDispatcher.defaultFunction;
            }
        }
        return null;
    }

    public static ThrowingBiFunction2 getDefault() {
        return (ThrowingBiFunction2)Defaults.resolve(217604, new Object[0]);
    }

    public static int classSeed() {
        return RandomSeeds.nextInt();
    }

   public static int VALUE;

   public static Object NOOP;

   public static Object toFunction(app.core.QuadFunction quadFunction) {
      return ClassFactoryC.fromQuad(quadFunction);
   }
}
