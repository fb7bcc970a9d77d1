package app.core;

/** The download service's proxy: with no service connected, its calls go to the not-connected helper. */
public class ServiceProxy2 {

    public ServiceProxy2(Object unused) {
    }

    // whether the service runs in the foreground
    public boolean isActive() {
        return NotificationGateway.isActive();
    }

    // takes the service out of the foreground
    public void setActive(boolean removeNotification) {
        NotificationGateway.setActive(removeNotification);
    }
}
