package app.core;

public class ListNode extends app.core.NamedNode {

   public ListNode() {
   }
}
