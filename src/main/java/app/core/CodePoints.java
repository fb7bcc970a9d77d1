package app.core;

public class CodePoints {

    public static boolean isEmpty(long[] values) {
        return values.length == 0;
    }
}
