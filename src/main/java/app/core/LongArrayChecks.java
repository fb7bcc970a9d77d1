package app.core;

public class LongArrayChecks {

    public static boolean isEmpty(long[] values) {
        return values.length == 0;
    }
}
