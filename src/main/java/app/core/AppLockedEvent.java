package app.core;

// Posted when the backend answers that the app is locked for this device (EventoSalidaListener).
public class AppLockedEvent {
}
