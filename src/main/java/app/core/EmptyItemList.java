package app.core;

public class EmptyItemList extends java.util.ArrayList<Object> {
   public static app.core.EmptyItemList INSTANCE = new EmptyItemList();

   public EmptyItemList() {
   }
}
