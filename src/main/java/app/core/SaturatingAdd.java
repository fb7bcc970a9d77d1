package app.core;


public final class SaturatingAdd {
    private SaturatingAdd() {
    }

}
