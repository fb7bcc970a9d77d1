package app.core;


public class CompositeSubscription {
}
