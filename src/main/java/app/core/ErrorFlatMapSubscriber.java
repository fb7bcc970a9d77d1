package app.core;


public class ErrorFlatMapSubscriber {
    public ErrorFlatMapSubscriber(Object a0, Object a1, Object a2) {
    }

}
