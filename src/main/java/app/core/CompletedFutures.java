package app.core;


public final class CompletedFutures {
    private CompletedFutures() {
    }

}
