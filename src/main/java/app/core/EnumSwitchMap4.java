/*
 * Maps each Category constant's ordinal to case numbers 1 to 4 for switches over Category. Each
 * assignment has its own try, so a constant missing at run time leaves its slot at 0.
 */
package app.core;

public class EnumSwitchMap4
{
    public static final int[] $SwitchMap$zs$Category = new int[Category.values().length];

    static
    {
        try {
            $SwitchMap$zs$Category[Category.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$Category[Category.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$Category[Category.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$Category[Category.QUATERNARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
