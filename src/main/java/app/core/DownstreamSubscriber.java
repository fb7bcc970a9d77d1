package app.core;


public interface DownstreamSubscriber {
}
