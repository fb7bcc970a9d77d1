package app.core;


public class JoinSubscriber {
    public Object group;
}
