package app.core;


public final class IdentityMappers {
    private IdentityMappers() {
    }

}
