package app.core;

public class MarkerText {
    public static String value = ""; // as SuffixText: the key service reads its length
}
