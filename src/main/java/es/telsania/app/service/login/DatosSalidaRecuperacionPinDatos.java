/*
 * Pairs two nested objects, a DatosEncriptacionCvv and a DatosEncriptacionOTP, in one serializable
 * output. Each accessor sends a fixed selector to a private method that switches on its remainder
 * modulo a constant XORed with KeyProvider2.nextInt3(). Cases 1 and 2 read the objects, and cases
 * 3 and 4 store params[0].
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaRecuperacionPinDatos implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessRecuperacionPinDatosField(int DISCIPLE,
            Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.datosEncriptacionCvv;
            case 2:
                return this.datosEncriptacionOTP;
            case 3:
                // The casts are checked at run time, so an argument of another type sent through
                // the dispatcher throws ClassCastException before any field changes.
                this.datosEncriptacionCvv = (DatosEncriptacionCvv) params[0];
                return null;
            case 4:
                this.datosEncriptacionOTP = (DatosEncriptacionOTP) params[0];
                return null;
        }
        return null;
    }

    public DatosEncriptacionCvv datosEncriptacionCvv;

    public DatosEncriptacionOTP datosEncriptacionOTP;

    public DatosEncriptacionCvv getDatosEncriptacionCvv() {
        return (DatosEncriptacionCvv) accessRecuperacionPinDatosField(164851);
    }

    public DatosEncriptacionOTP getDatosEncriptacionOTP() {
        return (DatosEncriptacionOTP) accessRecuperacionPinDatosField(329702);
    }

    public void setDatosEncriptacionCvv(DatosEncriptacionCvv datosEncriptacionCvv) {
        accessRecuperacionPinDatosField(448395, datosEncriptacionCvv);
    }

    public void setDatosEncriptacionOTP(DatosEncriptacionOTP datosEncriptacionOTP) {
        accessRecuperacionPinDatosField(408832, datosEncriptacionOTP);
    }

    /**
     * The read cases return the stored reference itself, so changes made to that object are seen
     * through this one.
     */
    public Object dispatchRecuperacionPinDatos(int i, Object... params) {
        return accessRecuperacionPinDatosField(i, params);
    }

}
