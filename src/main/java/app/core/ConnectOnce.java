package app.core;


public interface ConnectOnce {
}
