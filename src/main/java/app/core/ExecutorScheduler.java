package app.core;


public class ExecutorScheduler {
}
