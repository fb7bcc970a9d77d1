package app.core;

public class CipherBase {
    private static final CipherBase INSTANCE = new CipherBase();

    public static CipherBase getInstance(int codePoint) {
        return INSTANCE;
    }

    public int decryptString(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public static int prefixEnd(String path) {
        char separator = java.io.File.separatorChar;
        int first = path.indexOf(separator);
        if (first == 0) {
            if (path.length() > 1 && path.charAt(1) == separator) {
                first = path.indexOf(separator, 2);
                if (first >= 0) {
                    first = path.indexOf(separator, first + 1);
                    return first >= 0 ? first + 1 : path.length();
                }
            }
            return 1;
        }
        if (first > 0 && path.charAt(first - 1) == ':') {
            return first + 1;
        }
        if (first == -1 && path.endsWith(":")) {
            return path.length();
        }
        return 0;
    }
}
