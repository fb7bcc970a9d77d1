package app.core;


public class ObserveOnObserver {
}
