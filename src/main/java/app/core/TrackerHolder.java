package app.core;

// Holds the one tracker bean of the application (AppSingleton2.getInstance).
public class TrackerHolder {
    public static AppSingleton2 instance;
}
