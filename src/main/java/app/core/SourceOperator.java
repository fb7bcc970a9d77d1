/*
 * Base for operators that read from one Source5 and emit through Observable4. The constructor
 * rejects a null source using a decoded message; getSource returns it through dispatchSource, and
 * remainders without a case go to the superclass dispatch.
 */
package app.core;

public abstract class SourceOperator<T, R> extends Observable4<R> implements ValueSource5<T> {
    public final Source5<T> source;

    public SourceOperator(Source5<T> source5) {
        // The key comes from RandomSource.nextInt2(); each decoded character is offset by key XOR
        // its index, so every position is shifted differently.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffeb2d);
        // decodes the message for the null check
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            codes[index] = codec.decodeStep(codec.encodeStep(ch) - ((key | index) & (~key | ~index)));
            index++;
        }
        // Construction fails here when source5 is null, so source is never null in a built
        // operator.
        this.source = ObjectOps.requireNonNull(source5, new String(codes, 0, index));
    }

    @Override // app.core.ValueSource5
    public final Source5<T> getSource() {
        return (Source5) dispatchSource(466864, new Object[0]);
    }

    private Object dispatchSource(int i, Object... objArr) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 5284:
                return source;
            default:
                // The superclass receives the already reduced key, not the original id.
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSource(i, objArr);
    }
}
