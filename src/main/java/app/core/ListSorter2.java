package app.core;

public class ListSorter2 {
   public Object callback;
   public Object invoker;

   public ListSorter2() {
   }
}
