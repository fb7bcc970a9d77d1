package app.core;

/** Checks the amount a subscriber requests. */
public final class RequestAmounts {

    private RequestAmounts() {
    }

    public static boolean validate(long n) {
        return RequestValidator.validate(n);
    }
}
