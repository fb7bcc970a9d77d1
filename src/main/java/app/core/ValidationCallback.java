/*
 * Declares how a validation flow reports back: a token with a seed, attempts left, a code, a
 * failure code, and a generic numbered dispatch.
 */
package app.core;

public interface ValidationCallback {
    void onResult(String token, int seed);
    void onAttemptsLeft(int attemptsLeft);
    void onCode(int code);
    void onFailure(int code);

    Object dispatch(int op, Object... args);
}
