package app.core;


public class StatusCodeObserver {
}
