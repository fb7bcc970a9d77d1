package app.core;

/** A mutable property reference with one receiver: its getter and setter, and the value it reads and writes. */
public interface MapView {

    Transformer6 transformer();

    ClassRef classRef();

    ClassRef2 classRef2();

    NamedBase2 namedBase();

    Object apply(Object receiver);

    ClassRef3 reference();

    Object lookup(Object receiver);

    Object get(Object receiver);

    void set(Object receiver, Object value);

    // the getter and setter under the names the accessors call them by
    default Transformer6 getGetter() {
        return transformer();
    }

    default ClassRef3 getSetter() {
        return reference();
    }
}
