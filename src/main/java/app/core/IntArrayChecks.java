package app.core;

public class IntArrayChecks {

    public static boolean isEmpty(int[] values) {
        return values.length == 0;
    }
}
