/*
 * Encrypts a byte array with a javax.crypto Cipher that is set up in encrypt mode from
 * caller-supplied key and IV bytes. The key algorithm name and the transformation string are both
 * built at run time, one character at a time, through CodecBase decode steps that take per-call
 * seeds. removeFromMap and getValue are thin helpers: the first goes through the switch in
 * dispatchMapOp, the second returns RandomSeeds.nextInt directly.
 */
package app.core;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {
    /**
     * Any JCE failure reaches the caller unchanged, because every checked exception is declared,
     * including an unknown algorithm or padding, a key length or IV length the algorithm rejects,
     * and a padding error.
     */
    public static byte[] encrypt(byte[] data, byte[] keyBytes, byte[] ivBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        int randomInt = MersenneTwisterRandom.randomInt();
        int mask = ~-1182977922 & 0x580c12e8 | ~1477186280 & 0xb97d307e;
        // Since (a | b) & (~a | ~b) equals a ^ b, shift is CipherSeed.get() ^ (randomInt ^ mask).
        short shift = (short) (CipherSeed.get() ^ (randomInt | mask) & (~randomInt | ~mask));
        int[] algorithmChars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encodeStep = forCode.encodeStep(nextChar);
            // (x & y) + (x | y) equals x + y, so i3 is 2 * shift and i5 is 3 * shift. Each
            // character is therefore shifted back by 3 * shift + i; for example, shift 2 at index
            // 1 subtracts 7.
            int i3 = (shift & shift) + (shift | shift);
            int i5 = (i3 & shift) + (i3 | shift);
            algorithmChars[i] = forCode.decodeStep(encodeStep - ((i5 & i) + (i5 | i)));
            // Same identity as above: this is i + 1, which also leaves i as the length passed to
            // new String.
            i = (i & 1) + (i | 1);
        }
        String str = new String(algorithmChars, 0, i);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, str);
        int i1 = 0x1e01fe80 ^ 0x66845ffd;
        // 0x877a1856 and -2022041514 are the same int, so tableMask is i1 ^ 0x877a1856 and
        // tableShift is nextInt ^ tableMask.
        int tableMask = (i1 | 0x877a1856) & (~i1 | ~-2022041514);
        int nextInt = SeedSequence.nextInt();
        short tableShift = (short) ((nextInt | tableMask) & (~nextInt | ~tableMask));
        int[] transformationChars = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int i4 = 0;
        while (reader2.hasNext()) {
            int nextChar2 = reader2.nextChar();
            CodecBase forCode2 = CodecBase.forCode(nextChar2);
            int encodeStep2 = forCode2.encodeStep(nextChar2);
            short[] table = JsonMapAccessor.decodeTable;
            // The table index wraps with a modulo, so a decoded string longer than
            // JsonMapAccessor.decodeTable reuses its entries cyclically.
            short s2 = table[i4 % table.length];
            int i5 = tableShift;
            int i6 = i4;
            // Carry-propagating addition: when it ends, i5 holds tableShift + i4.
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
            // The amount subtracted is i5 ^ s2, which ties each character to both its position and
            // its table entry.
            transformationChars[i4] = forCode2.decodeStep(encodeStep2 - (((~i5) & s2) | ((~s2) & i5)));
            i4 = (i4 & 1) + (i4 | 1);
        }
        Cipher cipher = Cipher.getInstance(new String(transformationChars, 0, i4));
        // Mode constant 1 is Cipher.ENCRYPT_MODE, so this method can only encrypt.
        cipher.init(1, secretKeySpec, iv);
        return cipher.doFinal(data);
    }

    public static final Object removeFromMap(Map map, Object key) {
        return dispatchMapOp(79130, map, key);
    }

    /**
     * The case is picked by the remainder of code modulo 0x7C9F1820 ^ RandomSeeds.nextInt3(). Any
     * remainder with no matching case returns null.
     */
    public static Object dispatchMapOp(int code, Object... args) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Map map = (Map) args[0];
                Object obj = args[1];
                int nextInt3 = RandomSeeds.nextInt3();
                // ~9140 & n | ~n & 0x23b4 equals n ^ 9140, because 0x23b4 is 9140. A null map
                // fails this check before remove is called.
                MessageTask.checkNotNull(map, Pair4.decodeString("", (short) (~9140 & nextInt3 | ~nextInt3 & 0x23b4)));
                // Whatever Map.remove returns is passed back unchanged, so the result is null both
                // when the key is absent and when the default case runs.
                return SeekHandler.asMap(map).remove(obj);
            default:
                return null;
        }
    }

    public static int getValue() {
        return RandomSeeds.nextInt();
    }
}
