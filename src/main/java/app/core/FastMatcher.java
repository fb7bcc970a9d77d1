package app.core;

/** The reflected callable that a type token hands out: a {@link ValueSource6}. */
public interface FastMatcher extends ValueSource6 {
}
