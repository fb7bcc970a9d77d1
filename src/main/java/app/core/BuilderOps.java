package app.core;


public final class BuilderOps {
    private BuilderOps() {
    }

}
