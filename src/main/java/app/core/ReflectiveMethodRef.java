package app.core;

import kotlin.SinceKotlin;

public class ReflectiveMethodRef extends AbstractFunctionReference {

    @SinceKotlin(version = "1.4")
    public ReflectiveMethodRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public ReflectiveMethodRef(Owner3 owner, String name, String signature) {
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

   return getDescriptor().apply(dispatch, arg);


            case SAFE_INCREMENT * 6159:
Object receiver = (Object) args[SAFE_INCREMENT * 0b0];
Object name = (Object) args[SAFE_INCREMENT * 0b1];
Object descriptor = (Object) args[SAFE_INCREMENT * 0b10];
   getSetter().apply(receiver, name, descriptor);

   return null;

        }
        return super.dispatch(operationIndex , args);
    }

    @Override
    public void apply(Object dispatch, Object name, Object description) {
        dispatchInvoke(520491, dispatch, name, description);

    }

    @Override
    public Object dispatch(int operationCode, Object... args) {
        return dispatchInvoke(operationCode, args);
    }

}
