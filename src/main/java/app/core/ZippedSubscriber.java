package app.core;


public interface ZippedSubscriber {
}
