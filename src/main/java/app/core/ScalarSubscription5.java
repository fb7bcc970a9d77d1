package app.core;


public class ScalarSubscription5<T> {
}
