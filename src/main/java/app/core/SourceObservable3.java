package app.core;

public final class SourceObservable3<T> extends Observable7 {
   public final Source5<T> source;
    
   public SourceObservable3 (Source5<T> source) {
        this.source = source;
    }

     public static final short parseShort(String s, int radix) {
     // decode the message for the null check
     short key = (short) (CipherShift.value() ^ 0xffffd935);
     int[] codePoints = new int["".length()];
     CodePointReader reader = new CodePointReader("");
     int count = 0;
     while (reader.hasNext()) {
         int codePoint = reader.next();
         GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
         codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ count));
         count++;
     }
     NullChecks.checkNotNull(s, new String(codePoints, 0, count));
     return Short.parseShort(s, RadixChecks.checkRadix(radix));
     }
    @Override
   public void subscribeActual (final ResultCallback9 t) {
        this.source.subscribe(new ForwardingSubscriber2<T>(t));
    }
}
