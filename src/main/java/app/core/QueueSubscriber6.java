package app.core;


public interface QueueSubscriber6 {
}
