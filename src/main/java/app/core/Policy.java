package app.core;

public class Policy {
   public Object type;
   public Object kind;

   public Policy() {
   }

   public int readValue() {
      return 0;
   }

   public Object getIndex() {
      return type;
   }

   public int getCount() {
      return 0;
   }

   public int readIndex() {
      return 0;
   }

   public int getOrdinal() {
      return 0;
   }
}
