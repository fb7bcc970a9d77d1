package app.core;


public final class IdentityFunctions {
    private IdentityFunctions() {
    }

}
