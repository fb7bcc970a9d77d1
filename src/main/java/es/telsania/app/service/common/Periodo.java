/*
 * Describes a period as a description string plus a start date and an end date, each held as a
 * Fecha object. The getters, setters and public dispatch all go through one private switch, chosen
 * by the remainder of an operation code. Reads are cases one to three and writes are cases four to
 * six, in the same field order.
 */
package es.telsania.app.service.common;

import java.io.Serializable;

import app.core.RandomSeeds;

public class Periodo implements Serializable {
    public String descripcion;
    public Fecha fechaDesde;
    public Fecha fechaHasta;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessPeriodoField(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return descripcion;
            case 2: return fechaDesde;
            case 3: return fechaHasta;
            case 4: descripcion = (String) args[0]; return null;
            // The Fecha reference is kept, not copied, so later changes made through the caller's
            // object show up in this period. Start and end are stored independently of each other.
            case 5: fechaDesde = (Fecha) args[0]; return null;
            case 6: fechaHasta = (Fecha) args[0]; return null;
        }
        return null;
    }

    public String getDescripcion() {
        return (String) accessPeriodoField(362671);
    }

    public Fecha getFechaDesde() {
        return (Fecha) accessPeriodoField(6596);
    }

    public Fecha getFechaHasta() {
        return (Fecha) accessPeriodoField(448395);
    }

    public void setDescripcion(String descripcion) {
        accessPeriodoField(323110, descripcion);
    }

    public void setFechaDesde(Fecha fechaDesde) {
        accessPeriodoField(290141, fechaDesde);
    }

    public void setFechaHasta(Fecha fechaHasta) {
        accessPeriodoField(243984, fechaHasta);
    }

    public Object dispatch(int op, Object... args) { return accessPeriodoField(op, args); }
}
