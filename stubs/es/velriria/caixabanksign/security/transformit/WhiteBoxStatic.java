package es.velriria.caixabanksign.security.transformit;

import es.velriria.caixabanksign.security.model.TransformItError;

// The Java side of the white-box RSA library with the key built into it: its native methods are
// implemented by the app's native library; failures are reported through the TransformItError argument.
public final class WhiteBoxStatic {

    private WhiteBoxStatic() {
    }

    public static native void InitializeWhiteboxRSAStatic();

    public static native byte[] RSASignStatic(byte[] data, TransformItError error);

    public static native boolean RSAVerifyStatic(byte[] data, byte[] signature);
}
