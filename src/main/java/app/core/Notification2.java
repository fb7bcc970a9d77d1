package app.core;


public final class Notification2 {
    private Notification2() {
    }

}
