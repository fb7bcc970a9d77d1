package app.core;

public class ExpressionKind {
   /** The kind of a function call. */
   public static final ExpressionKind FUNCTION = new ExpressionKind();
   /** The kind of a name. */
   public static final ExpressionKind NAME = new ExpressionKind();


   public ExpressionKind() {
   }

   /** The kind of an expression under another name. */
   public static final ExpressionKind ALIAS = new ExpressionKind();
}
