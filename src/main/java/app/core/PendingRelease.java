package app.core;


public class PendingRelease {
}
