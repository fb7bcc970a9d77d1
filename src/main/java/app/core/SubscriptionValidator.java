package app.core;


public final class SubscriptionValidator {
    private SubscriptionValidator() {
    }

}
