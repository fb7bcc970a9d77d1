package app.core;

public enum CharacterCategory {
   ;
   public static app.core.FormatUtils DEFAULT;
}
