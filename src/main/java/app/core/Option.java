package app.core;

public class Option {
   public Integer errorId;

   public Option() {
   }
}
