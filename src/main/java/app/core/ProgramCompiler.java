package app.core;

public class ProgramCompiler {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
