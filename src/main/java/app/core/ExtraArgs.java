package app.core;

public class ExtraArgs {

   public ExtraArgs() {
   }
}
