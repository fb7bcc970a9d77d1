package app.core;

public class TransferRecord {
   public boolean longValues;
   public Integer total;
   public Object soFar;
   public boolean hasName;
   public String name;
   public Object tag;

   public TransferRecord() {
   }

   public int getId() {
      return 0;
   }
}
