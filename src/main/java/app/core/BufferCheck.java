package app.core;

public class BufferCheck {

    public static <T> T requireLittleEndian(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
