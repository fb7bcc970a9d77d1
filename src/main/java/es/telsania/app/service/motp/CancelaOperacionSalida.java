/*
 * Serializable output carrying one String resultado that starts null; unlike the boolean resultado
 * in SalidaConfirmacion, this one is text.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class CancelaOperacionSalida implements Serializable {

    public String resultado;

    public String getResultado() {
        return this.resultado;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }
}
