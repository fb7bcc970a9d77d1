/*
 * Exposes Math.asin through the shared selector dispatch and holds a resource id and a seed
 * constant.
 */
package app.core;

import es.velriria.caixabanksign.R;

public class MathUtils {
    public static int settingsResId = R.xml.brightcove_captioning_settings;
    public static long defaultSeed = 245354315435971818L;

    // Routes each public entry point to its implementation by selector.
    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2:
                return Math.asin((Double) args[0]);
            default:
                return null;
        }
    }

    public static final double asin(double a) {
        // Passes the argument through dispatch. The result is null unless the selector's remainder
        // lands on case 2.
        return (Double) dispatch(633026, a);
    }
}
