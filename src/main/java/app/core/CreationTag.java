package app.core;

public class CreationTag {

   public CreationTag() {
   }
}
