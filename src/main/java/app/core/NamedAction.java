/*
 * Keeps a name and a Runnable slot, which stays null until set from outside. With active set to
 * true, the two-argument constructor decodes a message text and passes it to Logger2.info with the
 * name as the only argument.
 */
package app.core;

public abstract class NamedAction {

    public final String name;
    public Runnable action = null;

    public NamedAction(String name) {
        this.name = name;
    }

    public NamedAction(String name, boolean active) {
        this.name = name;
        if (active) {
            Object[] args = {name};
            int seed = RandomSource.nextInt2();
            // (~a & b | ~b & a) here is the random seed XOR a constant, and ~0x608b equals -24716,
            // so key is that constant's 16-bit complement mixed with the seed.
            short key = (short) (~-24716 & seed | ~seed & ~0x608b);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                // (index ^ key) + code, added with carries
                int sum = ~index & key | ~key & index;
                // The carry loop adds code to (index ^ key) with bit operations until no carry is
                // left.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.decodeStep(sum);
                index++;
            }
            Logger2.info(this, new String(codes, 0, index), args);
        }
    }
}
