package app.core;

public class BlankList extends java.util.ArrayList<Object> {
   public static Object INSTANCE;

   public BlankList() {
   }
}
