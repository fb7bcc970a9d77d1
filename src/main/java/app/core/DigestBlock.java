package app.core;

public class DigestBlock extends app.core.BlockDigest {

   public void compress(byte[] block, int offset) {
   }

   public void appendLength(long count) {
   }

   public void pad() {
   }
   public Object hashState;
   public int offsetA;
   public Object offsetB;
   public int offsetC;

   public DigestBlock() {
   }

   public static void writeWords(app.core.DigestBlock digestBlock, Object obj, byte[] array, int value) {
   }
}
