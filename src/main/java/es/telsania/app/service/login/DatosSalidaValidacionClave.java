/*
 * Collects three values: a DatosSalidaEcriptacionPIN, an Identificador and a String resultado.
 * Getters and setters pass fixed selectors to a private accessor. The remainder modulo a constant
 * mixed with KeyProvider2.nextInt3() picks cases 1 to 3 to read and cases 4 to 6 to write
 * params[0]. The nested DatosSalidaEcriptacionPIN reaches its own fields the same way.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaValidacionClave implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessValidacionClaveField(int DISCIPLE, Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.encriptacionPIN;
            case 2:
                return this.identificador;
            case 3:
                return this.resultado;
            case 4:
                // Stores the passed reference rather than a copy, so later changes to that object
                // show through getEncriptacionPIN.
                this.encriptacionPIN = (DatosSalidaEcriptacionPIN) params[0];
                return null;
            case 5:
                this.identificador = (Identificador) params[0];
                return null;
            case 6:
                this.resultado = (String) params[0];
                return null;
        }
        return null;
    }

    public DatosSalidaEcriptacionPIN encriptacionPIN;

    public Identificador identificador;

    public String resultado;

    public DatosSalidaEcriptacionPIN getEncriptacionPIN() {
        return (DatosSalidaEcriptacionPIN) accessValidacionClaveField(217603);
    }

    public Identificador getIdentificador() {
        return (Identificador) accessValidacionClaveField(46160);
    }

    public String getResultado() {
        return (String) accessValidacionClaveField(243981);
    }

    public void setEncriptacionPIN(DatosSalidaEcriptacionPIN encriptacionPIN) {
        accessValidacionClaveField(534118, encriptacionPIN);
    }

    public void setIdentificador(Identificador identificador) {
        accessValidacionClaveField(481367, identificador);
    }

    public void setResultado(String resultado) {
        accessValidacionClaveField(217608, resultado);
    }

    /**
     * Returns null for the write cases and for remainders outside 1 to 6.
     */
    public Object dispatchValidacionClave(int i, Object... params) {
        return accessValidacionClaveField(i, params);
    }

}
