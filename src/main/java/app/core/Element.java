package app.core;

public class Element extends app.core.TypedElement {

   public Element() {
   }
}
