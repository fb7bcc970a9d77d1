package app.core;

public enum ResultType {
   SUCCESS, ERROR, CANCELLED, PENDING;
}
