/*
 * Serializable holder for numeroDocumento, identificador and recuerdaIdentificador, each a plain
 * string field with accessors and no checks.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

public class DatosEntradaValidacionIdentificador implements Serializable {
  public String numeroDocumento;
  
  public String identificador;
  
  /**
   * Typed as a String, not a boolean, so any text is stored as given, with no parsing or default
   * applied here.
   */
  public String recuerdaIdentificador;
  
  public String getIdentificador() {
    return this.identificador;
  }
  
  public String getNumeroDocumento() {
    return this.numeroDocumento;
  }
  
  public String getRecuerdaIdentificador() {
    return this.recuerdaIdentificador;
  }
  
  public void setIdentificador(String identificador) {
    this.identificador = identificador;
  }
  
  public void setNumeroDocumento(String numeroDocumento) {
    this.numeroDocumento = numeroDocumento;
  }
  
  public void setRecuerdaIdentificador(String recuerdaIdentificador) {
    this.recuerdaIdentificador = recuerdaIdentificador;
  }
}
