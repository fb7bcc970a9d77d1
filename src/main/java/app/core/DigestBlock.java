package app.core;

public class DigestBlock extends app.core.BlockDigest {
   public int byteCount;
   public int bufferPos;
   public Object hashState;
   public int offsetA;
   public Object offsetB;
   public int offsetC;

   public DigestBlock() {
   }

   public void reset() {
   }

   public void update(byte value) {
      hashState = value;
   }

   public void appendLength(long value) {
   }

   public void pad() {
   }

   public static void writeWords(app.core.DigestBlock digestBlock, Object obj, byte[] array, int value) {
   }
}
