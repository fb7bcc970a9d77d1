/*
 * Handles a successful API response that carries encryption data. It updates its owner first, then
 * hands the result on to ApiCallback. success() goes through the seeded dispatcher, and codes with
 * no local case go on to the parent's dispatch.
 */
package app.core;

import es.telsania.app.service.autorizacion.DatosEncriptacion;

import retrofit.client.Response;

public class EncryptedCallback extends ApiCallback {
    public final AuthValidatorBean owner;

    public EncryptedCallback(final AuthValidatorBean owner, final ResultCode key, final Receiver2 callback) {
        super(key, callback);
        this.owner = owner;
    }

    private Object dispatchEvent(int requestCode, Object... args) {
        int realRequestCode = requestCode % (0x7C9F1820 ^ SeedStore.seed());

        switch (realRequestCode) {
            case 4570: {
                // Clears the owner's login data, then stores the body cast to DatosEncriptacion; a
                // body of another type throws ClassCastException before the parent sees it.
                owner.loginData = null;
                owner.encryptionData = (DatosEncriptacion) args[0];
                super.success(owner.encryptionData, (Response) args[1]);
                return null;
            }
            default: {
                break;
            }
        }
        return super.dispatch(realRequestCode, args);

    }

    @Override
    public void success(Object datosEncriptacion, Response response) {
        dispatchEvent(472744, datosEncriptacion, response);
    }

    public Object dispatch(int requestCode, Object... args) {
        return dispatchEvent(requestCode, args);
    }
}
