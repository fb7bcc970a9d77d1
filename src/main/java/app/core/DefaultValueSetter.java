package app.core;

public class DefaultValueSetter {

   public DefaultValueSetter() {
   }

   public static void setValue(android.content.Context context, String text1, String text2, app.core.SourceType sourceType, boolean flag) {
   }
}
