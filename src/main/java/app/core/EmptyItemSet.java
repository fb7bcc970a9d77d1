package app.core;

public class EmptyItemSet extends java.util.HashSet<Object> {
   public static Object EMPTY;

   public EmptyItemSet() {
   }
}
