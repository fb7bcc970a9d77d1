package app.core;

import android.graphics.Typeface;

public class TypefaceLoader {

   public TypefaceLoader() {
   }

   // The callers (ParamsBuilder.loadTypeface) want the Typeface of a font name.
   public static Object load(Object obj) {
      return obj instanceof String ? Typeface.create((String) obj, Typeface.NORMAL) : obj;
   }
}
