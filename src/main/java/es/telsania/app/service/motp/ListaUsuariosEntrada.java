/*
 * Serializable input holding an idMotp String and a primitive inicio flag that reads false until
 * set.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ListaUsuariosEntrada implements Serializable {

    public String idMotp;
    public boolean inicio;

    public String getIdMotp() {
        return this.idMotp;
    }

    public boolean isInicio() {
        return this.inicio;
    }

    public void setIdMotp(String idMotp) {
        this.idMotp = idMotp;
    }

    public void setInicio(boolean inicio) {
        this.inicio = inicio;
    }
}
