package app.core;


public class TaskRemover {
    public TaskRemover(Object a0, Object a1) {
    }

}
