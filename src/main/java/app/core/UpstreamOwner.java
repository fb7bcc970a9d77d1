package app.core;


public interface UpstreamOwner {
}
