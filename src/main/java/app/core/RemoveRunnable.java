package app.core;


public class RemoveRunnable {
}
