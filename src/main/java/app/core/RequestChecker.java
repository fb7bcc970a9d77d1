package app.core;

/** Checks the amount a subscriber requests. */
public final class RequestChecker {

    private RequestChecker() {
    }

    public static boolean validate(long n) {
        return RequestValidator.validate(n);
    }
}
