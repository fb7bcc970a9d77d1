package app.core;

// Holds the connection handler in force (ConnectionRegistry.current).
public class ConnectionHolder {
    public ConnectionHandler handler;
}
