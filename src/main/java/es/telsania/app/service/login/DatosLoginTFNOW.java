/*
 * Holds one text field, respuesta, whose getter and setter both go through a private accessor
 * where the selector's remainder modulo a KeyProvider2-derived value picks case 1 to read it or
 * case 2 to write params[0].
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosLoginTFNOW implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessLoginTFNOWField(int DISCIPLE, Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.respuesta;
            case 2:
                this.respuesta = (String) params[0];
                return null;

        }
        // Any other remainder returns null without touching respuesta.
        return null;
    }

    public String respuesta;

    public String getRespuesta() {
        return (String) accessLoginTFNOWField(79129);
    }

    public void setRespuesta(String respuesta) {
        accessLoginTFNOWField(514334, respuesta);
    }

    public Object dispatchLoginTFNOW(int i, Object... params) {
        return accessLoginTFNOWField(i, params);
    }

}
