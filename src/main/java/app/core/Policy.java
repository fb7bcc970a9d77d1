package app.core;

public class Policy implements Comparable<Policy> {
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

   // the time in the video the cue point stands at
   public int getTime() {
      return readValue();
   }

   // cue points are ordered by their time
   @Override
   public int compareTo(Policy other) {
      return Integer.compare(getTime(), other.getTime());
   }
}
