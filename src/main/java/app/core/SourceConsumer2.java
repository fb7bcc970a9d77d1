package app.core;


public class SourceConsumer2 implements Handler6 {
    public SourceConsumer2(Object a0, Object a1, Object a2) {
    }

    public void handle(Object a0) { }
}
