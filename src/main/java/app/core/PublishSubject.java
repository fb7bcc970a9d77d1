package app.core;


public class PublishSubject {
    public Object actual;
}
