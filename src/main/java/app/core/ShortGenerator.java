package app.core;


public final class ShortGenerator {
    private ShortGenerator() {
    }

}
