/*
 * Serializable holder for the carpeta, identificador and semilla strings, exposed through public
 * fields and plain getters and setters; each stays null until assigned.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEntradaValidacionIDPIN implements Serializable {
  public String carpeta;
  
  public String identificador;
  
  public String semilla;
  
  public String getCarpeta() {
    return this.carpeta;
  }
  
  public String getIdentificador() {
    return this.identificador;
  }
  
  public String getSemilla() {
    return this.semilla;
  }
  
  public void setCarpeta(String carpeta) {
    this.carpeta = carpeta;
  }
  
  public void setIdentificador(String identificador) {
    this.identificador = identificador;
  }
  
  public void setSemilla(String semilla) {
    this.semilla = semilla;
  }
}
