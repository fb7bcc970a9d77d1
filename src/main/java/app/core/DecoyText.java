package app.core;

public class DecoyText {
    public static String value;
}
