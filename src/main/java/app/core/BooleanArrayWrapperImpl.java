package app.core;

public class BooleanArrayWrapperImpl {

   public BooleanArrayWrapperImpl() {
   }

   public BooleanArrayWrapperImpl(boolean[] array) {
   }
}
