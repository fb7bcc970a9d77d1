package app.core;

// Settings handed to the session reporting SDK when TelemetryManager starts it.
public class BackendConfig {
    public boolean logToFile;
    public boolean logToConsole;
    public boolean retryOnFailure;
    public boolean verboseLogging;
    public boolean cacheEnabled;
}
