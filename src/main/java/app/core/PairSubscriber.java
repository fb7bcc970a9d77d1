package app.core;


public class PairSubscriber {
    public Object second;
    public Object first;
}
