/*
 * Serializable output holding one String indBorradoMotp, null until set; it is text rather than a
 * boolean, so callers read its value.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class BajaIdentificadorSalida implements Serializable {

    public String indBorradoMotp;

    public String getIndBorradoMotp() {
        return this.indBorradoMotp;
    }

    public void setIndBorradoMotp(String indBorradoMotp) {
        this.indBorradoMotp = indBorradoMotp;
    }
}
