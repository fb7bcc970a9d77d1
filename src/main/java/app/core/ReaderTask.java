package app.core;


public class ReaderTask {
    public ReaderTask(Object a0, Object a1, Object a2) {
    }

}
