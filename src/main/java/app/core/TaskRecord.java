package app.core;

// The status of one download task, as the download manager keeps it.
public class TaskRecord extends EnrollmentState {

    // the text resource that describes the status code
    public static int statusResId(int code) {
        return messageFor(code);
    }
}
