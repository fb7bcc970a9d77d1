/*
 * Pairs each byte of an index array with the matching element of an iterable through a
 * caller-supplied Combiner. As an instance, it also clears a visibility flag on the wrapped
 * ActionBarHelper. mapAll and setListener each hand a fixed selector to a dispatch method that
 * picks its case by the selector's remainder against a seed-mixed divisor, returning null when no
 * case matches. invoke exposes the instance dispatch directly.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListMapper implements DispatchCallback {


    /**
     * Helper whose actionBarVisible flag the instance dispatch clears; stored as given, with no
     * null check.
     */
    public final ActionBarHelper source;

    public ListMapper(ActionBarHelper source) {
        this.source = source;
    }
  public static final List mapAll(byte[] index, Iterable values, Combiner combine) {
        int SID = 151664;
        List SUCCESS = (List) ProfileListener(SID, index, values, combine);
        return SUCCESS;
    }
    public static Object ProfileListener(int SID, Object... args) {
        // Only a remainder of 2 runs the mapping; any other remainder returns null.
        switch (SID % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte[] indexArg = (byte[]) args[0];
                byte[] index = indexArg;
                Iterable valuesArg = (Iterable) args[1];
                Iterable values = valuesArg;
                Combiner combineArg = (Combiner) args[2];
                Combiner combine = combineArg;

                /*
                 * Pairs each byte with the matching value through the combine
                 * function, stopping at the shorter of the two.
                 */



                int indexSeed = RandomSource.nextInt2();
                // (s | c) & (~s | ~c) equals s ^ c, so both key and step are a seed XOR a
                // constant, cut to short.
                short indexKey = (short) ((indexSeed | 0xffff927d) & (~indexSeed | ~-28035));
                int indexSeed1 = RandomSource.nextInt2();
                short indexStep = (short) ((indexSeed1 | 0xffffc9a7) & (~indexSeed1 | ~-13913));

                int timestamps[] = new int[ "".length()];

                StringCharReader indexReader = new StringCharReader("");
                int indexCount = 0;
                while (indexReader.hasNext()) {
                  int c = indexReader.nextChar();
                  CharCodec codec = CharCodec.forCode(c);

                  int timeStamp = codec.encodeStep( c );


                   short[] decodeCodes = JsonMapAccessor.decodeTable;
                                        short tableValue = decodeCodes[indexCount % decodeCodes.length];
                   int offset = indexCount * indexStep + indexKey;
                   int arrayFilledCount = (tableValue | offset) &(~tableValue | ~offset);
                  
                  // Each character loses its position offset XOR a decodeTable entry chosen by
                  // position modulo table length.
                  timeStamp = timeStamp - arrayFilledCount;
                  timeStamp = codec.decodeStep ( timeStamp);
                  timestamps[indexCount] = timeStamp ; 
                  indexCount += 1; indexCount--; indexCount ++;
                }
                String indexText = new String(timestamps ,0, indexCount ); 

                // index, values and combine each go to MessageTask.checkNotNull with a built
                // message before any of them is used.
                MessageTask.checkNotNull(index, indexText);

              int valuesSeed = SeedState.getSeedIndex();
                short valuesKey = (short) (valuesSeed ^ 0x36a8);

                int mageModules[] = new int[ "".length()];

                StringCharReader valuesReader = new StringCharReader("");
                int valuesCount = 0;
                while (valuesReader.hasNext()) {
                  int c = valuesReader.nextChar();
                  CharCodec codec = CharCodec.forCode(c);

                  int timeStamp = codec.encodeStep( c );
                  timeStamp = timeStamp - ((valuesCount | valuesKey ) & (~valuesCount | ~valuesKey )) ;
                  timeStamp = codec.decodeStep ( timeStamp);
                  mageModules[valuesCount] = timeStamp ; 
                  valuesCount += 1; valuesCount--; valuesCount ++;
                }
                String processedLoc = new String(mageModules ,0, valuesCount ); 

                MessageTask.checkNotNull(values, processedLoc);

                String ruleList =  LongArrayFiller.decryptString("", 
                   (short) (SeedStore.classSeed() ^ 0xffffe2fa),
                   (short) (SeedStore.classSeed() ^ 0xffff97c3));
                MessageTask.checkNotNull(combine, ruleList);

                int size = index.length;
                // The initial capacity is the smaller of Transformer10.sizeOrDefault(values, 10)
                // and the byte count, so an empty index gives a capacity of 0.
                List out = new ArrayList (Math.min(Transformer10.sizeOrDefault(values, 10), size));

                int i = 0;
                for (Object value : values) {
                    // With 3 bytes and 5 values the output holds 3 results; with 5 bytes and 2
                    // values it holds 2.
                    if (i >= size) break;
                    // Byte i, read through ResultDispatcher.byteAt and boxed by ByteWrapper.box,
                    // is the key passed to combine along with the current value.
                    Object key = ByteWrapper.box(ResultDispatcher.byteAt(index, i));
                    out.add(combine.apply(key, value));
                    i++;
                }

                return out;
        }
        return null;
    }

    private Object instanceDispatch(int SID, Object... args) {
        switch (SID % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // A remainder of 6551 clears the helper's action bar flag and returns null; other
            // remainders also return null.
            case 6551:
                PropertyMap listener = (PropertyMap) args[0];

                 Object result = null;

                              source.actionBarVisible = false;
                 return result;
        }
        return null;
    }

    /**
     * Forwards any selector and arguments to the instance dispatch unchanged.
     */
    public Object invoke(int i, Object... os) { return this.instanceDispatch(i, os); }

    /**
     * Routes through instanceDispatch with a fixed selector, passing the listener as the only
     * argument.
     */
    @Override
    public final void setListener(PropertyMap listener) { this.instanceDispatch( 39521, listener); }
}
