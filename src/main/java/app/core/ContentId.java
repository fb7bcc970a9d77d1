package app.core;

public class ContentId {

   public ContentId() {
   }
}
