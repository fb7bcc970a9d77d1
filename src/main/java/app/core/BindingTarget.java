package app.core;

public interface BindingTarget extends Dispatch80 {

   default void setListener(app.core.Binding binding) {
   }

   default void bind(app.core.Binding binding) {
   }


    default Object invoke(int id, Object... args) {
        return null;
    }

    default void setListener(PropertyMap listener) {
    }
}
