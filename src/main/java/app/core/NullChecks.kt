package app.core

fun requireNonNullText(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun requireNonNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun throwError(): Nothing = throw ArithmeticException()
