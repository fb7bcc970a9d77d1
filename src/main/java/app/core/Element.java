package app.core;

public class Element {

   public Element() {
   }
}
