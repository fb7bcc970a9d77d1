package app.core;

public interface BindingTarget {

   default void setListener(app.core.Binding binding) {
   }

   default void bind(app.core.Binding binding) {
   }
}
