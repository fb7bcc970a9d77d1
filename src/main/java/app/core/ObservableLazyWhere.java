package app.core;

public class ObservableLazyWhere {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
