package zs;

public class CharSource {

   public CharSource() {
   }

   public Object getLength() {
      return null;
   }
}
