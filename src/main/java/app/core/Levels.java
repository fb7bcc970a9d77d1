/*
 * Declares Level, a marker annotation retained only in source, so it has no effect at runtime.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Levels {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {}
}
