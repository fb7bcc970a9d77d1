package app.core;

import android.view.View;

import java.util.List;
import java.util.ListIterator;

public class ClickListener4 implements View.OnClickListener {

    public static long firstSeed = -5454794857847146511L;

    public static long secondSeed = -7965400327305809232L;

    public final GeolocationActivity target;

    public ClickListener4(GeolocationActivity target) {
        this.target = target;
    }

    /**
     * Returns the last element of the list accepted by the matcher, or null.
     */
    public static final Object lastMatching(List list, ItemMatcher matcher) {
        short listBase = (short) (KeySeed.get() ^ 0x38fa);
        short listStep = (short) (KeySeed.get() ^ 0x1caf);
        int[] listChars = new int["".length()];
        CodePointReader listReader = new CodePointReader("");
        int listLength = 0;
        while (listReader.hasNext()) {
            int codePoint = listReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[listLength % keys.length];
            int offset = listLength * listStep + listBase;
            listChars[listLength] = mapper.fromValue(value - (key ^ offset));
            listLength++;
        }
        ParameterChecks.checkNotNull(list, new String(listChars, 0, listLength));

        short matcherKey = (short) (SaltSeed.get() ^ -2504);
        int[] matcherChars = new int["".length()];
        CodePointReader matcherReader = new CodePointReader("");
        int matcherLength = 0;
        while (matcherReader.hasNext()) {
            int codePoint = matcherReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            matcherChars[matcherLength] = mapper.fromValue(mapper.toValue(codePoint) - (matcherKey ^ matcherLength));
            matcherLength++;
        }
        ParameterChecks.checkNotNull(matcher, new String(matcherChars, 0, matcherLength));

        ListIterator iterator = list.listIterator(list.size());
        while (iterator.hasPrevious()) {
            Object item = iterator.previous();
            if ((Boolean) matcher.matches(item)) {
                return item;
            }
        }
        return null;
    }

    public static final byte convertThirdByte(byte[] bytes) {
        ParameterChecks.checkNotNull(bytes, NameDecoder.decode("",
                (short) (KeySeed.get() ^ 0x61d5), (short) (KeySeed.get() ^ 0x340)));
        return (Byte) ByteConverter.convert(bytes[2]);
    }

    @Override
    public void onClick(View v) {
        target.onAcceptClick();
    }

}
