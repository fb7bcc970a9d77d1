package app.core;


public class FirstWindowJob {
    public FirstWindowJob(Object a0, Object a1) {
    }

}
