package app.core;


public class FlatMapSubscriber5 implements Observer3 {
    public FlatMapSubscriber5(Object a0, Object a1, Object a2, Object a3) {
    }

}
