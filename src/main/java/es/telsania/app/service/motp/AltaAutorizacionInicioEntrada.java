/*
 * Gathers seventeen String values into one Serializable input object, among them a
 * codigoValidacion, a textoFirmado, a token, a userKey and several model and version fields. Every
 * field is public and has a getter and setter that only read or assign it, so callers may fill it
 * either way. Any field left unset stays null, and nothing here validates the values or checks
 * them against each other.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class AltaAutorizacionInicioEntrada implements Serializable {

    /**
     * All fields start as null, and the setters accept null, so a reader of this object must
     * expect any of them to be missing.
     */
    public String codigoValidacion;
    public String comunidad;
    public String idAplicacion;
    public String idLogico;
    public String modeloDisp;
    public String modeloTerminal;
    public String nombreProv;
    public String refApp;
    public String refCompany;
    public String soProv;
    public String sufix;
    /**
     * FirmaOperacionEntrada has a field with this same name, but the two classes are separate and
     * nothing here copies a value from one to the other.
     */
    public String textoFirmado;
    public String tipoUsuario;
    public String token;
    public String userKey;
    public String versionApp;
    public String versionSo;

    public String getCodigoValidacion() {
        return this.codigoValidacion;
    }

    public String getComunidad() {
        return this.comunidad;
    }

    public String getIdAplicacion() {
        return this.idAplicacion;
    }

    public String getIdLogico() {
        return this.idLogico;
    }

    public String getModeloDisp() {
        return this.modeloDisp;
    }

    public String getModeloTerminal() {
        return this.modeloTerminal;
    }

    public String getNombreProv() {
        return this.nombreProv;
    }

    public String getRefApp() {
        return this.refApp;
    }

    public String getRefCompany() {
        return this.refCompany;
    }

    public String getSoProv() {
        return this.soProv;
    }

    /**
     * Bean property names come from the getter and setter names, so anything that maps properties
     * by name sees sufix here; renaming either method changes that mapped name.
     */
    public String getSufix() {
        return this.sufix;
    }

    public String getTextoFirmado() {
        return this.textoFirmado;
    }

    public String getTipoUsuario() {
        return this.tipoUsuario;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserKey() {
        return this.userKey;
    }

    public String getVersionApp() {
        return this.versionApp;
    }

    public String getVersionSo() {
        return this.versionSo;
    }

    public void setCodigoValidacion(String codigoValidacion) {
        this.codigoValidacion = codigoValidacion;
    }

    public void setComunidad(String comunidad) {
        this.comunidad = comunidad;
    }

    public void setIdAplicacion(String idAplicacion) {
        this.idAplicacion = idAplicacion;
    }

    public void setIdLogico(String idLogico) {
        this.idLogico = idLogico;
    }

    public void setModeloDisp(String modeloDisp) {
        this.modeloDisp = modeloDisp;
    }

    public void setModeloTerminal(String modeloTerminal) {
        this.modeloTerminal = modeloTerminal;
    }

    public void setNombreProv(String nombreProv) {
        this.nombreProv = nombreProv;
    }

    public void setRefApp(String refApp) {
        this.refApp = refApp;
    }

    public void setRefCompany(String refCompany) {
        this.refCompany = refCompany;
    }

    public void setSoProv(String soProv) {
        this.soProv = soProv;
    }

    public void setSufix(String sufix) {
        this.sufix = sufix;
    }

    public void setTextoFirmado(String textoFirmado) {
        this.textoFirmado = textoFirmado;
    }

    public void setTipoUsuario(String tipoUsuario) {
        this.tipoUsuario = tipoUsuario;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    public void setVersionSo(String versionSo) {
        this.versionSo = versionSo;
    }
}
