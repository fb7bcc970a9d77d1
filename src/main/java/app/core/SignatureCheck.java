/*
 * Checks the installed package's signing certificates against a list of expected hashes, then runs
 * one of two static methods found by reflection depending on the result. The static initializer
 * invokes a no-argument static method by reflection and stores its String[] result in a static
 * field found by reflection. For each certificate, checkSignatures reads that field back, so the
 * initializer's write must succeed before any match can be found. Class and member names are built
 * at run time from code points.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Iterator;

public class SignatureCheck {
    /**
     * A static String[] set by reflection, not by direct assignment.
     */
    public static String[] expectedSignatures;

    static {
        // Any throwable from the reflective lookup or call escapes class initialization through
        // rethrow.
        try {
            int seedIndex = SeedState.getSeedIndex();
            int i = ~927688383 & 0x3b103c9a | ~990919834 & 0x374b66bf;
            short s = (short) (IntSource.nextValue() ^ (~-170015771 & seedIndex | ~seedIndex & 0xf5ddc3e5));
            short s2 = (short) (IntSource.nextValue() ^ (~-207319926 & i | ~i & 0xf3a48c8a));
            int[] iArr = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i2 = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CodecBase forCode = CodecBase.forCode(codePoint);
                int encodeStep = forCode.encodeStep(codePoint);
                iArr[i2] = forCode.decodeStep(encodeStep + (s + i2) + s2);
                i2++;
            }
            // Resolves the class named by the decoded string; if the lookup fails, the outer catch
            // handles it.
            Class<?> cls = Class.forName(new String(iArr, 0, i2));
            int i3 = 0x6bfff901 ^ 0x6bffd501;
            short s3 = (short) (SeedState.getSeedIndex() ^ (0x32d4f4ce | 0x32d4f837) & (~852817102 | ~852817975));
            int seedIndex2 = SeedState.getSeedIndex();
            short s4 = (short) (~i3 & seedIndex2 | ~seedIndex2 & i3);
            int[] iArr2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int i5 = 0;
            while (cursor2.hasNext()) {
                int codePoint = cursor2.nextCodePoint();
                CodecBase forCode = CodecBase.forCode(codePoint);
                int encodeStep = forCode.encodeStep(codePoint);
                int i7 = i5 * s4;
                iArr2[i5] = forCode.decodeStep(encodeStep - ((i7 | s3) & (~i7 | ~s3)));
                i5++;
            }
            // Looks for a no-argument method declared on that class, at any access level.
            Method declaredMethod = cls.getDeclaredMethod(new String(iArr2, 0, i5), new Class[0]);
            Object obj;
            try {
                // Access is opened first so that a non-public method can be invoked as a static
                // call with a null receiver.
                declaredMethod.setAccessible(true);
                obj = declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the invoked method's own exception, so callers see it rather than
                // InvocationTargetException.
                throw e.getCause();
            }
            // The invoked method must return a String[]; any other type fails this cast.
            String[] names = (String[]) obj;
            int i6 = 0xa7fb795 ^ 0xa7fea83;
            int i7 = ~378820307 & 0x169477b6 | ~378828726 & 0x169456d3;
            int nextInt3 = RandomSeeds.nextInt3();
            int nextInt32 = RandomSeeds.nextInt3();
            String className = DualKeyDecoder.decodeString("", (short) ((nextInt3 | i6) & (~nextInt3 | ~i6)),
                    (short) (~i7 & nextInt32 | ~nextInt32 & i7));
            int i10 = (0x6522a0f6 | 0x6522bd2c) & (~1696768246 | ~1696775468);
            int seedIndex3 = SeedState.getSeedIndex();
            short s5 = (short) ((seedIndex3 | i10) & (~seedIndex3 | ~i10));
            int[] iArr3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int i12 = 0;
            while (cursor3.hasNext()) {
                int codePoint = cursor3.nextCodePoint();
                CodecBase forCode = CodecBase.forCode(codePoint);
                int encodeStep = forCode.encodeStep(codePoint);
                iArr3[i12] = forCode.decodeStep(encodeStep + s5 + s5 + i12);
                i12++;
            }
            String fieldName = new String(iArr3, 0, i12);
            // Any error while locating or writing the target field is caught and ignored, so
            // initialization still completes.
            try {
                Class<?> cls2 = Class.forName(className);
                Field field;
                // The constant condition is false, so getDeclaredField is used, which finds fields
                // of any access on that class itself.
                if (0 != 0) {
                    field = cls2.getField(fieldName);
                } else {
                    field = cls2.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // A null receiver means the target must be a static field.
                field.set(null, names);
            } catch (Throwable th) {
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Hashes each signing certificate of the installed package and looks it up in the expected list.
    public static boolean checkSignatures(ReflectiveStringField reflectiveStringField) throws NoSuchAlgorithmException {
        // The Context comes from a no-argument static method found and invoked by reflection.
        try {
            int i = SeedStore.classSeed() ^ (~1491392437 & 0x598d7a50 | ~1502444112 & 0x58e4d7b5);
            Class<?> cls = Class.forName(StringDecoderB.decodeString("", (short) (SeedState.getSeedIndex() ^ i)));
            int i1 = (~723595314 & 0x140a1e8b | ~336207499 & 0x2b213032) ^ 0xc0d4e6fa;
            int i2 = (0x23cb7a67 | 0xdc34b511) & (~600537703 | ~-600525551);
            int nextInt2 = RandomSource.nextInt2();
            int nextInt22 = RandomSource.nextInt2();
            Method declaredMethod = cls.getDeclaredMethod(ScheduledTaskPool.decodeString("", (short) ((nextInt2 | i1) & (~nextInt2 | ~i1)),
                    (short) (~i2 & nextInt22 | ~nextInt22 & i2)), new Class[0]);
            Object context;
            try {
                declaredMethod.setAccessible(true);
                // Its result is cast to Context, so the invoked method must return one.
                context = declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Certificates are read from the file at the package's resource path through
            // ListItemView.readCertificates.
            Iterator iterator = ListItemView.readCertificates(((Context) context).getPackageResourcePath()).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Declared inside the loop, so the index into the expected list starts at zero for
                // every certificate.
                int index = 0;
                if (!hasNext) {
                    // Returns false once all certificates are done without a match, and also when
                    // there are none.
                    return false;
                }
                X509Certificate x509Certificate = (X509Certificate) iterator.next();
                String hash;
                try {
                    // The hash is the hex form of the mixed encoded certificate bytes.
                    hash = hashToHex(x509Certificate.getEncoded());
                } catch (CertificateEncodingException e) {
                    // A certificate that cannot be encoded is skipped, and the scan moves on to
                    // the next one.
                    continue;
                }
                // Hands each computed hash to the caller's ReflectiveStringField before the
                // comparison.
                reflectiveStringField.injectField(hash);
                int i6 = ~929236907 & 0x434b677 | ~70563447 & 0x376307ab;
                int i7 = (i6 | 0x3357c5e5) & (~i6 | ~861390309);
                int i8 = (0x38bcb0e | 0x4ec1bd70) & (~59493134 | ~1321319792);
                int nextInt3 = RandomSeeds.nextInt3();
                short s = (short) ((nextInt3 | i7) & (~nextInt3 | ~i7));
                short s2 = (short) (RandomSeeds.nextInt3() ^ (i8 | 0x4d4a6529) & (~i8 | ~1296721193));
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i10 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodecBase forCode = CodecBase.forCode(codePoint);
                    int encodeStep = forCode.encodeStep(codePoint);
                    iArr[i10] = forCode.decodeStep(encodeStep - (s + i10) - s2);
                    i10++;
                }
                // The class and field to read are resolved again for every certificate.
                String className = new String(iArr, 0, i10);
                int i11 = (0x75574aae | 0x8aa898b2) & (~1968655022 | ~-1968662350);
                int seed = SeedSource.getSeed();
                String fieldName = StringDecoder3.decodeString("", (short) (~i11 & seed | ~seed & i11));
                Object value = null;
                try {
                    Class<?> cls2 = Class.forName(className);
                    Field field;
                    if (0 != 0) {
                        field = cls2.getField(fieldName);
                    } else {
                        field = cls2.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    // Reads the static field that the initializer filled; value stays null if the
                    // lookup throws.
                    value = field.get(null);
                } catch (Throwable th) {
                }
                String[] signatures = (String[]) value;
                int length = signatures.length;
                // Linear scan with exact string equality; the first match ends the whole check
                // with true.
                while (index < length) {
                    if (signatures[index].equals(hash)) {
                        return true;
                    }
                    index++;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns a new one-element array whose single entry is decoded at run time.
     */
    public static String[] buildSignatureNames() {
        String[] strArr = new String[1];
        int seed = SeedGenerator.getSeed();
        int i1 = (seed | 0x686ba6c4) & (~seed | ~1751885508);
        int i2 = 0x577f2978 ^ 0xa8808809;
        int classSeed = SeedStore.classSeed();
        int classSeed2 = SeedStore.classSeed();
        strArr[0] = ScheduledTaskPool.decodeString("",
                (short) (~i1 & classSeed | ~classSeed & i1), (short) ((classSeed2 | i2) & (~classSeed2 | ~i2)));
        return strArr;
    }

    /**
     * Runs the bytes through ResourcesWrapper.mixBytes, then converts the result to text with
     * Registration.toHex.
     */
    public static String hashToHex(byte[] bArr) throws NoSuchAlgorithmException {
        return Registration.toHex(ResourcesWrapper.mixBytes(bArr));
    }

    /**
     * Runs checkSignatures and chooses which of two reflective static calls to make.
     */
    public static void enforceIntegrity() {
        boolean z = false;
        ReflectiveStringField reflectiveStringField = new ReflectiveStringField();
        try {
            // z ends up true only when checkSignatures returns false.
            z = checkSignatures(reflectiveStringField);
            if (z) {
                z = false;
            } else {
                z = true;
            }
        } catch (Exception e) {
        }
        // z is set when no certificate matched.
        if (z) {
            int i = (0x474e67b6 | 0x474e3cae) & (~1196320694 | ~1196309678);
            int i1 = 0x5f078de0 ^ 0x6ecfe3;
            int i2 = ~1600724423 & i1 | ~i1 & 0x5f691dc7;
            int nextInt3 = RandomSeeds.nextInt3();
            int nextInt32 = RandomSeeds.nextInt3();
            String convertChars = LookupHelper.convertChars("", (short) (~i & nextInt3 | ~nextInt3 & i), (short) (~i2 & nextInt32 | ~nextInt32 & i2));
            int i3 = (0x55457d90 | 0x554569fe) & (~1430617488 | ~1430612478);
            int seedIndex = SeedState.getSeedIndex();
            // The class and method names for this call are both decoded at run time.
            ReflectInvoker.invokeStatic(convertChars, StringDecoder3.decodeString("", (short) (~i3 & seedIndex | ~seedIndex & i3)));
        } else {
            int i4 = (0x148e8548 | 0x58844479) & (~344884552 | ~1485063289);
            int i5 = ~-1275771292 & i4 | ~i4 & 0xb3f54664;
            int nextValue = IntSource.nextValue();
            short s = (short) (~i5 & nextValue | ~nextValue & i5);
            int[] iArr = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i6 = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CodecBase forCode = CodecBase.forCode(codePoint);
                iArr[i6] = forCode.decodeStep(forCode.encodeStep(codePoint) - ((s & s) + (s | s) + s + i6));
                i6++;
            }
            String className = new String(iArr, 0, i6);
            int i7 = 0x27019d93 ^ 0x5a44e8c5;
            int i8 = ~-2101705533 & i7 | ~i7 & 0x82ba84c3;
            int classSeed = SeedStore.classSeed();
            // This call runs when a certificate matched.
            ReflectInvoker.invokeStatic(className, StringDecoderC.decodeString("", (short) (~i8 & classSeed | ~classSeed & i8)));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java infers T as an unchecked type at each throw site, so checked throwables pass
        // through without a throws clause. The RuntimeException return type lets callers write
        // throw rethrow(th), so the compiler sees the path end.
        throw (T) thrown;
    }
}
