/*
 * Ten static int fields get fixed values once, in the static initializer. They are not final, so
 * any code can assign new values later.
 */
package app.core;

public class ConfigConstants {
    public static  int VALUE_10;
    public static  int VALUE_8;
    public static  int VALUE_5;
    public static  int VALUE_65535;

    public static  int VALUE_120;
    public static  int VALUE_1;
    public static  int VALUE_2;

    public static  int VALUE_6;

    public static  int VALUE_7;
    public static  int VALUE_4;

    static {
        VALUE_120 = 120;
        VALUE_1 = 1;
        VALUE_10 = 10;
        VALUE_2 = 2;
        VALUE_7 = 7;
        VALUE_6 = 6;
        VALUE_8 = 8;
        VALUE_4 = 4;
        VALUE_5 = 5;
        VALUE_65535 = 65535;
    }

}
