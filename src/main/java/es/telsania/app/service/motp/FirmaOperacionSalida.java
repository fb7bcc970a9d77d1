/*
 * Serializable output with one String resultado, null until set, exposed as a public field and
 * through a getter and setter.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class FirmaOperacionSalida implements Serializable {

    public String resultado;

    public String getResultado() {
        return this.resultado;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }
}
