/*
 * Maps each Action constant's ordinal to a case number (START 1, UPDATE 2, FINISH 3) for a switch
 * over Action. A NoSuchFieldError for a constant absent at runtime is swallowed, so that slot
 * stays 0.
 */
package app.core;

public class ActionSwitchMap2 {
    public static final int[] $SwitchMap$zs$Action = new int[Action.values().length];

    static {
        try {
            $SwitchMap$zs$Action[Action.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$Action[Action.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$Action[Action.FINISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
