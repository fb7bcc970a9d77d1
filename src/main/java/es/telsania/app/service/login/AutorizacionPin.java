/*
 * Carries two public strings named for an encrypted PIN and an MD5 form of it, exactly as the
 * caller supplies them. The class does no encryption or hashing, only storage. Reads are at
 * remainders one and two and writes at three and four of a private switch that the accessors and
 * public dispatch share.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class AutorizacionPin implements Serializable {
    public String pinEncriptado;
    public String pinEncriptadoMd5;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessAutorizacionPinField(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return pinEncriptado;
            case 2: return pinEncriptadoMd5;
            case 3: pinEncriptado = (String) args[0]; return null;
            // Writes keep the caller's string reference, so null is stored and later returned
            // unchanged.
            case 4: pinEncriptadoMd5 = (String) args[0]; return null;
        }
        return null;
    }

    public String getPinEncriptado() {
        return (String) accessAutorizacionPinField(586867);
    }

    public String getPinEncriptadoMd5() {
        return (String) accessAutorizacionPinField(619838);
    }

    public void setPinEncriptado(String pinEncriptado) {
        accessAutorizacionPinField(382455, pinEncriptado);
    }

    public void setPinEncriptadoMd5(String pinEncriptadoMd5) {
        accessAutorizacionPinField(395644, pinEncriptadoMd5);
    }

    /**
     * Public entry for raw operation codes. A remainder above four returns null.
     */
    public Object dispatch(int op, Object... args) { return accessAutorizacionPinField(op, args); }
}
