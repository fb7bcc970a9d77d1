package app.core;


public class StatusInfoObserver {
}
