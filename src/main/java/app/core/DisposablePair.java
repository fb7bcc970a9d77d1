package app.core;


public class DisposablePair {
}
