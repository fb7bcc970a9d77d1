/*
 * Groups three unrelated operations: lowercasing a char, summing the numeric values a callback
 * returns for each element of a boolean array, and a handler that installs a received resource
 * into the held observer through DisposableHelper.set. The static calls go through dispatch and
 * handle goes through dispatchInstance. Both pick a branch from the remainder of a fixed code
 * modulo a RandomSeeds-derived value, and both return null when nothing matches.
 */
package app.core;

public class ValueMapper2 implements Handler6 {

   public static final char toLowerChar(final char c) {
      return (Character) dispatch(178040, c);
   }

   public static Object dispatch(int i, Object ... os) {

         
         switch(i%(0x7C9F1820 ^ RandomSeeds.nextInt3())){
            case 2: {
               final char c = (Character) os[0];
               // Character.toLowerCase maps one char without locale rules; for example, 'A' gives
               // 'a', and a char with no lowercase form is returned unchanged.
               return Character.toLowerCase(c);
               
            }
            
            case 3 : {
            final boolean[] buffer = (boolean[]) os[0];
            final KeyExtractor callback = (KeyExtractor) os[1];

               // decode the message for the first null check
               final short bufferShift = (short) (MaskSource.getMask() ^ 0xFFFF85AE);
               final int mask = MaskSource.getMask();
               final short bufferOffset = (short) ((mask | 0xFFFFA4A7) & (~mask | ~-23385));
               final int[] bufferMessage = new int["".length()];
               final CodePointScanner bufferScanner = new CodePointScanner("");
               int bufferLength = 0;
               while (bufferScanner.hasNext()) {
                  final int codePoint = bufferScanner.nextCodePoint();
                  final CharMapping mapping = CharMapping.forChar(codePoint);
                  final int value = mapping.toValue(codePoint);
                  // Message characters are shifted through CharMapping by an offset that grows
                  // with the position.
                  bufferMessage[bufferLength] = mapping.toChar(value - (bufferShift + bufferLength) - bufferOffset);
                  bufferLength++;
               }
               // Both arguments are null-checked before summing, so a null buffer fails before the
               // callback is ever called.
               MessageTask
                     .checkNotNull(
                           buffer,
                           new String(bufferMessage, 0, bufferLength));

               // decode the message for the second null check
               final int seed = RandomSeeds.nextInt3();
               final short callbackKey = (short) (~7956 & seed | ~seed & 0x1F14);
               final int[] callbackMessage = new int["".length()];
               final CodePointScanner callbackScanner = new CodePointScanner("");
               int callbackLength = 0;
               while (callbackScanner.hasNext()) {
                  final int codePoint = callbackScanner.nextCodePoint();
                  final CharMapping mapping = CharMapping.forChar(codePoint);
                  final int value = mapping.toValue(codePoint);
                  callbackMessage[callbackLength] = mapping.toChar((callbackLength ^ callbackKey) + value);
                  callbackLength++;
               }
               MessageTask
                     .checkNotNull(callback,
                           new String(callbackMessage, 0, callbackLength));

               // Each element is passed to the callback, whose result must be a Number and is
               // widened to long. With a callback mapping true to 1 and false to 0, the array
               // {true, false, true} sums to 2; an empty array gives 0, and the long addition
               // wraps on overflow.
               long sum = 0L;

               for (boolean flag : buffer) {
                  long v = ((Number) callback.extractKey(flag)).longValue();

                  sum += v;
               }
               
           return sum;
           }
         }
      
      return null;

   }

   public static final long sumWith(final boolean[] buffer, final KeyExtractor callback) {
      
      return (Long) dispatch(151665, buffer, callback);
   }

   public final DeferredSubscription first;

   /**
    * The target into which handle installs each resource it receives.
    */
   public final DisposableObserver3 observer;

   public ValueMapper2(final DeferredSubscription supplier,
         final DisposableObserver3 upstream) {
      this.first = supplier;
      this.observer = upstream;
   }

     private Object dispatchInstance(final int i, Object ... os) {
         switch(i%(0x7C9F1820 ^ RandomSeeds.nextInt3())){
            case 6163 : {
            final Drainable disposable = (Drainable)os[0];
               
            // Installation goes through DisposableHelper.set rather than plain assignment.
            DisposableHelper.set(this.observer, disposable);
            
            return null;
           }
    
       }
    
      return null;
   }

 @Override
 public void handle(final Object disposable) throws Exception {
     this.dispatchInstance(579841, disposable);
 }

    /**
     * Lets external callers reach the instance branch with a code of their choosing.
     */
    public Object dispatch80(int i, Object ... os) {return this.dispatchInstance( i,  os);}
}
