package strings;

public class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
