package app.core;

public class ExpressionKind {

   public ExpressionKind() {
   }
}
