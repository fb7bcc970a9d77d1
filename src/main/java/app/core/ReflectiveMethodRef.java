/*
 * A function reference on AbstractFunctionReference. invoke with two arguments forwards to the map
 * of getDescriptor(), and apply with three forwards to the apply of getSetter(). Both go through
 * dispatchInvoke, which reduces the code by a value from RandomSeeds and sends any remainder it
 * does not match to the superclass dispatch.
 */
package app.core;

import kotlin.SinceKotlin;

public class ReflectiveMethodRef extends AbstractFunctionReference {

    @SinceKotlin(version = "1.4")
    public ReflectiveMethodRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public ReflectiveMethodRef(CollectionSource owner, String name, String signature) {
        // owner must be a TypedInvoker, or the cast throws ClassCastException. The flag argument
        // is 0 when owner is an AnnotationInfo and 1 otherwise.
        super((( TypedInvoker) (  owner)).getImplementationClass(), name, signature, !(owner  instanceof   AnnotationInfo) ?1: 0);
    }



    @Override
    public Object invoke(Object dispatch, Object arg) {
return (Object) dispatchInvoke(104448, dispatch, arg);
    }

    private Object dispatchInvoke(int operationCode, Object... args) {

        final int operationIndex = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        @SuppressWarnings("UnnecessaryLocalVariable") final int SAFE_INCREMENT = 1;

        switch (operationIndex) {
            case SAFE_INCREMENT * 5538:
Object dispatch = (Object) args[SAFE_INCREMENT * 0b0];
Object arg = (Object) args[SAFE_INCREMENT * 0b1];

   // The mapped value is returned as it is, with no conversion.
   return getDescriptor().map(dispatch, arg);


            case SAFE_INCREMENT * 6159:
Object receiver = (Object) args[SAFE_INCREMENT * 0b0];
Object name = (Object) args[SAFE_INCREMENT * 0b1];
Object descriptor = (Object) args[SAFE_INCREMENT * 0b10];
   // apply has no result, so this branch returns null.
   getSetter().apply(receiver, name, descriptor);

   return null;

        }
        return super.dispatch(operationIndex , args);
    }

    public void apply(Object dispatch, Object name, Object description) {
        dispatchInvoke(520491, dispatch, name, description);

    }

    @Override
    public Object dispatch(int operationCode, Object... args) {
        return dispatchInvoke(operationCode, args);
    }

    // no full reflection here: reading or writing through the reflected getter and setter fails as Kotlin's does without kotlin-reflect
    @Override
    public NamedBase2 createReflected() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    // ValueProvider's value without a receiver: a property of two receivers reads only through invoke(receiver1, receiver2)
    @Override
    public Object get() {
        throw new UnsupportedOperationException();
    }
}
