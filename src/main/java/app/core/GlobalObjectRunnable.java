/*
 * Runs as a Task2 that asks a JsEngineBridge's runtime for the global object with a stored id. It
 * also has a static helper that unwraps a one-element boolean array. Instance and static calls
 * pass an integer opcode, reduced modulo a value derived from DispatchKey.get(), to choose a case.
 */
package app.core;

public final class GlobalObjectRunnable implements Task2 {
    public static long marker = 22876611072430776L;

    public final JsEngineBridge bridge;

    public final long objectId;

    public GlobalObjectRunnable(JsEngineBridge bridge, long objectId) {
        this.bridge = bridge;
        this.objectId = objectId;
    }

    public Object dispatch(int opcode, Object ... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchKey.get())) {
        case 4084:
            {
                JsEngineBridge bridge = this.bridge;
                long objectId = this.objectId;
                // Copies both fields into locals and returns whatever the runtime's
                // _getGlobalObject gives for the stored id.
                return bridge.runtime._getGlobalObject(objectId);
            }

        default:
            return null;
        }
    }

    public static void check() {
        staticInvoke(507740);

    }

    public static Object staticInvoke(int opcode, Object ... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchKey.get())) {
        case 2:
            // The exception is passed through FrameTicker.wrap before it is thrown.
            throw (IllegalStateException) FrameTicker.wrap(new IllegalStateException());

        case 3:
            {
                boolean[] values = (boolean[]) args[0];
                // Two shorts from IntProvider set the per-character shifts used to build the
                // message for the null check below.
                short short1 = (short)(IntProvider.nextInt() ^ 0xffffeb3c);
                short short2 = (short)(IntProvider.nextInt() ^ 0xffffea55);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point is shifted down by short1 plus its position, then up by
                    // short2, through the CharCodec chosen for that character.
                    int decodedChar = codec.toCode(ch) - (short1 + count);
                    codes[count] = codec.toChar(decodedChar + short2);
                    count++;
                }

                String decodedText = new String(codes, 0, count);

                Preconditions2.checkNotNull(values, decodedText);
                // Only an array of exactly one element yields a value, e.g. {true} gives TRUE,
                // while {} or {true, false} give null.
                return values.length == 1 ? Boolean.valueOf(values[0]) : null;
            }

        default:
            return null;
        }
    }

    public static final Boolean singleOrNull(boolean[] values) {
        return (Boolean) staticInvoke(19785, new Object[]{values});
    }

    @Override
    public final Object run() {
        return dispatch(248062);
    }

    public Object invoke(int opcode, Object...args) {
        return dispatch(opcode, args);

    }

}
