/*
 * Holds a DatosSalidaEcriptacionPIN, a generated identifier string and a list of Identificador
 * objects. A private accessor switches on each fixed selector's remainder modulo a constant XORed
 * with KeyProvider2.nextInt3(): cases 1 to 3 read and cases 4 and 5 write. The list has a getter
 * but no setter and no write case, so callers fill it by adding to the list that the getter
 * returns.
 */
package es.telsania.app.service.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.KeyProvider2;

public class DatosSalidaValidacionIdentificador implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessValidacionIdentificadorField(int DISCIPLE,
            Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.encriptacionPIN;
            case 2:
                return this.identificadorGenerado;
            case 3:
                // the list is created lazily on first read
                if (listaIdentificadores == null) {
                    // Later reads return this same instance, so items added to it stay in this
                    // object; if the public field is set to null directly, the next read replaces
                    // it with a new empty list.
                    listaIdentificadores = new ArrayList<>();
                }
                return this.listaIdentificadores;
            case 4:
                this.encriptacionPIN = (DatosSalidaEcriptacionPIN) params[0];
                return null;
            case 5:
                this.identificadorGenerado = (String) params[0];
                return null;
        }
        return null;
    }

    public DatosSalidaEcriptacionPIN encriptacionPIN;
    
    public String identificadorGenerado;

    public List<Identificador> listaIdentificadores;

    public DatosSalidaEcriptacionPIN getEncriptacionPIN() {
        return (DatosSalidaEcriptacionPIN) accessValidacionIdentificadorField(26377);
    }

    public String getIdentificadorGenerado() {
        return (String) accessValidacionIdentificadorField(520928);
    }

    public List<Identificador> getListaIdentificadores() {
        // The cast to List<Identificador> is unchecked and relies on case 3 returning the field's
        // own list.
        return (List<Identificador>) accessValidacionIdentificadorField(211011);
    }

    public void setEncriptacionPIN(DatosSalidaEcriptacionPIN encriptacionPIN) {
        accessValidacionIdentificadorField(72538, encriptacionPIN);
    }

    public void setIdentificadorGenerado(String identificadorGenerado) {
        accessValidacionIdentificadorField(547307, identificadorGenerado);
    }

    public Object dispatchValidacionIdentificador(int i, Object... params) {
        return accessValidacionIdentificadorField(i, params);
    }

}
