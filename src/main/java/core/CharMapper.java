package core;

public class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
