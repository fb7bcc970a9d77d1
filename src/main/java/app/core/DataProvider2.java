package app.core;

public class DataProvider2 {
    public static String decodeText2(String encoded, short key, short step) {
        return encoded;
    }
}
