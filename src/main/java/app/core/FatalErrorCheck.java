package app.core;


public final class FatalErrorCheck {
    private FatalErrorCheck() {
    }

}
