/*
 * A listener whose add path registers, on the given ScriptContext2, a JsThreadBridge that wraps
 * that context, while the remove path does nothing. Static helpers parse a BigInteger in a checked
 * radix and test whether a byte array has length zero. The switch case taken depends on the opcode
 * reduced modulo a runtime value.
 */
package app.core;

import java.math.BigInteger;

public class NumberUtils2 extends ItemListener {
    public static Object dispatchStatic(int opcode, Object... values) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                String value = (String) values[0];
                int radix = (int) values[1];
                int seed = SeedStore.classSeed();
                // value is null-checked before parsing, so a null fails here, not inside
                // BigInteger.
                MessageTask.checkNotNull(value, TextRevealer.reveal("", (short) (~-7120 & seed | ~seed & ~0x1bcf)));
                // The radix passes through AsyncInvoker.requireValidDigit first; BigInteger throws
                // NumberFormatException for characters that are not valid digits in that radix.
                return new BigInteger(value, AsyncInvoker.requireValidDigit(radix));
            case 4:
                byte[] data = (byte[]) values[0];
                // A null array throws NullPointerException rather than counting as empty.
                return data.length == 0;
        }
        return null;
    }

    private Object dispatch(int opcode, Object... values) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                ScriptContext2 ops = (ScriptContext2) values[0];
                // The bridge wraps the same context it is registered on, with a method name built
                // from two runtime seeds.
                JsThreadBridge t = new JsThreadBridge(ops);
                int v = SeedState.getSeedIndex();
                int w = SeedState.getSeedIndex();
                ops.registerJavaMethod(t, LongArrayFiller.decryptString("", (short) (v ^ 0x404c), (short) (w ^ 0x395f)));
                return null;
            case 1:
                ScriptContext2 ops1 = (ScriptContext2) values[0];
                // This path takes the context but does nothing with it.
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAdded(ScriptContext2 ops) {
        dispatch(323108, ops);
    }

    @Override
    public void onRemoved(ScriptContext2 ops) {
        dispatch(633025, ops);
    }

    @Override
    public Object invoke(int opcode, Object... values) {
        return dispatch(opcode, values);
    }

    public static final BigInteger parseBigInteger(String value, int radix) {
        return (BigInteger) dispatchStatic(501149, value, radix);
    }

    public static boolean isEmpty(byte[] data) {
        return (boolean) dispatchStatic(270358, (Object) data);
    }
}
