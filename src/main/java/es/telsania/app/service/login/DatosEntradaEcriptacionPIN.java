/*
 * Serializable wrapper around a single indiceId string, which stays null until set.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEntradaEcriptacionPIN implements Serializable {
  public String indiceId;
  
  public String getIndiceId() {
    return this.indiceId;
  }
  
  public void setIndiceId(String indiceId) {
    this.indiceId = indiceId;
  }
}
