package app.core;

public class ExpressionKind {
   /** The kind of a function call. */
   public static final ExpressionKind FUNCTION = new ExpressionKind();


   public ExpressionKind() {
   }
}
