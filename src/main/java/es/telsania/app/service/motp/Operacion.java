/*
 * Serializable bean with thirteen String fields and one list of ParametroOperacion, all public and
 * also reachable through a private remainder-based dispatcher. Each getter and setter supplies a
 * fixed opcode, and the remainder picks one of fourteen read cases or thirteen write cases. The
 * divisor for it is rebuilt from RandomSeeds.nextInt3() per call. The list has no write case:
 * callers fill it by adding to the live list the getter returns, which is created on first read.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

public class Operacion implements Serializable {
    /* ----------------------------------------------------------------------- */
    /* Properties */
    /* ----------------------------------------------------------------------- */
    public String canal;
    public String descripcion;
    public String fechaAlta;
    public String fechaFirma;
    public String horaAlta;
    public String horaFirma;
    public String idCasoUso;
    public String idEstado;
    public String idOperacion;
    /**
     * Stays null until case 10 of accessField replaces it with an empty ArrayList; direct field
     * access sees null before that.
     */
    public List<ParametroOperacion> parametroOperacion;
    public String requierePIN;
    public String textoFirma;
    public String textoInformacion;
    public String tokenOut;

    /* ----------------------------------------------------------------------- */
    /* Field dispatch */
    /* ----------------------------------------------------------------------- */
    // The remainder of the opcode selects which field is read or written
    private Object accessField(int opcode, Object... args)
    {
        // Cases 1 to 14 return a field, and 15 to 27 overwrite one with args[0] cast to String.
        // Any other remainder, including 0, returns null. Write cases need at least one argument,
        // or reading args[0] throws ArrayIndexOutOfBoundsException.
        switch(opcode % (0x7C9F1820^ RandomSeeds.nextInt3()))
        {
            case 1:
                return canal;
            case 2:
                return descripcion;
            case 3:
                return fechaAlta;
            case 4:
                return fechaFirma;
            case 5:
                return horaAlta;
            case 6:
                return horaFirma;
            case 7:
                return idCasoUso;
            case 8:
                return idEstado;
            case 9:
                return idOperacion;
            case 10:
                // Because of the lazy creation, this case never returns null, and later reads
                // return the same list, so items a caller adds stay attached to this Operacion. If
                // the public field was set directly to another list, that list is returned as is.
                if (this.parametroOperacion == null)
                    this.parametroOperacion = new ArrayList<ParametroOperacion>();
                return this.parametroOperacion;
            case 11:
                return requierePIN;
            case 12:
                return textoFirma;
            case 13:
                return textoInformacion;
            case 14:
                return tokenOut;
            // Write cases follow the read order minus the list. Case n+14 stores the field that
            // case n reads for n from 1 to 9, and case n+13 stores it for the fields after the
            // list, e.g. 11 requierePIN pairs with 24.
            case 15:
                this.canal = (String) args[0];
                return null;
            case 16:
                this.descripcion = (String) args[0];
                return null;
            case 17:
                this.fechaAlta = (String) args[0];
                return null;
            case 18:
                this.fechaFirma = (String) args[0];
                return null;
            case 19:
                this.horaAlta = (String) args[0];
                return null;
            case 20:
                this.horaFirma = (String) args[0];
                return null;
            case 21:
                this.idCasoUso = (String) args[0];
                return null;
            case 22:
                this.idEstado = (String) args[0];
                return null;
            case 23:
                this.idOperacion = (String) args[0];
                return null;
            case 24:
                this.requierePIN = (String) args[0];
                return null;
            case 25:
                this.textoFirma = (String) args[0];
                return null;
            case 26:
                this.textoInformacion = (String) args[0];
                return null;
            case 27:
                this.tokenOut = (String) args[0];
                return null;
        }
        return null;
    }

    /* ----------------------------------------------------------------------- */
    /* Accessor */
    /* ----------------------------------------------------------------------- */
    public Object invokeAccessor(int opcode, Object... args) {
        // Same dispatch as the typed methods; a non-String value passed to any write case fails
        // with ClassCastException.
        return accessField(opcode, args);
    }


    public String getCanal() {
        return (String) accessField(92317);
    }

    public String getDescripcion() {
        return (String) accessField(619838);
    }

    public String getFechaAlta() {
        return (String) accessField(184635);
    }

    public String getFechaFirma() {
        return (String) accessField(494554);
    }

    public String getHoraAlta() {
        return (String) accessField(316517);
    }

    public String getHoraFirma() {
        return (String) accessField(553902);
    }

    public String getIdCasoUso() {
        return (String) accessField(178045);
    }

    public String getIdEstado() {
        return (String) accessField(118700);
    }

    public String getIdOperacion() {
        return (String) accessField(164859);
    }

    /**
     *
     * Objects of the following type(s) are allowed in the list
     * {@link ParametroOperacion }
     *
     *
     */
    public List<ParametroOperacion> getParametroOperacion() {
        // When the remainder reaches case 10 this returns the live list, not a copy, so adding to
        // it changes this Operacion. A remainder on a String case would throw ClassCastException
        // at this cast.
        return (List<ParametroOperacion>) accessField(349492);
    }

    public String getRequierePIN() {
        return (String) accessField(197831);
    }

    public String getTextoFirma() {
        return (String) accessField(184644);
    }

    public String getTextoInformacion() {
        return (String) accessField(613255);
    }

    public String getTokenOut() {
        return (String) accessField(349496);
    }

    /**
     * Like every setter here, it gives no feedback if the remainder selects a read case or none;
     * the field then keeps its old value.
     */
    public void setCanal(String canal) {
        accessField(296745, canal);
    }

    public void setDescripcion(String descripcion) {
        accessField(356092, descripcion);
    }

    public void setFechaAlta(String fechaAlta) {
        accessField(646229, fechaAlta);
    }

    public void setFechaFirma(String fechaFirma) {
        accessField(481380, fechaFirma);
    }

    public void setHoraAlta(String horaAlta) {
        accessField(613261, horaAlta);
    }

    public void setHoraFirma(String horaFirma) {
        accessField(158276, horaFirma);
    }

    public void setIdCasoUso(String idCasoUso) {
        accessField(527541, idCasoUso);
    }

    public void setIdEstado(String idEstado) {
        accessField(145090, idEstado);
    }

    public void setIdOperacion(String idOperacion) {
        accessField(19805, idOperacion);
    }

    public void setRequierePIN(String requierePIN) {
        accessField(560514, requierePIN);
    }

    public void setTextoFirma(String textoFirma) {
        accessField(514357, textoFirma);
    }

    public void setTextoInformacion(String textoInformacion) {
        accessField(217628, textoInformacion);
    }

    public void setTokenOut(String tokenOut) {
        accessField(204441, tokenOut);
    }
}
