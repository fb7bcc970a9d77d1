/*
 * Serializable holder for a boolean resultado plus a documento String and its tipoDocumento, all
 * public fields with plain accessors.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class SalidaConfirmacion implements Serializable {

    /**
     * Primitive, so it reads false until setResultado(true) is called, and its getter is named
     * isResultado rather than getResultado.
     */
    public boolean resultado;
    public String documento;
    public String tipoDocumento;

    public String getDocumento() {
        return this.documento;
    }

    public String getTipoDocumento() {
        return this.tipoDocumento;
    }

    public boolean isResultado() {
        return resultado;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public void setResultado(boolean resultado) {
        this.resultado = resultado;
    }

    public void setTipoDocumento(String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }
}
