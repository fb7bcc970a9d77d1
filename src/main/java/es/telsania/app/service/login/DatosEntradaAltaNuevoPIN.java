/*
 * Serializable holder for two strings, pinEncriptado and pinEncriptadoMd5, that are set and read
 * independently; nothing here ties one value to the other or checks either.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEntradaAltaNuevoPIN implements Serializable {
  public String pinEncriptado;
  
  public String pinEncriptadoMd5;
  
  public String getPinEncriptado() {
    return this.pinEncriptado;
  }
  
  public String getPinEncriptadoMd5() {
    return this.pinEncriptadoMd5;
  }
  
  public void setPinEncriptado(String pinEncriptado) {
    this.pinEncriptado = pinEncriptado;
  }
  
  public void setPinEncriptadoMd5(String pinEncriptadoMd5) {
    this.pinEncriptadoMd5 = pinEncriptadoMd5;
  }
}
