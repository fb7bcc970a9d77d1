package app.core;


public final class MergeFunctions {
    private MergeFunctions() {
    }

}
