package app.core;

public class TaskOwner {

   public TaskOwner() {
   }
}
