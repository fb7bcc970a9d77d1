package app.core;

/** A mutable property reference without a receiver: its getter and setter, and the value it reads. */
public interface WrapperApi {

    MasterRef getMaster();

    DescriptorRef getDescriptor();

    ClassRef getTypedMaster();

    ClassRef2 getTypedDescriptor();

    NamedBase2 computeDelegate();

    Object getValue();

    Object invoke();
}
