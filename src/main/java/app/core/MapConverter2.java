/*
 * Converts between a Map of serializable keys and values and the String it is stored as, serving
 * as a TypeConverter. Each interface method forwards a code to dispatchConvert. Its handlers parse
 * text with GsonProvider.gson into a read-only map, turn a map into text with
 * TypeCoercions.toStringOrEmpty, and report the mapped type, the persisted type String and a null
 * maximum length. A static helper substitutes a default map for null. parseCertificates reads
 * certificate chains one entry after another from a buffer, and the whole read fails on the first
 * bad entry.
 */
package app.core;

import android.text.TextUtils;

import java.io.IOException;
import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Converts a map field to and from its persisted string form.
 */
public class MapConverter2<K extends Serializable, V extends Serializable>
    implements TypeConverter {

    @Override
    public Class<Map<K, V>> getMappedType() {
        return (Class<Map<K, V>>) dispatchConvert(509439);
    }

    @Override
    public Class<String> getPersistedType() {
        return (Class) dispatchConvert(131614);
    }

    @Override
    public Integer getMaxLength() {
        return (Integer) dispatchConvert(592547);
    }

    @Override
    public Object convertToMapped(Class type, Object obj) {
        return dispatchConvert(468825, type, obj);
    }

    @Override
    public Object convertToPersisted(Object value) {
        return dispatchConvert(66592, value);
    }

    public Map<K, V> fromJson(Class<? extends Map<K, V>> mappedClass, String value) {
        return (Map) dispatchConvert(375859, mappedClass, value);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchConvert(i, objArr);
    }

    // Routes each call to its handler by code.
    private Object dispatchConvert(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 1:
                {
                    Class cls = (Class) objArr[0];
                    String str = (String) objArr[1];
                    // A null or zero-length string yields Collections.emptyMap() without calling
                    // Gson. Any other text is parsed into cls and wrapped as unmodifiable, so
                    // callers cannot change the returned map in either case.
                    obj = TextUtils.isEmpty(str) ? Collections.emptyMap() : Collections.unmodifiableMap((Map) GsonProvider.gson.fromJson(str, cls));
                    break;
                }
            case 651:
                // Delegates to fromJson, which re-enters dispatchConvert with its own code instead
                // of parsing here.
                obj = fromJson((Class) objArr[0], (String) objArr[1]);
                break;
            case 652:
                {
                    Map map = (Map) objArr[0];
                    // A null map is persisted as null rather than as text; a non-null map goes
                    // through TypeCoercions.toStringOrEmpty.
                    obj = map == null ? null : TypeCoercions.toStringOrEmpty(map);
                    break;
                }
            case 1701:
                // Reports the concrete class of the shared empty map instead of the Map interface;
                // getMappedType unchecked-casts it to Class<Map<K, V>>.
                obj = Collections.emptyMap().getClass();
                break;
            case 5681:
                // The Integer result is null here, so callers must not unbox it.
                obj = null;
                break;
            case 6328:
                obj = String.class;
                break;
            default:
                return null;
        }
        return obj;
    }

    public static final Map orEmpty(Map map) {
        return (Map) dispatchEmpty(250575, map);
    }

    /**
     * Returns the given map when it is non-null and NotificationConfigBean.defaultMap() otherwise.
     * Codes outside the single label return null, and orEmpty passes that null on.
     */
    public static Object dispatchEmpty(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 3:
                {
                    Map map = (Map) objArr[0];
                    return map == null ? NotificationConfigBean.defaultMap() : map;
                }
            default:
                return null;
        }
    }

    // Reads the length-prefixed certificate entries held in the given buffers.
    public static List parseCertificates(MediaBuffers certificateBytes) {
        List certs = new ArrayList<>();
        int factoryMask = (0x6efc5645 | 0x7e3bb2ce) & (~1862030917 | ~2117841614) ^ 0xef38641e;
        int factoryKey = FactoryKey.value();
        CertificateFactory certificateFactory;
        // The factory type name is built at run time from FactoryKey. If the platform has no such
        // factory, the CertificateException is rethrown as a RuntimeException with a generated
        // message, keeping the original as its cause.
        try {
            certificateFactory = CertificateFactory.getInstance(ResourceStrings.decodeText("", (short) ((factoryKey | factoryMask) & (~factoryKey | ~factoryMask))));
        } catch (CertificateException e) {
            int mask = 0x15547167 ^ 0x7f45975a;
            int mask1 = (mask | 0x95ee370d) & (~mask | ~-1779550451);
            int mask2 = ~-1770707339 & 0x698aafb7 | ~1770696631 & 0x96752675;
            int key1 = FactoryKey.value();
            short s1 = (short) ((key1 | mask1) & (~key1 | ~mask1));
            int key2 = FactoryKey.value();
            short s2 = (short) ((key2 | mask2) & (~key2 | ~mask2));
            int[] is = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodecBase codec = CodecBase.forCode(c);
                int code = codec.encodeStep(c);
                short[] shifts = KeyTable.SHIFTS;
                short shift = shifts[length % shifts.length];
                int doubled = s1;
                int carry = s1;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                int offset = doubled + length * s2;
                int mixed = (shift | offset) & (~shift | ~offset);
                is[length] = codec.decodeStep((mixed & code) + (mixed | code));
                int step = 1;
                while (step != 0) {
                    int sum = length ^ step;
                    step = (length & step) << 1;
                    length = sum;
                }
            }
            throw new RuntimeException(new String(is, 0, length), e);
        }

        ByteBuffer data;
        try {
            // The outer buffer is built once from certificateBytes.data. An IOException at this
            // step becomes a SecurityException that keeps the original as its cause.
            data = ClientBuilder.build(certificateBytes.data);
        } catch (IOException e) {
            int mask = (0x700aa2f0 | 0x65ca4a05) & (~1879745264 | ~1707756037);
            int mask1 = ~364959494 & mask | ~mask & 0x15c0d706;
            int key = ReadKey.value();
            throw new SecurityException(u45fu3c0.Ū("", (short) ((key | mask1) & (~key | ~mask1))), e);
        }

        // Counts the entries read so far and is appended to the failure message, so a failure on
        // the third entry reports 2.
        int i = 0;
        // Each pass builds a sub-buffer from data with ClientBuilder.build and hands it, the
        // factory and certificateBytes.owner to CertificateChainParser. The loop stops once data
        // has no bytes left, so an empty buffer returns an empty list.
        while (data.hasRemaining()) {
            try {
                certs.add(
                    CertificateChainParser.parseCertificateChain(ClientBuilder.build(data), certificateFactory, certificateBytes.owner)
                );
            } catch (IOException | BufferUnderflowException | SecurityException e) {
                int mask = 0x60a24b57 ^ 0x9f5dc1dc;
                int mask1 = (~831408073 & 0x466f7035 | ~1181708341 & 0x318e47c9) ^ 0x881e98d5;
                int key1 = IndexKey.value();
                short s1 = (short) (~mask & key1 | ~key1 & mask);
                int key2 = IndexKey.value();
                short s2 = (short) (~mask1 & key2 | ~key2 & mask1);
                int[] is = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int offset = s1 + length;
                    is[length] = codec.decodeStep((offset & code) + (offset | code) - s2);
                    length++;
                }
                StringBuilder builder = new StringBuilder().append(new String(is, 0, length)).append(i);
                int mask2 = 0x5d05e52a ^ 0x2cca3329;
                int mask3 = ~998445904 & 0x2418cbce | ~605604814 & 0x3b831350;
                short s3 = (short) (SwitchKey.value() ^ (mask2 | 0x71cfd464) & (~mask2 | ~1909445732));
                short s4 = (short) (SwitchKey.value() ^ (~530302995 & mask3 | ~mask3 & 0x1f9bc813));
                int[] is1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] shifts = KeyTable.SHIFTS;
                    short shift = shifts[length1 % shifts.length];
                    int step = length1 * s4;
                    int offset = (step & s3) + (step | s3);
                    is1[length1] = codec.decodeStep(code - ((shift | offset) & (~shift | ~offset)));
                    length1 = (length1 & 1) + (length1 | 1);
                }
                throw new SecurityException(builder.append(new String(is1, 0, length1)).toString(), e);
            }
            i++;
        }

        // Holds one parsed chain per entry, in buffer order.
        return certs;
    }
}
