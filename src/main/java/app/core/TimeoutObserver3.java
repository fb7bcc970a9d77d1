package app.core;


public class TimeoutObserver3 {
}
