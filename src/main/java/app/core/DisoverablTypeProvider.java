package app.core;


public final class DisoverablTypeProvider {
    private DisoverablTypeProvider() {
    }

}
