package app.core;


public class PairSubscriber {
    public PairSubscriber(Object a0, Object a1) {
    }

    public Object second;
    public Object first;
}
