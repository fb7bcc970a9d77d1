package app.core;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;

public class TextSource extends ViewBuilder {
    public static long serialVersionUID = -6178010334400373240L;

    public TextSource(@NonNull Tracker3 eventBus, @NonNull String group) {
        super(eventBus, group);
    }
    public static final long hashLongArray(long[] values) {return (Long) dispatchStatic(316514,values);}
    public static final char firstChar(CharSequence sequence) {return (Character) dispatchStatic(164856,sequence);}

    @Override
    public ViewBuilder self() {return (ViewBuilder) dispatchInstance(369268);}
    @Override
    public EventReporter toHelper() {return (EventReporter) dispatchInstance(197823);}

    public Object dispatch(int key, Object... args) {return dispatchInstance(key, args);}

    public static Object dispatchStatic(int key, Object... args){
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 6:{
                CharSequence s=(CharSequence)args[0];
                MessageTask.checkNotNull(s, CipherUtils.s("", (short) (RandomSeeds.nextInt() ^ 0x4803)));
                boolean z=s.length()==0;
                if (!z) {
                    return s.charAt(0);
                }
                // Empty input: build the error message at runtime and fail
                int seedValue = SeedSource.value();
                short seed = (short) (seedValue ^ 0xffff86d7);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short keyValue = keys[index % keys.length];
                    codePoints[index] = codec.encode(decoded - ((seed + index) ^ keyValue));
                    index++;
                }
                throw new NoSuchElementException(new String(codePoints, 0, index));
            }
            case 2:{
                long[] hs=(long[])args[0];
                MessageTask.checkNotNull(hs, StringDecoder3.d("", (short) (0xffffd89a ^ SeedStore.classSeed())));
                return LongBoxer.box(Environment2.convert(hs));
            }
            default:
                return null;

        }
    }

    private Object dispatchInstance(int key, Object... args){
        int reduced = key % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (reduced) {
            case 3:
                return super.toHelper();
            case 4:
                return this;
            default:
                return super.dispatch(reduced,args);
        }
    }

   public String getText() {
      return null;
   }
}
