package app.core;


public final class SingleUseIterables {
    private SingleUseIterables() {
    }

}
