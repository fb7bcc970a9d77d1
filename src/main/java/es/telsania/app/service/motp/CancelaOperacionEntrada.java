/*
 * Serializable input naming an operation by idOperacion together with an idMotp; both are public
 * Strings with plain accessors and stay null until set.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class CancelaOperacionEntrada implements Serializable {

    public String idMotp;
    public String idOperacion;

    public String getIdMotp() {
        return this.idMotp;
    }

    public String getIdOperacion() {
        return this.idOperacion;
    }

    public void setIdMotp(String idMotp) {
        this.idMotp = idMotp;
    }

    public void setIdOperacion(String idOperacion) {
        this.idOperacion = idOperacion;
    }
}
