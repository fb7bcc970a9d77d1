package app.core;

public class BooleanArrayWrapperImpl extends app.core.BooleanArrayWrapper {

   public BooleanArrayWrapperImpl() {
   }

   public BooleanArrayWrapperImpl(boolean[] array) {
   }
}
