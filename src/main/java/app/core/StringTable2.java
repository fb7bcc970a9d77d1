package app.core;

public class StringTable2 {
    public static int base;
}
