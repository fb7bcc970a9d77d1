/*
 * Serializable holder for the idApp and tipoApp strings; both are plain fields with accessors and
 * stay null until assigned.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEntradaGenerarToken implements Serializable {
  public String idApp;
  
  public String tipoApp;
  
  public String getIdApp() {
    return this.idApp;
  }
  
  public String getTipoApp() {
    return this.tipoApp;
  }
  
  public void setIdApp(String idApp) {
    this.idApp = idApp;
  }
  
  public void setTipoApp(String tipoApp) {
    this.tipoApp = tipoApp;
  }
}
