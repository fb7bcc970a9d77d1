package app.core;


public class RunnerThread {
}
