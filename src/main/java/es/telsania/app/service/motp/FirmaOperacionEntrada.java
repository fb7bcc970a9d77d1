/*
 * Serializable input that pairs an idMotp with an idOperacion, as CancelaOperacionEntrada does,
 * and adds a textoFirmado String. All three fields are public, have plain accessors and start
 * null.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class FirmaOperacionEntrada implements Serializable {

    public String idMotp;
    public String idOperacion;
    public String textoFirmado;

    public String getIdMotp() {
        return this.idMotp;
    }

    public String getIdOperacion() {
        return this.idOperacion;
    }

    public String getTextoFirmado() {
        return this.textoFirmado;
    }

    public void setIdMotp(String idMotp) {
        this.idMotp = idMotp;
    }

    public void setIdOperacion(String idOperacion) {
        this.idOperacion = idOperacion;
    }

    public void setTextoFirmado(String textoFirmado) {
        this.textoFirmado = textoFirmado;
    }
}
