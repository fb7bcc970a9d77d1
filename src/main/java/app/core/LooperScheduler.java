package app.core;


public class LooperScheduler {
    public LooperScheduler(Object a0) {
    }

}
