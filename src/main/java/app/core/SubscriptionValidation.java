package app.core;


public final class SubscriptionValidation {
    private SubscriptionValidation() {
    }

}
