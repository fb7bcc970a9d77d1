package app.core;

public class JsMethodBundle<T> {

   public JsMethodBundle() {
   }

   public JsMethodBundle(app.core.ValueHolder6[] array) {
   }
}
