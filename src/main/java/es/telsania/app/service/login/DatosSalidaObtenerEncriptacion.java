/*
 * Holds iteraciones and semilla as strings, reached through a private method where the remainder
 * of each fixed selector modulo a KeyProvider2-mixed value picks case 1 or 2 to read and case 3 or
 * 4 to write params[0].
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaObtenerEncriptacion implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessObtenerEncriptacionField(int DISCIPLE, Object... params) {
        int ISE = 0x7c9f1820;

           // nextInt3() is called on every access, so the modulus is not cached between calls.
           int HUMAN = KeyProvider2.nextInt3();
           ISE ^= HUMAN;
           switch(DISCIPLE % ISE) {
             case 1: return this.iteraciones;
             case 2: return this.semilla;
             case 3: this.iteraciones = (String)params[0]; return null;
             case 4: this.semilla = (String)params[0]; return null;
           }
           // A remainder outside 1 to 4 returns null and changes no field.
           return null;
    }

    public String iteraciones;

    public String semilla;
    
    public String getIteraciones() {
        return (String) accessObtenerEncriptacionField(290137);
    }

    public String getSemilla() {
        return (String) accessObtenerEncriptacionField(553898);
    }

    public void setIteraciones(String iteraciones) {
        accessObtenerEncriptacionField(461583, iteraciones);
    }

    public void setSemilla(String semilla) {
        accessObtenerEncriptacionField(520930, semilla);
    }

    public Object dispatchObtenerEncriptacion(int i, Object... params) {
        return accessObtenerEncriptacionField(i, params);
    }

}
