package app.core;

// Event: the backend refused a request with HTTP 403 (ApiCallback posts it unless the call asked for no dialog): the
// screens' presenters hear it as BlockedRequestEvent (the loading layer goes).
public class SessionFactory2 extends BlockedRequestEvent {
}
