package app.core;

public class Alarms {
    public static int count;

    public static void trigger(int value) {
        count += value;
    }
}
