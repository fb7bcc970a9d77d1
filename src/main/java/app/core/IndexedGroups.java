package app.core;

public class IndexedGroups {

   public IndexedGroups() {
   }
}
