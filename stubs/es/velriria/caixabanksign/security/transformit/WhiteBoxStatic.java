// Stand-in for the Java side of the white-box RSA library with the key built into it (its native
// library is a vendor's and is not here): java.security signs and verifies with a key pair made when
// the library is initialised (InitializeWhiteboxRSAStatic, or first use); no key is written here.
// Signatures are SHA256withRSA, as in WhiteBoxDynamicSeven; failures go to the TransformItError argument.
package es.velriria.caixabanksign.security.transformit;

import es.velriria.caixabanksign.security.model.TransformItError;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Signature;

public final class WhiteBoxStatic {

    private static KeyPair keyPair;

    private WhiteBoxStatic() {
    }

    public static synchronized void InitializeWhiteboxRSAStatic() {
        if (keyPair == null) {
            keyPair = WhiteBoxDynamicSeven.newKeyPair();
        }
    }

    public static synchronized byte[] RSASignStatic(byte[] data, TransformItError error) {
        try {
            InitializeWhiteboxRSAStatic();
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(data);
            byte[] signed = signature.sign();
            error.setError("");
            return signed;
        } catch (GeneralSecurityException | RuntimeException e) {
            WhiteBoxDynamicSeven.fail(error, e);
            return null;
        }
    }

    public static synchronized boolean RSAVerifyStatic(byte[] data, byte[] signed) {
        try {
            InitializeWhiteboxRSAStatic();
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(keyPair.getPublic());
            signature.update(data);
            return signature.verify(signed);
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }
}
