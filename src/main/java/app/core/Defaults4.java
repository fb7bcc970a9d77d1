/*
 * Runs once when the class loads, setting CountHolder.count to 0, defaultScale to 0 and assigning
 * RefHolder.CONSTANT.
 */
package app.core;

public class Defaults4 {
    public static String defaultLabel;
    public static int defaultCount;
    public static float defaultScale;

    static {
        CountHolder.count = 0;
        Defaults4.defaultScale = 0.0f;
        RefHolder.CONSTANT = "";
    }
}
