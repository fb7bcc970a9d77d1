package app.core;


public class SequentialHandle extends SubscriptionArbiter implements SubscriptionHandle2 {
}
