package app.core;

public class SignConfig {
    public static String category = "";
    public static String enabledLabel = "";
    public static String disabledLabel = "";
}
