package app.core;

public class RecordStore {

   public RecordStore() {
   }
}
