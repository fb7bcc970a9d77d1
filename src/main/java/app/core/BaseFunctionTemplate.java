package app.core;

/** A callable reference to a function or property (flags bit 0: declared at top level). */
public abstract class BaseFunctionTemplate extends CallableBase {

    public BaseFunctionTemplate() {
    }

    public BaseFunctionTemplate(Object receiver) {
        super(receiver);
    }

    public BaseFunctionTemplate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    /** The reflected declaration this reference stands for. */
    public NamedBase2 getNamedBase() {
        return getReflected();
    }

    /** The reflected declaration, which the reference hands its calls to; without full reflection there is none (Kotlin's getReflected throws). */
    public NamedBase2 getDelegate() {
        return getReflectedNonSelf();
    }

    public NamedBase2 getNamed() {
        return getReflected();
    }

    public Object invoke(int id, Object... args) {
        return null;
    }
}
