package app.core;


public class ValueSubscription {
}
