/*
 * Serializable holder for numDocumento, tipoDocumento, numeroTarjeta, adaptadoCvv, hash and
 * sistemaOperativo, plus a nested PreferenciasUsuario stored under datosLogin. Values are kept and
 * returned exactly as assigned, and nothing here checks or derives them.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEntradaRecuperacionPinDatos implements Serializable {
  public String numDocumento;
  
  /**
   * Primitive int, so it reads 0 when unset.
   */
  public int tipoDocumento;
  
  public String numeroTarjeta;
  
  public String adaptadoCvv;
  
  public String hash;
  
  public String sistemaOperativo;
  
  /**
   * Holds a reference to the assigned object, not a copy, so changes made through getDatosLogin's
   * result show up in this instance too; it is null until set.
   */
  public PreferenciasUsuario datosLogin;
  
  public String getAdaptadoCvv() {
    return this.adaptadoCvv;
  }
  
  public PreferenciasUsuario getDatosLogin() {
    return this.datosLogin;
  }
  
  public String getHash() {
    return this.hash;
  }
  
  public String getNumDocumento() {
    return this.numDocumento;
  }
  
  public String getNumeroTarjeta() {
    return this.numeroTarjeta;
  }
  
  public String getSistemaOperativo() {
    return this.sistemaOperativo;
  }
  
  public int getTipoDocumento() {
    return this.tipoDocumento;
  }
  
  public void setAdaptadoCvv(String adaptadoCvv) {
    this.adaptadoCvv = adaptadoCvv;
  }
  
  public void setDatosLogin(PreferenciasUsuario datosLogin) {
    this.datosLogin = datosLogin;
  }
  
  public void setHash(String hash) {
    this.hash = hash;
  }
  
  public void setNumDocumento(String numDocumento) {
    this.numDocumento = numDocumento;
  }
  
  public void setNumeroTarjeta(String numeroTarjeta) {
    this.numeroTarjeta = numeroTarjeta;
  }
  
  public void setSistemaOperativo(String sistemaOperativo) {
    this.sistemaOperativo = sistemaOperativo;
  }
  
  public void setTipoDocumento(int tipoDocumento) {
    this.tipoDocumento = tipoDocumento;
  }
}
