// Stand-in for the Java side of the white-box RSA library with a device-generated key pair (its native
// library is a vendor's and is not here): java.security does the work on a key pair kept in memory.
// The pair is made on first use or by GenerateKeyPair; FreeResourcesWBPK drops it. Signatures are
// SHA256withRSA over the data given (a guess: the native library's scheme is not known). Failures are
// reported through the TransformItError argument: an empty error on success, else code and message.
package es.velriria.caixabanksign.security.transformit;

import android.util.Base64;

import es.velriria.caixabanksign.security.model.TransformItError;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

public final class WhiteBoxDynamicSeven {

    private static KeyPair keyPair;

    private WhiteBoxDynamicSeven() {
    }

    public static synchronized void InitializeWhiteboxRSADynamic() {
        if (keyPair == null) {
            keyPair = newKeyPair();
        }
    }

    public static synchronized void GenerateKeyPair(TransformItError error) {
        try {
            keyPair = newKeyPair();
            error.setError("");
        } catch (RuntimeException e) {
            fail(error, e);
        }
    }

    // The X.509 public key in PEM form.
    public static byte[] GetPublicKey(TransformItError error) {
        try {
            byte[] pem = ("-----BEGIN PUBLIC KEY-----\n" + Base64.encodeToString(publicKey().getEncoded(), Base64.DEFAULT)
                    + "-----END PUBLIC KEY-----\n").getBytes();
            error.setError("");
            return pem;
        } catch (RuntimeException e) {
            fail(error, e);
            return null;
        }
    }

    // The X.509 public key in Base64, without the PEM header and footer lines.
    public static String getPublicKeyWithoutHeader() {
        return Base64.encodeToString(publicKey().getEncoded(), Base64.NO_WRAP);
    }

    public static byte[] GetPublicExponent() {
        return unsigned(publicKey().getPublicExponent().toByteArray());
    }

    public static byte[] GetModulus() {
        return unsigned(publicKey().getModulus().toByteArray());
    }

    // The private key in PKCS#8 form.
    public static synchronized byte[] GetWhiteBoxedPrivateKey() {
        InitializeWhiteboxRSADynamic();
        return keyPair.getPrivate().getEncoded();
    }

    public static synchronized byte[] RSASignDynamic(byte[] data, TransformItError error) {
        try {
            InitializeWhiteboxRSADynamic();
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(data);
            byte[] signed = signature.sign();
            error.setError("");
            return signed;
        } catch (GeneralSecurityException | RuntimeException e) {
            fail(error, e);
            return null;
        }
    }

    public static synchronized boolean RSAVerifyDynamic(byte[] data, byte[] signed, TransformItError error) {
        try {
            InitializeWhiteboxRSADynamic();
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(keyPair.getPublic());
            signature.update(data);
            boolean valid = signature.verify(signed);
            error.setError("");
            return valid;
        } catch (GeneralSecurityException | RuntimeException e) {
            fail(error, e);
            return false;
        }
    }

    public static synchronized void FreeResourcesWBPK() {
        keyPair = null;
    }

    private static synchronized RSAPublicKey publicKey() {
        InitializeWhiteboxRSADynamic();
        return (RSAPublicKey) keyPair.getPublic();
    }

    static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // Fills the error's fields as the callers read them (setError parses the native library's JSON).
    static void fail(TransformItError error, Exception e) {
        error.code = e.getClass().getSimpleName();
        error.message = String.valueOf(e.getMessage());
        error.error = error.code + ": " + error.message;
    }

    // A BigInteger's bytes without the sign byte.
    private static byte[] unsigned(byte[] bytes) {
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }
}
