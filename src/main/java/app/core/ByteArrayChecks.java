package app.core;

public class ByteArrayChecks {

    public static boolean isEmpty(byte[] values) {
        return values.length == 0;
    }
}
