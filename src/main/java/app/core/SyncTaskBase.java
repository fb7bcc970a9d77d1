package app.core;

/** The download service run in its own process (StreamStub is the one in the app's process). */
public class SyncTaskBase extends ForegroundService3 {
}
