package app.core;

public class KeyMerger {

   public KeyMerger() {
   }

   public Object merge(Object obj1, Object obj2, Object obj3, boolean flag) {
      return obj1;
   }

   public static java.util.List merge(java.util.List list1, java.util.List list2, app.core.FilterConfig filterConfig) {
      return java.util.Arrays.asList((Object) list1, (Object) list2, (Object) filterConfig);
   }
}
