/*
 * Wraps a single text field, resultado, which is read through case 1 and written through case 2 of
 * a private accessor that chooses a case by the remainder of a fixed selector modulo a
 * KeyProvider2-mixed value.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaAltaNuevoPIN implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessAltaNuevoPINField(int DISCIPLE, Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.resultado;
            case 2:
                this.resultado = (String) params[0];
                return null;
        }
        return null;
    }

    public String resultado;

    public String getResultado() {
        return (String) accessAltaNuevoPINField(158257);
    }

    public void setResultado(String resultado) {
        accessAltaNuevoPINField(303326, resultado);
    }

    /**
     * Returns the accessor's raw Object, so callers must cast it themselves.
     */
    public Object dispatchAltaNuevoPIN(int i, Object... params) {
        return accessAltaNuevoPINField(i, params);
    }

}
