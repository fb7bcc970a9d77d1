package app.core;


public final class PublisherDynamics {
    private PublisherDynamics() {
    }

}
