package app.core;


public class PresenceObserver {
}
