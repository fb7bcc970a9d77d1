package app.core;


public class SubscriptionLink {
}
