/*
 * Maps each DroidtypeFamily constant's ordinal to a case number from 1 to 3 for switch statements.
 * Each try skips a constant missing from the enum at run time (NoSuchFieldError) and leaves that
 * slot at 0.
 */
package app.core;

public class EnumSwitchMap9 {
    public static final int[] $SwitchMap$zs$DroidtypeFamily = new int[DroidtypeFamily.values().length];

    static {
        try {
            $SwitchMap$zs$DroidtypeFamily[DroidtypeFamily.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$DroidtypeFamily[DroidtypeFamily.DROID_SANS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$DroidtypeFamily[DroidtypeFamily.DROID_SERIF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
