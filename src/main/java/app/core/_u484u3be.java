package app.core;

public final class _u484u3be {

}
