package app.core;

public class MessageChunks {
    public static String text;
}
