package app.core;


public class AsyncUpdateTask {
}
