package app.core;


public class SourceConsumer2 {
    public SourceConsumer2(Object a0, Object a1, Object a2) {
    }

}
