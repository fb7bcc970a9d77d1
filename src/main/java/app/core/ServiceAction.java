package app.core;


public enum ServiceAction {
    CONNECTED;

}
