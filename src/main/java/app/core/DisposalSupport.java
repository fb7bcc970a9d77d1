package app.core;


public final class DisposalSupport {
    private DisposalSupport() {
    }

}
