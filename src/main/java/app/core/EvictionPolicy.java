package app.core;


public interface EvictionPolicy {
}
