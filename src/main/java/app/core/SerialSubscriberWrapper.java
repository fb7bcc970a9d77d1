package app.core;


public interface SerialSubscriberWrapper {
}
