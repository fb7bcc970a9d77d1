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

   public void applyCounts(app.core.Transport obj, app.core.Counts counts) {
   }

   public void bindValue(app.core.Transport obj1, Object obj2) {
   }

   public Object dispatch(int value, Object[] array) {
      return value;
   }
}
