package app.core;

public class ImageState extends app.core.FilterConfig {
   public static Object PLACEHOLDER;

   public ImageState() {
      super(false, (java.util.List) null, (java.util.List) null);
   }

   public ImageState(boolean flag, java.util.ArrayList arrayList1, java.util.ArrayList arrayList2) {
      super(flag, (java.util.List) arrayList1, (java.util.List) arrayList2);
   }
}
