package app.core;


public final class ZipSupport {
    private ZipSupport() {
    }

}
