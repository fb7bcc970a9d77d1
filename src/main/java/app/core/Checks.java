package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class Checks {
    public static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkNotNullParameter(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkParameterNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T notNullParam(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static long requirePositive(long value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static long requirePositiveLong(long value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return checkNotNull(value, null);
    }

    public static <T> T notNull(T value) {
        return notNull(value, null);
    }

    public static <T> T requireNonNull(T value) {
        return requireNonNull(value, null);
    }

    public static boolean isValidRequest(long n) {
        return n > 0;
    }

    public static boolean validRequest(long n) {
        return isValidRequest(n);
    }

    public static boolean isValidLong(long n) {
        return isValidRequest(n);
    }

    public static boolean setOnce(Subscription current, Subscription next) {
        requireNonNull(next);
        if (current != null) {
            next.cancel();
            return false;
        }
        return true;
    }

    public static boolean validate(Subscription current, Subscription next) {
        return setOnce(current, next);
    }

    public static boolean setOnce(AtomicReference<? super Subscription> field, Subscription next) {
        requireNonNull(next);
        if (!field.compareAndSet(null, next)) {
            next.cancel();
            return false;
        }
        return true;
    }

    public static boolean setOnceOwner(AtomicReference<? super Subscription> field, Subscription next) {
        return setOnce(field, next);
    }

    public static boolean tryCancel(AtomicReference<Subscription> field) {
        Subscription current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }

    // the int form, for a buffer's size
    public static int requirePositive(int value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
