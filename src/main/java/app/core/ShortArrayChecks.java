package app.core;

public class ShortArrayChecks {

    public static boolean isEmpty(short[] values) {
        return values.length == 0;
    }
}
