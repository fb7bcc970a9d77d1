package app.core;

public interface BindingTarget {

   default void setListener(app.core.Binding binding) {
   }

   default void bind(app.core.Binding binding) {
   }

    default Object dispatch80(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
