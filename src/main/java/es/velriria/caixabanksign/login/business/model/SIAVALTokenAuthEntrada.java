/*
 * Serializable holder for the idMotp, numper and idInstalacion strings, each a public field with a
 * getter and setter. No checks or defaults apply, so any field left unset stays null.
 */
package es.velriria.caixabanksign.login.business.model;

import java.io.Serializable;

public class SIAVALTokenAuthEntrada implements Serializable {
    public String idMotp;
    public String numper;
    public String idInstalacion;

    public String getIdMotp() {
        return idMotp;
    }

    public void setIdMotp(String idMotp) {
        this.idMotp = idMotp;
    }

    public String getNumper() {
        return numper;
    }

    public void setNumper(String numper) {
        this.numper = numper;
    }

    public String getIdInstalacion() {
        return idInstalacion;
    }

    public void setIdInstalacion(String idInstalacion) {
        this.idInstalacion = idInstalacion;
    }
}
