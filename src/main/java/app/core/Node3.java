package app.core;

public class Node3 {
   public Object items;

   public Node3() {
   }
}
