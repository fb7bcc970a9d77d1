package app.core;

/** Checks the amount a subscriber requests. */
public final class RequestChecks {

    private RequestChecks() {
    }

    public static boolean validate(long n) {
        return RequestValidator.validate(n);
    }

    public static boolean isValidRequest(long n) {
        return RequestValidator.validate(n);
    }

    public static boolean checkRequest(long n) {
        return RequestValidator.validate(n);
    }
}
