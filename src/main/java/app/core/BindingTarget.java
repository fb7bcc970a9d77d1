package app.core;

public interface BindingTarget {

   default Object dispatch80(int value, Object[] array) {
      return value;
   }

   default void setListener(app.core.Binding binding) {
   }

   default Object dispatch(int value, Object[] array) {
      return value;
   }

   default Object invoke(int value, Object[] array) {
      return value;
   }

   default void bind(app.core.Binding binding) {
   }
}
