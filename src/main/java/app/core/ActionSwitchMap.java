/*
 * Builds a lookup from ActionType ordinals to the case numbers 1 to 7, one for each named
 * constant, so a switch can use those numbers; the slot for any other constant stays 0.
 */
package app.core;

public class ActionSwitchMap {
    public static final int[] $SwitchMap$zs$ActionType = new int[ActionType.values().length];

    static {
        // Each assignment has its own try, so a constant absent at runtime raises NoSuchFieldError
        // for its slot only; that slot stays 0 while the others are still filled.
        try {
            $SwitchMap$zs$ActionType[ActionType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ActionType[ActionType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ActionType[ActionType.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ActionType[ActionType.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ActionType[ActionType.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ActionType[ActionType.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ActionType[ActionType.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
