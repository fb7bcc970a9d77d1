package app.core;


public interface UpstreamCollector {
}
