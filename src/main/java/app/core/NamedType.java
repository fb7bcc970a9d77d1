package app.core;

public class NamedType {

   public NamedType() {
   }

   public NamedType(app.core.NamedDeclaration namedDeclaration) {
   }
}
