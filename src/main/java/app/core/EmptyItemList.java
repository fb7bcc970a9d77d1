package app.core;

public class EmptyItemList extends java.util.ArrayList<Object> {
   public static Object INSTANCE;

   public EmptyItemList() {
   }
}
