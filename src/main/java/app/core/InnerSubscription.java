package app.core;


public interface InnerSubscription {
}
