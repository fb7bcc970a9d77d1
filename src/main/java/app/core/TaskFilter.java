package app.core;


public interface TaskFilter {
}
