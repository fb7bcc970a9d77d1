package app.core;

public class TimerTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
