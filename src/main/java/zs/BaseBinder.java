package zs;

public class BaseBinder {

   public BaseBinder() {
   }

   public void applyCounts(Object obj, app.core.Counts counts) {
   }

   public void bindValue(Object obj1, Object obj2) {
   }

   public Object dispatch(int value, Object[] array) {
      return value;
   }
}
