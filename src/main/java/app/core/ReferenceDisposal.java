package app.core;


public final class ReferenceDisposal {
    private ReferenceDisposal() {
    }

}
