package app.core;


public class ValueRunnable {
}
