package app.core;


public class NoOpSubscription {
}
