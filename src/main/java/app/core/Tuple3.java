package app.core;

import java.util.NoSuchElementException;

public class Tuple3 {
    public String first;
    public String second;
    public String third;

    public static String concat(String prefix, Object value) {
        return (String) dispatchSingle(422018, prefix, value);
    }

    public static final Object single(Object[] array, KeyExtractor keyExtractor) {
        return dispatchSingle(184635, array, keyExtractor);
    }

    // Runs the operation selected by its numeric code.
    public static Object dispatchSingle(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                return (String) args[0] + args[1];
            case 3: {
                Object[] obj = (Object[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int arraySeed = Sequence.nextInt();
                NullChecks.checkNotNull((Object) obj, PProfile.decryptString("", (short) (arraySeed ^ 26884)));

                // decode the null-check message for the predicate
                int messageSeed = KeySource.next();
                short messageKey = (short) (messageSeed ^ -23343);
                int[] messageChars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int messageLength = 0;
                while (reader.hasNext()) {
                    int charCode = reader.nextInt();
                    CodecBase codec = CodecBase.forInt(charCode);
                    short[] table = KeyTable.VALUES;
                    short tableKey = table[messageLength % table.length];
                    int mask = messageKey + messageLength;
                    messageChars[messageLength] = codec.decodeInt(codec.encodeInt(charCode) - (mask ^ tableKey));
                    messageLength++;
                }
                NullChecks.checkNotNull((Object) keyExtractor, new String(messageChars, 0, messageLength));

                int length = obj.length;
                int index = 0;
                boolean found = false;

                Object match = null;
                while (index < length) {
                    Object element = obj[index];
                    if ((Boolean) keyExtractor.extractKey(element)) {
                        if (found) {
                            throw new IllegalArgumentException(PushHost.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff47a)));
                        }

                        found = true;
                        match = element;
                    }

                    index++;
                }

                if (!found) {
                    int seed = MersenneTwisterRandom.randomInt();
                    throw new NoSuchElementException(Handshake.decodeString("", (short) (seed ^ -626)));
                } else {
                    return match;
                }
            }
        }
        return null;
    }

}
