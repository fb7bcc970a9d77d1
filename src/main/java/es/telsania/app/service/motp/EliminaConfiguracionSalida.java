/*
 * Serializable output with a single String resultado that is null until set, shaped the same as
 * CancelaOperacionSalida.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class EliminaConfiguracionSalida implements Serializable {

    public String resultado;

    public String getResultado() {
        return this.resultado;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }
}
