package app.core;


public final class DrainRequests {
    private DrainRequests() {
    }

}
