package app.core;


public final class ServiceAction {
    private ServiceAction() {
    }

}
