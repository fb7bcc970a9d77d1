package app.core;

public class Node3 {
   public java.util.List items = new java.util.ArrayList<>();

   public Node3() {
   }
}
