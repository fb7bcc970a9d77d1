package app.core;


public final class StringConsumer {
    private StringConsumer() {
    }

}
