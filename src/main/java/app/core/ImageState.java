package app.core;

public class ImageState extends app.core.FilterConfig {
   public static Object PLACEHOLDER;

   public ImageState() {
   }

   public ImageState(boolean flag, java.util.ArrayList arrayList1, java.util.ArrayList arrayList2) {
   }
}
