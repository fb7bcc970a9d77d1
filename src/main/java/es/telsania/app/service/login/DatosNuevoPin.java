/*
 * Stores four string values (identificador, iteraciones, longitud and semilla) in a serializable
 * object, with iteraciones and longitud kept as text rather than numbers. Each accessor passes a
 * fixed selector to one private method, which takes the remainder of the selector modulo a
 * constant XORed with KeyProvider2.nextInt3(). Remainders 1 to 4 return a field and 5 to 8 assign
 * params[0] cast to String.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosNuevoPin implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessNuevoPinField(int DISCIPLE, Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.identificador;
            case 2:
                return this.iteraciones;
            case 3:
                return this.longitud;
            case 4:
                return this.semilla;
            case 5:
                // Getters pass no arguments, so params is empty and only the read cases are
                // reachable without an ArrayIndexOutOfBoundsException; setters supply exactly one
                // value.
                this.identificador = (String) params[0];
                return null;
            case 6:
                this.iteraciones = (String) params[0];
                return null;
            case 7:
                this.longitud = (String) params[0];
                return null;
            case 8:
                this.semilla = (String) params[0];
                return null;
        }
        return null;
    }

    public String identificador;

    public String iteraciones;

    public String longitud;

    public String semilla;



    public String getIdentificador() {
        return (String) accessNuevoPinField(316513);
    }

    public String getIteraciones() {
        return (String) accessNuevoPinField(428612);
    }

    public String getLongitud() {
        return (String) accessNuevoPinField(461583);
    }

    public String getSemilla() {
        return (String) accessNuevoPinField(613246);
    }

    public void setIdentificador(String identificador) {
        accessNuevoPinField(415427, identificador);
    }

    public void setIteraciones(String iteraciones) {
        accessNuevoPinField(356082, iteraciones);
    }

    public void setLongitud(String longitud) {
        accessNuevoPinField(263767, longitud);
    }

    public void setSemilla(String semilla) {
        accessNuevoPinField(560498, semilla);
    }

    /**
     * Exposes the accessor to callers that hold their own selector; the result comes back
     * unchanged, which is null for every write case.
     */
    public Object dispatchNuevoPin(int i, Object... params) {
        return accessNuevoPinField(i, params);
    }

}
