package app.core;


public interface WindowOperation {
}
