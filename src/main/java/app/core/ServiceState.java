package app.core;

public enum ServiceState {
   DISCONNECTED, CONNECTED;
}
