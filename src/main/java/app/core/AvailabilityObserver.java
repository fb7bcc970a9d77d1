package app.core;


public class AvailabilityObserver {
}
