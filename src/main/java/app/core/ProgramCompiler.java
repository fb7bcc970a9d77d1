package app.core;

public final class ProgramCompiler {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
