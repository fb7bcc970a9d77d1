/*
 * Serializable output that adds a list of Operacion to what it inherits from ListaContinuada.
 */
package es.telsania.app.service.motp;

import es.telsania.app.service.common.ListaContinuada;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListaOperacionesSalida extends ListaContinuada implements Serializable {

    public List<Operacion> operacion;

    public List<Operacion> getOperacion() {

        // Creates an empty list on the first read, so getOperacion never returns null; items added
        // to the returned list are stored in this object.
        if (this.operacion == null) {
            this.operacion = new ArrayList<Operacion>();
        }

        return operacion;
    }
}
