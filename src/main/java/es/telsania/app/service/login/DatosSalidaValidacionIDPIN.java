/*
 * Holds a single text field, status, which is read through case 1 and written through case 2 of a
 * private accessor that chooses a case by the remainder of a fixed selector modulo a value built
 * from a constant and KeyProvider2.nextInt3().
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaValidacionIDPIN implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessValidacionIDPINField(int DISCIPLE, Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.status;
            case 2:
                this.status = (String) params[0];
                return null;
        }
        // Other remainders return null and leave status unchanged.
        return null;
    }

    public String status;

    public String getStatus() {
        return (String) accessValidacionIDPINField(560491);
    }

    public void setStatus(String status) {
        accessValidacionIDPINField(336296, status);
    }

    public Object dispatchValidacionIDPIN(int i, Object... params) {
        return accessValidacionIDPINField(i, params);
    }

}
