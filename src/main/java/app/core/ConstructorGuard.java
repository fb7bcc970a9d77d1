package app.core;

public final class ConstructorGuard {

}
