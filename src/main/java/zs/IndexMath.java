package zs;

public class IndexMath {

   public IndexMath() {
   }

   public static Integer normalize(Object obj) {
      return (Integer) obj;
   }
}
