/*
 * Maps each ResourceType constant's ordinal to a case number from 1 to 5 so switch statements can
 * use it. The table is filled once, in the static initialiser.
 */
package app.core;

public class ResourceTypeSwitchMap {
    /**
     * The array has one slot per enum constant, and any ordinal not assigned below stays 0.
     */
    public static final int[] $SwitchMap$zs$ResourceType = new int[ResourceType.values().length];

    static {
        // Each assignment has its own guard. If a constant is missing, its NoSuchFieldError is
        // swallowed, its slot stays 0, and the remaining slots are still filled.
        try {
            $SwitchMap$zs$ResourceType[ResourceType.ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ResourceType[ResourceType.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ResourceType[ResourceType.DRAWABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ResourceType[ResourceType.LAYOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$ResourceType[ResourceType.COLOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
