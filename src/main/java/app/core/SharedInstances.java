package app.core;

public final class SharedInstances {

    public static final Backend instance = new BackendImpl();

   public static Object INSTANCE;
}
