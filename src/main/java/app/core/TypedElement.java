package app.core;

public class TypedElement {
   public app.core.Element delegate;

   public TypedElement() {
   }

   public TypedElement(app.core.Element element, Class classValue) {
      this.delegate = element;
   }
}
