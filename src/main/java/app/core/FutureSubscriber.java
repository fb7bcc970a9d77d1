package app.core;


public class FutureSubscriber {
    public FutureSubscriber(Object a0, Object a1) {
    }

}
