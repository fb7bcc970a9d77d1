package app.core;

public class GroupList {

   public GroupList() {
   }
}
