package app.core;

public class DocumentNode {

   public DocumentNode() {
   }
}
