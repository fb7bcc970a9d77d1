package zs;

public class BaseBinder {
   public Object countTextState;
   public Object countsUpdatedEvent;
   public Object countGroupProps;
   public Object view;
   public Object valueOf;
   public Object reader;
   public Object mapper;
   public Object selector;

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
