package app.core;


public final class NopComparable {
    private NopComparable() {
    }

}
