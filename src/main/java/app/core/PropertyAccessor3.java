/*
 * Accesses a reflectively described property through the getter and setter callables supplied by
 * the superclass. get calls the getter with the receiver, and set calls the setter with the
 * receiver and the value. Ids this class does not handle go to the superclass dispatch.
 */
package app.core;

import kotlin.SinceKotlin;

public class PropertyAccessor3 extends ReflectiveProperty2 {
   @SinceKotlin(
         version = "1.4"
   )
   public PropertyAccessor3(Class klass, String name, String signature, int flags) {
      super(CallableBase.NO_RECEIVER, klass, name, signature, flags);
   }

   @SinceKotlin(
         version = "1.4"
   )
   public PropertyAccessor3(Object receiver, Class klass, String name, String signature, int flags) {
      super(receiver, klass, name, signature, flags);
   }

   public PropertyAccessor3(CollectionSource owner, String name, String signature) {
      // owner must also be a TypedInvoker, otherwise the cast throws. The flags become 0 when
      // owner is an AnnotationInfo and 1 otherwise.
      super(CallableBase.NO_RECEIVER, ((TypedInvoker) owner).getImplementationClass(), name, signature, (owner instanceof AnnotationInfo ? 0 : 1));
   }

   // operation ids are reduced by a runtime key before they are matched
   private Object instanceDispatch(int opId, Object... args) {
      Object outcome = null;
      int reduced = opId % (0x7c9f1820 ^ DispatchKey.value());
      switch (reduced) {
         case 937: {
            Object receiver = args[0];
            // The getter's result is returned unchanged.
            outcome = getGetter().call(receiver);
            break;
         }
         case 5935: {
            Object receiver1 = args[0];
            Object value = args[1];
            // The setter's return value is dropped, so set yields null through outcome.
            getSetter().call(receiver1, value);
            break;
         }
         default:
            // The reduced id is passed on, not the original.
            return super.dispatch(reduced, args);
      }
      return outcome;
   }

   @Override
   public Object get(Object receiver) {
      return instanceDispatch(324043, receiver);
   }

   @Override
   public void set(Object receiver, Object value) {
      instanceDispatch(197161, receiver, value);
   }

   /**
    * Dispatch method - do not use directly
    */
   @Override
   public Object dispatch(int opId, Object... args) {
      return instanceDispatch(opId, args);
   }
}
