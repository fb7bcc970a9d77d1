/*
 * Holds an error message and an error code as a serializable value. The getters and setters all go
 * through dados, whose remainder decides whether to read or write codigo or mensaje. The setters
 * pass the new value as params[0] and ignore the null that comes back.
 */
package es.velriria.caixabanksign.common.communication;

import java.io.Serializable;

import app.core.RandomSeeds;

public class RestError implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible as long as the fields stay the
     * same.
     */
    public static final long serialVersionUID = 1L;
    public String mensaje;
    public String codigo;

    public RestError(final String mensaje, final String codigo) {
        this.mensaje = mensaje;
        this.codigo = codigo;
    }
    public String getCodigo() {
        return (String) dados(0x2B777);
    }

    public String getMensaje() {
        return (String) dados(0x1CFA6);
    }

    public void setCodigo(final String codigo) {
        dados(0x3EC91 , codigo);
    }

    public void setMensaje(final String mensaje) {
        dados(0x53B6C , mensaje);
    }

    private Object dados(final int dados, final Object... params) {
        switch (dados % (0x7c9f1820 ^ RandomSeeds.current())){
            case 1:
                return codigo;
            case 2:
                return mensaje;
            case 3:
                // This local variable shadows the field, so writing the field needs this.codigo.
                final String codigo = (String) params[0];
                this.codigo = codigo;
                break;
            case 4:
                final String mensaje = (String) params[0];
                this.mensaje =  mensaje;
                break;
        }
        return null;
    }
}
