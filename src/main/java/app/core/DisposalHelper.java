package app.core;


public final class DisposalHelper {
    private DisposalHelper() {
    }

}
