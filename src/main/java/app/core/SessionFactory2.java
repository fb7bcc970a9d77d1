package app.core;

// Event: the backend refused a request with HTTP 403 (ApiCallback posts it unless the call asked for no dialog).
public class SessionFactory2 {
}
