package app.core;


public interface AsyncTasks {
}
