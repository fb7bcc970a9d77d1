package app.core;

public class Node3 {
   public java.util.List items;

   public Node3() {
   }
}
