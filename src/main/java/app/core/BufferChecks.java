package app.core;

public class BufferChecks {

    public static <T> T requireLittleEndian(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
