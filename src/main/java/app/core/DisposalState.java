package app.core;


public final class DisposalState {
    private DisposalState() {
    }

}
