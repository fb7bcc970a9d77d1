package app.core;

public class IntRangeIterator2 {
    public static String decode4(String encoded, short key, short step) {
        return encoded;
    }
}
