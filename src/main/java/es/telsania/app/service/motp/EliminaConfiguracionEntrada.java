/*
 * Serializable input holding one idMotp String as a public field with a plain getter and setter.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class EliminaConfiguracionEntrada implements Serializable {

    public String idMotp;

    public String getIdMotp() {
        return this.idMotp;
    }

    public void setIdMotp(String idMotp) {
        this.idMotp = idMotp;
    }
}
