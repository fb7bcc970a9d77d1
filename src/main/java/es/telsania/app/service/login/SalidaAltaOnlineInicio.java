/*
 * Carries seven string fields (clave, iteraciones, movilPrincipal, numeroPersona, semilla,
 * tipoValidacion and ultimosDigitosTarjeta) that are reached only through accessAltaOnlineInicio.
 * Remainders 1–7 read the fields in that order and 8–14 write args[0] into them in the same order,
 * so case n+7 writes what case n reads. The fourteen public accessors and dispatch share this
 * switch and keep no other state.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class SalidaAltaOnlineInicio implements Serializable {

    public String clave;

    public String iteraciones;

    public String movilPrincipal;

    public String numeroPersona;

    public String semilla;

    public String tipoValidacion;

    public String ultimosDigitosTarjeta;

    /**
     * Reads return the field's current value, which is null until written. Writes and unmatched
     * remainders also return null, so a null result alone does not show which path ran.
     */
    private Object accessAltaOnlineInicio(int op, Object... args) {
        Object o = null;
        // Java's % keeps the sign of the dividend, so a negative op gives a remainder of zero or
        // below and matches no case.
        switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 1:
            o = clave;
            break;
        case 2:
            o = iteraciones;
            break;
        case 3:
            o = movilPrincipal;
            break;
        case 4:
            o = numeroPersona;
            break;
        case 5:
            o = semilla;
            break;
        case 6:
            o = tipoValidacion;
            break;
        case 7:
            o = ultimosDigitosTarjeta;
            break;
        // Writes cast args[0] to String. Passing no argument throws ArrayIndexOutOfBoundsException
        // and a non-String throws ClassCastException, and in both cases the field is left
        // unchanged.
        case 8:
            clave = (String)args[0];
            break;
        case 9:
            iteraciones = (String)args[0];
            break;
        case 10:
            movilPrincipal = (String)args[0];
            break;
        case 11:
            numeroPersona = (String)args[0];
            break;
        case 12:
            semilla = (String)args[0];
            break;
        case 13:
            tipoValidacion = (String)args[0];
            break;
        case 14:
            ultimosDigitosTarjeta = (String)args[0];
            break;
        }
        return o;
    }

    public String getClave() {
        return (String) accessAltaOnlineInicio(520927);
    }

    public String getIteraciones() {
        return (String) accessAltaOnlineInicio(527522);
    }

    public String getMovilPrincipal() {
        return (String) accessAltaOnlineInicio(98913);
    }

    public String getNumeroPersona() {
        return (String) accessAltaOnlineInicio(586870);
    }

    public String getSemilla() {
        return (String) accessAltaOnlineInicio(415427);
    }

    public String getTipoValidacion() {
        return (String) accessAltaOnlineInicio(211014);
    }

    public String getUltimosDigitosTarjeta() {
        return (String) accessAltaOnlineInicio(428617);
    }

    public void setClave(String clave) {
        accessAltaOnlineInicio(263768,clave);
    }

    public void setIteraciones(String iteraciones) {
        accessAltaOnlineInicio(323115,iteraciones);
    }

    public void setMovilPrincipal(String movilPrincipal) {
        accessAltaOnlineInicio(375868,movilPrincipal);
    }

    public void setNumeroPersona(String numeroPersona) {
        accessAltaOnlineInicio(422027,numeroPersona);
    }

    public void setSemilla(String semilla) {
        accessAltaOnlineInicio(507750,semilla);
    }

    public void setTipoValidacion(String tipoValidacion) {
        accessAltaOnlineInicio(79141,tipoValidacion);
    }

    public void setUltimosDigitosTarjeta(String ultimosDigitosTarjeta) {
        accessAltaOnlineInicio(646226,ultimosDigitosTarjeta);
    }

    /**
     * Forwards op and args untouched, so a caller using raw codes must follow the same case layout
     * as the named accessors.
     */
    public Object dispatch(int op, Object... args) {
        return accessAltaOnlineInicio(op,args);
    }

}
