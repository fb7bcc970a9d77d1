package app.core;

public class TextMappingUtil {

   public TextMappingUtil() {
   }

   public static int nextInt5() {
      return app.core.RandomSeeds.nextInt();
   }
}
