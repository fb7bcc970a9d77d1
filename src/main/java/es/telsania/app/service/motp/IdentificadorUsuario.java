/*
 * Serializable element type of the list in ListaUsuariosSalida, holding four public Strings: an
 * identificador with its tipoIdentificador, plus carpetaCLO and identificadorCLO, each with a
 * plain getter and setter.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class IdentificadorUsuario implements Serializable {

    public String carpetaCLO;
    public String identificador;
    public String identificadorCLO;
    public String tipoIdentificador;

    public String getCarpetaCLO() {
        return this.carpetaCLO;
    }

    public String getIdentificador() {
        return this.identificador;
    }

    public String getIdentificadorCLO() {
        return this.identificadorCLO;
    }

    public String getTipoIdentificador() {
        return this.tipoIdentificador;
    }

    /**
     * The parameter is named carpeta, but the setter writes carpetaCLO, so the bean property stays
     * carpetaCLO.
     */
    public void setCarpetaCLO(String carpeta) {
        this.carpetaCLO = carpeta;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }

    public void setIdentificadorCLO(String identificadorCLO) {
        this.identificadorCLO = identificadorCLO;
    }

    public void setTipoIdentificador(String tipoIdentificador) {
        this.tipoIdentificador = tipoIdentificador;
    }
}
