package app.core;

public class CipherBase {
    private static final CipherBase INSTANCE = new CipherBase();

    public CipherBase() {
    }

    public static CipherBase getInstance(int codePoint) {
        return INSTANCE;
    }

    public int decryptString(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
