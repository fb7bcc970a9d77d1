package app.core;


public class DefaultSubscription {
}
