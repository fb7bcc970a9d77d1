package com.dortevik.revelocksdklib.services;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import com.dortevik.revelocksdklib.utils.injection.Component;

import app.core.CharCodec;
import app.core.CodePointIterator;
import app.core.DualKeyTextDecoder;
import app.core.OffsetSource;
import app.core.PadSource;
import app.core.ShiftSource;
import app.core.StringDecoder;

@Component
public class Hasher {

    public final byte[] key = ConfigService.getPackageName().getBytes();

    /**
     * 将字符串按解码出的字符集转为字节，并与密钥异或。
     *
     * @param source 要编码的字符串
     * @return 编码后的字节；字符集不受支持时为空数组
     */
    public byte[] encode(final String source) {

        // 解码字符集名称后把字符串转为字节数组并与密钥异或
        String charsetName = DualKeyTextDecoder.decode("", (short) (OffsetSource.value() ^ 0xFFFFC7AF),
                (short) (OffsetSource.value() ^ 0xFFFFFEF3));
        try {
            byte[] bytes = source.getBytes(charsetName);
            xorInPlace(bytes, key);
            return bytes;

        } catch (final UnsupportedEncodingException e) {
            return new byte[0];
        }
    }

    /**
     * 使用密钥还原之前编码的字节数组，并把结果解码为文本。
     *
     * @param code 之前编码的字节
     * @return 还原的文本；字符集不受支持时为 null
     */
    public String decode(final byte[] code) {

        // 复制字节数组后与密钥异或还原
        byte[] oc = Arrays.copyOf(code, code.length);
        xorInPlace(oc, key);

        // 解码字符集名称
        short base = (short) (PadSource.value() ^ 0xFFFFEBB1);
        short step = (short) (PadSource.value() ^ 0xFFFFB4C0);
        int[] decoded = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            int mix = base ^ (index * step);
            decoded[index] = codec.encode(mix + value);
            index++;
        }
        String charsetName = new String(decoded, 0, index);

        String link = null;

        try {
            link = new String(oc, charsetName);

        } catch (final UnsupportedEncodingException e) {

        }

        return link;
    }

    private void xorInPlace(byte[] target, byte[] mask) {
        for (int i = 0; i < target.length; i++) {
            byte val = target[i];
            byte maskVal = mask[i % mask.length];
            target[i] = (byte) (val & ~maskVal | ~val & maskVal);
        }
    }

    /**
     * 计算并返回给定字节数据的十六进制摘要字符串。
     *
     * @param input  输入的字节数据
     * @return       数据的十六进制摘要字符串；算法不可用时为空字符串
     */
    public static String digestHex(byte[] input) {
        String algorithm = StringDecoder.decode("", (short) (ShiftSource.value() ^ 0xFFFFC86D));
        String result = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] digest = messageDigest.digest(input);
            result = new BigInteger(1, digest).toString(16);
        } catch (NoSuchAlgorithmException e) {
        }
        return result;
    }

}
