package app.core;

/** Tells one download listener that a download succeeded. */
public final class TaskSuccessEvent implements Handler6 {
    public final DrmLicense license;
    public final EnrollmentState state;

    public TaskSuccessEvent(DrmLicense license, EnrollmentState state) {
        this.license = license;
        this.state = state;
    }

    @Override
    public void handle(Object listener) {
        ((ResultListener2) listener).onSuccess(this.license, this.state);
    }
}
