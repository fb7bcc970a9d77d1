package app.core;


public class LooperScheduler extends AbstractScheduler {
    public LooperScheduler(Object a0) {
    }

}
