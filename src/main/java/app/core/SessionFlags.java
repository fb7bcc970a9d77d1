package app.core;

public class SessionFlags {
    public static boolean active;
}
