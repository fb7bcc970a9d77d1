package app.core;

public class BlankList extends java.util.ArrayList<Object> {
   public static app.core.BlankList INSTANCE = new BlankList();

   public BlankList() {
   }
}
