package app.core;


public interface BaseQueue {
}
