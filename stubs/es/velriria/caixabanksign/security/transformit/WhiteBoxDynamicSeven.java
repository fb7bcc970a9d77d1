package es.velriria.caixabanksign.security.transformit;

import es.velriria.caixabanksign.security.model.TransformItError;

// The Java side of the white-box RSA library with a device-generated key pair: its native
// methods are implemented by the app's native library; failures are reported through the
// TransformItError argument.
public final class WhiteBoxDynamicSeven {

    private WhiteBoxDynamicSeven() {
    }

    public static native void InitializeWhiteboxRSADynamic();

    public static native void GenerateKeyPair(TransformItError error);

    public static native byte[] GetPublicKey(TransformItError error);

    public static native String getPublicKeyWithoutHeader();

    public static native byte[] GetPublicExponent();

    public static native byte[] GetModulus();

    public static native byte[] GetWhiteBoxedPrivateKey();

    public static native byte[] RSASignDynamic(byte[] data, TransformItError error);

    public static native boolean RSAVerifyDynamic(byte[] data, byte[] signature, TransformItError error);

    public static native void FreeResourcesWBPK();
}
