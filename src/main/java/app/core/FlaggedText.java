package app.core;

/**
 * Texto con bandera
 */
public class FlaggedText {
    public String text;
    public boolean flagged;
    public static boolean enabled = true;

    public FlaggedText(String text, boolean flagged) {
        this.text = text;
        this.flagged = flagged;
    }

    // Aplica el combinador al valor y al callback
    public static final Object applyWith(Combiner combiner, Object first, Callback2 secondValue) {
        return (Object) dispatch(356078, combiner, first, secondValue);
    }

    // Método para obtener un Float aleatorio de un array
    public static final Float randomFloat(float[] values, RandomSource2 random) {
        return (Float) dispatch(540711, values, random);
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Combiner combiner = (Combiner) args[0];
                Object first = args[1];
                Callback2 callback = (Callback2) args[2];	// parameter
                MessageTask.checkNotNull((Object) combiner, (String) CipherUtils.decryptString((""), (short)(IntSource.next() ^ 0xffff9e37)));
                MessageTask.checkNotNull((Object) callback, (String) BooleanSingleWrapper.decryptString((""), (short)(0xffffcbc1 ^ RandomSource.nextInt2())));
                return ((Combiner) MappingObservable.requireValue((Object) combiner, (int)2)).combine(first, callback);
            }
            case 3: {
                float[] array = (float[]) args[0];	// parameter
                RandomSource2 random = (RandomSource2) args[1];
                MessageTask.checkNotNull(array, (String) Pair4.decodeString((""), (short)(0xffffe704 ^ IntSource.next())));
                MessageTask.checkNotNull((Object) random, (String) ToggleState.decodeString((""), (short)(0x1ee1 ^ SeedState.getSeedIndex())));
                return array.length == (0x0000 ^ 0) == true ? null : Float.valueOf(array[random.nextIndex(array.length)]);
            }
        }
        return null;
    }
}
