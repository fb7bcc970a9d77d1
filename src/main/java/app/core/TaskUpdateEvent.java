package app.core;

/** Hands a download's result to one download listener. */
public final class TaskUpdateEvent implements Handler6 {
    public final DrmLicense license;
    public final EnrollmentState state;

    public TaskUpdateEvent(DrmLicense license, EnrollmentState state) {
        this.license = license;
        this.state = state;
    }

    @Override
    public void handle(Object listener) {
        ((ResultListener2) listener).onResult(this.license, this.state);
    }
}
