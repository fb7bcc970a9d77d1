/*
 * Wraps a Runnable in AtomicResource. toString, consumeValue and dispatch80 forward fixed codes to
 * dispatch134, which picks a branch from the remainder modulo a RandomSeeds-derived value and
 * passes unmatched codes to the superclass. One branch runs the Runnable found in its first
 * argument. Another builds text from the cancellation state and the current value held by
 * AtomicResource.
 */
package app.core;

public final class NamedRunnable extends AtomicResource {
    public NamedRunnable(Runnable run) {
      super(run);
   }
    
    private Object dispatch134(int i, Object ... os) {
       final int caseId = i%(0x7C9F1820 ^ RandomSeeds.nextInt3());
       
       switch(caseId){
          // The Runnable comes from the arguments rather than from the wrapped field, and it runs
          // on the calling thread.
          case 1 : {
             ((Runnable)os[0]).run();
             
             
             return null;
          }
          case 4716 : {
             // The result is a prefix, then isCancelled2, then a separator from ResourceStrings,
             // then get(), then a suffix.
             final StringBuilder builder = new StringBuilder();

             // decode the text placed before the state
             final int random = MersenneTwisterRandom.randomInt();
             final short prefixKey = (short) (~-6366 & random | ~random & ~0x18DD);
             final int[] prefix = new int["".length()];
             final CodePointScanner prefixScanner = new CodePointScanner("");
             int prefixLength = 0;
             while (prefixScanner.hasNext()) {
                final int codePoint = prefixScanner.nextCodePoint();
                final CharMapping mapping = CharMapping.forChar(codePoint);
                final int value = mapping.toValue(codePoint);
                // Each code point is shifted through its CharMapping by a key plus its position,
                // so equal input characters can map to different outputs.
                prefix[prefixLength] = mapping.toChar(value - (prefixKey + prefixKey + prefixLength));
                prefixLength++;
             }

             builder.append(new String(prefix, 0, prefixLength)).append(this.isCancelled2()).append(ResourceStrings.decodeText("", (short)(SeedGenerator.getSeed() ^ 0x570))).append(this.get());

             // decode the text placed after the state
             final short suffixShift = (short) (MaskSource.getMask() ^ 0xFFFFFDA6);
             final short suffixOffset = (short) (MaskSource.getMask() ^ 0xFFFF8449);
             final int[] suffix = new int["".length()];
             final CodePointScanner suffixScanner = new CodePointScanner("");
             int suffixLength = 0;
             while (suffixScanner.hasNext()) {
                final int codePoint = suffixScanner.nextCodePoint();
                final CharMapping mapping = CharMapping.forChar(codePoint);
                final int value = mapping.toValue(codePoint);
                // The suffix uses a separate shift and offset from MaskSource, again advanced by
                // the position.
                suffix[suffixLength] = mapping.toChar((suffixShift + suffixLength) + value - suffixOffset);
                suffixLength++;
             }

             return builder.append(new String(suffix, 0, suffixLength)).toString();
          }
          
          
       }
       // Codes matching no branch go to AtomicResource's dispatch80.
       return super.dispatch80(caseId, os);
    }
    
    @Override
    public String toString() {
        return (String) dispatch134(215724);
    }
    
    @Override
    public void consumeValue(Object o) {
        dispatch134(336295,o);
    }

    @Override
    public Object dispatch80(int i, Object ... os) {
        return this.dispatch134( i,  os);
    }
}
