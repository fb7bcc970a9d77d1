package app.core;


public final class ResourceSlots {
    private ResourceSlots() {
    }

}
