/*
 * Holds one boolean, validacionOK, behind a private accessor whose case 1 reads it and case 2
 * writes the boxed argument.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaCambioPinResultado implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessCambioPinResultadoField(int DISCIPLE,
            Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.validacionOK;
            case 2:
                // The cast unboxes params[0], so a null argument sent through the dispatcher
                // throws NullPointerException.
                this.validacionOK = (boolean) params[0];
                return null;
        }
        return null;
    }

    public boolean validacionOK;

    public boolean isValidacionOK() {
        // The cast unboxes the accessor's Object, so if the selector resolves to no read case, the
        // null result throws NullPointerException instead of yielding false.
        return (boolean) accessCambioPinResultadoField(296731);
    }

    public void setValidacionOK(boolean validacionOK) {
        accessCambioPinResultadoField(342890, validacionOK);
    }

    public Object dispatchCambioPinResultado(int i, Object... params) {
        return accessCambioPinResultadoField(i, params);
    }

}
