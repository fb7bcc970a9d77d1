package app.core;

public class DocumentStatus {

   public DocumentStatus() {
   }

   public Object getStatus() {
      return null;
   }
}
