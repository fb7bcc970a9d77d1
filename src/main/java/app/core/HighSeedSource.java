package app.core;


public final class HighSeedSource {
    private HighSeedSource() {
    }

}
