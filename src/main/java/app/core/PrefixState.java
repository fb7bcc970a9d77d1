package app.core;

public class PrefixState {
    public static String text = "";
}
