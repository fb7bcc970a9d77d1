package app.core;

public class ListNode {

   public ListNode() {
   }
}
