package app.core;


public interface DrainState {
}
