/*
 * Holds one random UUID string, created once when the class is loaded.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.UUID;

public class SessionToken {
    @NonNull
    public static final String token;

    static {
        token = UUID.randomUUID().toString();
    }
}
