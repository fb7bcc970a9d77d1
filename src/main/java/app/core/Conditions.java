package app.core;

public class Conditions {
    public static boolean check(Object state) {
        return true;
    }
}
