/*
 * Serializable output holding one String politicaSeguridad with a plain getter and setter; the
 * value is stored as given, and nothing here parses it.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class DescargaPoliticaSeguridadSalida implements Serializable {

    public String politicaSeguridad;

    public String getPoliticaSeguridad() {
        return this.politicaSeguridad;
    }

    public void setPoliticaSeguridad(String politicaSeguridad) {
        this.politicaSeguridad = politicaSeguridad;
    }
}
