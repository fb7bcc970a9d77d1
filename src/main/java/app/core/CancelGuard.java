package app.core;


public class CancelGuard {
}
