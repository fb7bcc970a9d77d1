package app.core;


public class SafeObserver {
}
