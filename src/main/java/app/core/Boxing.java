package app.core;

/** Boxes primitive values. */
public final class Boxing {
    private Boxing() {
    }

    public static Byte boxByte(byte value) {
        return Byte.valueOf(value);
    }

    public static Short boxShort(short value) {
        return Short.valueOf(value);
    }

    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    public static Long boxLong(long value) {
        return Long.valueOf(value);
    }
}
