package app.core;


public interface CombinedFlow {
}
