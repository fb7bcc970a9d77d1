package app.core;

import io.reactivex.plugins.RxJavaPlugins;

/** Checks the amount a subscriber requests. */
public final class RequestValidator {

    private RequestValidator() {
    }

    public static boolean validate(long n) {
        if (n <= 0L) {
            RxJavaPlugins.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    public static boolean isValid(long n) {
        return validate(n);
    }

    public static boolean check(long n) {
        return validate(n);
    }
}
