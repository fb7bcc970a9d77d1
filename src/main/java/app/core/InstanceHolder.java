package app.core;

public class InstanceHolder {
    public static KeystoreCipherProvider cipherProvider;

    /** The supplied value CharListBuilder hands out; ShowTask clears it. */
    public static SuppliedValue instance;

    /** The instance FileLoader hands out while it is still referenced. */
    public static java.lang.ref.Reference<?> reference;
}
