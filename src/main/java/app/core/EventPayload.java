package app.core;

// Posted when the backend reports that other devices are linked to the user; passed on to the session.
public class EventPayload {
}
