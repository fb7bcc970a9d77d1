/*
 * Groups an AltaPin object, an int iteration count and three strings into one serializable output.
 * Every accessor sends a fixed selector to a private method. The remainder of that selector modulo
 * a constant XORed with KeyProvider2.nextInt3() selects cases 1 to 5 for reads and 6 to 10 for
 * writes, and each write casts params[0] to the field's type.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaEcriptacionPIN implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessEcriptacionPINField(int DISCIPLE, Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.altaPin;
            case 2:
                return this.iteraciones;
            case 3:
                return this.longPassword;
            case 4:
                return this.longitudEncriptado;
            case 5:
                return this.semilla;
            case 6:
                this.altaPin = (AltaPin) params[0];
                return null;
            case 7:
                // The int cast unboxes params[0], so a null or non-Integer argument fails with
                // NullPointerException or ClassCastException.
                this.iteraciones = (int) params[0];
                return null;
            case 8:
                this.longPassword = (String) params[0];
                return null;
            case 9:
                this.longitudEncriptado = (String) params[0];
                return null;
            case 10:
                this.semilla = (String) params[0];
                return null;
        }
        return null;
    }

    public AltaPin altaPin;

    /**
     * Defaults to 0 until set, unlike the reference fields, which default to null.
     */
    public int iteraciones;

    public String longPassword;

    public String longitudEncriptado;

    public String semilla;

    public AltaPin getAltaPin() {
        return (AltaPin) accessEcriptacionPINField(606649);
    }
    
    public int getIteraciones() {
        // Unboxing the returned Object means that a null result, from a remainder that matches no
        // read case, throws NullPointerException.
        return (int) accessEcriptacionPINField(474770);
    }

    public String getLongPassword() {
        return (String) accessEcriptacionPINField(19785);
    }

    public String getLongitudEncriptado() {
        return (String) accessEcriptacionPINField(553900);
    }

    public String getSemilla() {
        return (String) accessEcriptacionPINField(448397);
    }

    public void setAltaPin(AltaPin altaPin) {
        accessEcriptacionPINField(613248, altaPin);
    }

    public void setIteraciones(int iteraciones) {
        accessEcriptacionPINField(646219, iteraciones);
    }

    public void setLongPassword(String longPassword) {
        accessEcriptacionPINField(197828, longPassword);
    }

    public void setLongitudEncriptado(String longitudEncriptado) {
        accessEcriptacionPINField(316521, longitudEncriptado);
    }

    public void setSemilla(String semilla) {
        accessEcriptacionPINField(501154, semilla);
    }

    /**
     * Forwards the caller's argument array as it is, so a write case receives its first element.
     */
    public Object dispatchEcriptacionPIN(int i, Object... params) {
        return accessEcriptacionPINField(i, params);
    }

}
