package app.core;

public class ErrorThrower {

    public static Object dispatch(int secretKey, Object... args) {
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    int seed = SeedState.getSeedIndex();
                    short key = (short) ((seed | 0x68f2) & (~seed | ~26866));
                    short offset = (short) (SeedState.getSeedIndex() ^ 0x1172);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper charMapper = CharMapper.forChar(codePoint);
                        codes[length] = charMapper.toChar(charMapper.toIndex(codePoint) - ((key & length) + (key | length)) - offset);
                        length++;
                    }
                    String message = new String(codes, 0, length);
                    throw new StateError(message);
                }
            default:
                return null;
        }
    }

    public static final Container createError() {
        return (Container) dispatch(422017);
    }
}
