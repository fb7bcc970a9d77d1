package app.core;

// Holds the application's single AppHolder bean (the generated bean's instance).
public class CharZipCallable {
    public static AppHolder sharedHolder;
}
