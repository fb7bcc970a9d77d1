package app.core;

public class ListSorter2 {
   public Object callback;
   public app.core.JsInvoker invoker;

   public ListSorter2() {
   }
}
