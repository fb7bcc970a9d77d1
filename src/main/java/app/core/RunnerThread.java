package app.core;


public class RunnerThread {
    public <R> R setDaemon(Object a0) { return null; }
    public <R> R setPriority(Object a0) { return null; }
    public <R> R setName(Object a0) { return null; }
    public <R> R setContextClassLoader(Object a0) { return null; }
    public <R> R start() { return null; }
}
