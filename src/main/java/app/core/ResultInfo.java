package app.core;

public class ResultInfo {
    public static boolean isValidKey(Object key) {
        return key != null;
    }
}
