/*
 * Serializable output that adds a list of IdentificadorUsuario to what it inherits from
 * ListaContinuada.
 */
package es.telsania.app.service.motp;

import es.telsania.app.service.common.ListaContinuada;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListaUsuariosSalida extends ListaContinuada implements Serializable {

    public List<IdentificadorUsuario> identificadorUsuario;

    public List<IdentificadorUsuario> getIdentificadorUsuario() {

        // Creates an empty list on the first read, so the getter never returns null; there is no
        // setter, so callers fill the list through the returned list or the public field.
        if (this.identificadorUsuario == null) {
            this.identificadorUsuario = new ArrayList<IdentificadorUsuario>();
        }

        return identificadorUsuario;
    }
}
