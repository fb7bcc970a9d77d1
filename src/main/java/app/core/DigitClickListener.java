package app.core;

import android.view.View;

import java.util.Comparator;
import java.util.List;

public class DigitClickListener implements View.OnClickListener{

    public final RippleButton owner;

    public DigitClickListener(final RippleButton owner) {
        this.owner = owner;
    }

    private Object dispatchClick(int key, Object... args) {
        int processId = key % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (processId) {
            case 3236:
                final View view = (View) args[0];
                RippleButton.callSuperOnClick(owner);
                return null;
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchClick(key, args);
    }

    @Override
    public void onClick(final View v) {
        dispatchClick(491192, v);
    }

    public final static List sortedList(final Object[] array, final KeyExtractor keyExtractor) {

        return (List) dispatchStatic(553898, array, keyExtractor);
    }
    public static Object dispatchStatic(int methodKey, Object... args)
    {

        int methodId = methodKey % (RandomSeeds.nextInt3()^0x7c9f1820);

        switch(methodId)
        {

            case 2:
            {
                final Object[] array = (Object[])args[0];
                final KeyExtractor keyExtractor = (KeyExtractor)args[1];
                short arrayKey = (short) (RandomSeeds.nextInt3() ^ 0x313a);
                int[] arrayMessage = new int["".length()];
                CodePointReader arrayReader = new CodePointReader("");
                int arrayLength = 0;
                // each code point is shifted by twice the key plus its position
                while (arrayReader.hasNext()) {
                    int codePoint = arrayReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    arrayMessage[arrayLength] = codec.fromCode(arrayKey + arrayKey + arrayLength + code);
                    arrayLength++;
                }
                Preconditions2.checkNotNull(array, new String(arrayMessage, 0, arrayLength));
                int seed = Sequence.nextInt();
                short xorKey = (short) (~-6796 & seed | ~seed & ~0x1a8b);
                int seed2 = Sequence.nextInt();
                short stepKey = (short) ((seed2 | 0xffffab4f) & (~seed2 | ~-21681));
                int[] extractorMessage = new int["".length()];
                CodePointReader extractorReader = new CodePointReader("");
                int extractorLength = 0;
                while (extractorReader.hasNext()) {
                    int codePoint = extractorReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    extractorMessage[extractorLength] = codec.fromCode((extractorLength * stepKey ^ xorKey) + codec.toCode(codePoint));
                    extractorLength++;
                }
                Preconditions2.checkNotNull(keyExtractor, new String(extractorMessage, 0, extractorLength));
                final Comparator<Object> comparator = new KeyComparator(keyExtractor);
                return ResultChecker.sortedList(array, comparator);
            }
        }
        return null;
    }
}
