package app.core;

public class NamedElement {

   public NamedElement() {
   }

   public Object getName() {
      return null;
   }
}
