package app.core;

public class Option {
   public Object errorId;

   public Option() {
   }
}
