package app.core;

public class SegmentingLongStringReader {

   public SegmentingLongStringReader() {
   }

   public static app.core.SegmentingLongStringReader forCodePoint(int value) {
      return null;
   }

   public int readCodePoint(int value) {
      return value;
   }

   public int getSegmentCharCodesFromEnd(int value) {
      return value;
   }
}
