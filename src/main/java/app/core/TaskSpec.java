/*
 * Holds a name, two ints and two booleans, all set once in the constructor and final afterward.
 */
package app.core;

public class TaskSpec {
    public static long seed = 1577321883966341961L;

    public final String name;

    public final int value;

    public final int extraValue;

    public final boolean flag;

    public final boolean extraFlag;

    public TaskSpec(String name, int value, int extraValue, boolean flag, boolean extraFlag) {
        this.name = name;
        this.value = value;
        this.extraValue = extraValue;
        this.flag = flag;
        this.extraFlag = extraFlag;
    }
}
