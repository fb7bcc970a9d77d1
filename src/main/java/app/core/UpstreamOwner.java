package app.core;


public class UpstreamOwner {
    public Object sink;
}
