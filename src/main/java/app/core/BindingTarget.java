package app.core;

public interface BindingTarget extends DispatchCallback {

   // an event listener too; those that listen for events override this
   default void setListener(PropertyMap event) {
   }


   default void setListener(app.core.Binding binding) {
   }

   default void bind(app.core.Binding binding) {
   }


    default Object invoke(int id, Object... args) {
        return null;
    }
}
