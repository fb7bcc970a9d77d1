package app.core;

public class OptionalWrappers<T> implements app.core.ResultObserver4 {

   public void onComplete() {
   }

   public void onError(Throwable error) {
   }

   public void onSuccess(Object value) {
   }

   public void onSubscribe(Drainable disposable) {
   }

   public OptionalWrappers() {
   }

   public OptionalWrappers(app.core.ResultObserver4 resultObserver4, Object obj) {
   }

   public static app.core.QueryResult wrap(Object obj) {
      return (app.core.QueryResult) obj;
   }
}
