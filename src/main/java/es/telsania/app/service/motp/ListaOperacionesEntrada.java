/*
 * Serializable input for listing operations, holding String filters for idMotp, idOperacion,
 * idEstado and a date range, plus an inicio flag. ListaUsuariosEntrada carries the same idMotp and
 * inicio pair.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ListaOperacionesEntrada implements Serializable {

    /**
     * Both dates are plain Strings with no parsing or check here, so their format and whether
     * fechaInicio comes before fechaFin are left to the code that reads them.
     */
    public String fechaFin;
    public String fechaInicio;
    public String idEstado;
    public String idMotp;
    public String idOperacion;
    /**
     * Primitive, so it reads false until set and can never be absent; its getter isInicio gives
     * the bean property the name inicio.
     */
    public boolean inicio;

    public String getFechaFin() {
        return this.fechaFin;
    }

    public String getFechaInicio() {
        return this.fechaInicio;
    }

    public String getIdEstado() {
        return this.idEstado;
    }

    public String getIdMotp() {
        return this.idMotp;
    }

    public String getIdOperacion() {
        return this.idOperacion;
    }

    public boolean isInicio() {
        return this.inicio;
    }

    public void setFechaFin(String fechaFin) {
        this.fechaFin = fechaFin;
    }

    public void setFechaInicio(String fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public void setIdEstado(String idEstado) {
        this.idEstado = idEstado;
    }

    public void setIdMotp(String idMotp) {
        this.idMotp = idMotp;
    }

    public void setIdOperacion(String idOperacion) {
        this.idOperacion = idOperacion;
    }

    public void setInicio(boolean inicio) {
        this.inicio = inicio;
    }
}
