package app.core;

public class DefaultValueSetter {

   public DefaultValueSetter() {
   }

   // Stores the value under the key in the app's stored values (FaqCallback caches the downloaded FAQ list where FaqLoader reads it).
   public static void setValue(android.content.Context context, String text1, String text2, app.core.SourceType sourceType, boolean flag) {
      PreferenceStore.write(text1, text2, sourceType, flag);
   }
}
