package app.core;

public final class _u906_10 {

}
