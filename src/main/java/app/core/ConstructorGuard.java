package app.core;

public class ConstructorGuard {

}
