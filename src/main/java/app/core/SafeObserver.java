package app.core;


public class SafeObserver {
    public SafeObserver(Object a0, Object a1) {
    }

}
