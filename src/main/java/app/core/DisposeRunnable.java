package app.core;


public class DisposeRunnable {
}
