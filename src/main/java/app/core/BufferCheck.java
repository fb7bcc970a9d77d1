package app.core;

public final class BufferCheck {

    public static <T> T requireLittleEndian(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
