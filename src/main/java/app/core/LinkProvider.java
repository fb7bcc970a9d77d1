package app.core;

// The web address the browser is sent to: the backend's base address in use.
public class LinkProvider {
    public static String url() {
        return SessionState.getBaseUrl();
    }
}
