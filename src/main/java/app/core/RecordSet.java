package app.core;

public class RecordSet {

   public RecordSet() {
   }

   public Object last() {
      return null;
   }
}
