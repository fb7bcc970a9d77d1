package app.core;


public interface RetryArbiter {
}
