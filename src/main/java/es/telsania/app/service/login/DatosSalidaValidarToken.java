/*
 * Carries fourteen values: the boolean hayError and thirteen strings. Among the strings are the
 * error fields codError, mensajeError and textoError, the token fields tipoToken and tokenApp, and
 * fecha and hora strings kept separately for each of four moments. Every accessor passes a fixed
 * selector to one private method, which takes its remainder modulo a constant XORed with
 * KeyProvider2.nextInt3() and switches on it: cases 1 to 14 read a field and 15 to 28 assign
 * params[0]. The read cases list hayError last, but the write cases put it between
 * fechaEnrolamiento and horaCadEnrolamiento, so a field's read and write case numbers do not
 * differ by a fixed offset.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaValidarToken implements Serializable {
// Selector-based field access: the key-masked selector picks the field to read or write
private Object accessValidarTokenField(int DISCIPLE, Object... params) {
    int ISE = 0x7c9f1820;

    int HUMAN = KeyProvider2.nextInt3();
      ISE ^= HUMAN;
      // With positive selectors the remainder is never negative, and a modulus of zero would make
      // this throw ArithmeticException.
      switch (DISCIPLE % ISE) {
        case 1 :
          return this.codError;
        case 2 :
          return this.fechaCadEnrolamiento;
        case 3 :
          return this.fechaCadToken;
        case 4 :
          return this.fechaCreacionToken;
        case 5 : 
          return this.fechaEnrolamiento;
        case 6 : 
          return this.horaCadEnrolamiento;
        case 7 : 
          return this.horaCadToken;
        case 8 : 
          return this.horaCreacionToken;
        case 9 : 
          return this.horaEnrolamiento;
        case 10 :
          return this.mensajeError;
        case 11 :
          return this.textoError;
        case 12 :
          return this.tipoToken;
        case 13 :
          return this.tokenApp;
        case 14 :
          // Returns the boolean boxed as a Boolean, which isHayError unboxes again.
          return this.hayError;
        case 15 : 
          this.codError = (String) params[0];
          return null;
        case 16 : 
          this.fechaCadEnrolamiento = (String) params[0];
          return null;
        case 17 : 
          this.fechaCadToken = (String) params[0];
          return null;
        case 18 : 
          this.fechaCreacionToken = (String) params[0];
          return null;
        case 19 : 
          this.fechaEnrolamiento = (String) params[0];
          return null;
        case 20 : 
          // The boolean cast unboxes params[0], so a null argument sent through
          // dispatchValidarToken throws NullPointerException.
          this.hayError = (boolean) params[0];
          return null;
        case 21 : 
          this.horaCadEnrolamiento = (String) params[0];
          return null;
        case 22 : 
          this.horaCadToken = (String) params[0];
          return null;
        case 23 : 
          this.horaCreacionToken = (String) params[0];
          return null;
        case 24 : 
          this.horaEnrolamiento = (String) params[0];
          return null;
        case 25 : 
          this.mensajeError = (String) params[0];
          return null;
        case 26 : 
          this.textoError = (String) params[0];
          return null;
        case 27 : 
          this.tipoToken = (String) params[0];
          return null;
        case 28 : 
          this.tokenApp = (String) params[0];
          return null;
      }
      // Remainders outside 1 to 28 end here and return null.
      return null;
}

public String codError;

public String fechaCadEnrolamiento;

public String fechaCadToken;

public String fechaCreacionToken;

public String fechaEnrolamiento;

/**
 * Defaults to false, so a new instance reports no error until the field is set.
 */
public boolean hayError;

public String horaCadEnrolamiento;

public String horaCadToken;

public String horaCreacionToken;

public String horaEnrolamiento;

public String mensajeError;

public String textoError;

public String tipoToken;

  public String tokenApp;

  public String getCodError() {
    return (String)accessValidarTokenField(415423);
  }

  public String getFechaCadEnrolamiento() {
    return (String)accessValidarTokenField(171446);
  }

  public String getFechaCadToken() {
    return (String)accessValidarTokenField(501147);
  }

  public String getFechaCreacionToken() {
    return (String)accessValidarTokenField(520930);
  }

  public String getFechaEnrolamiento() {
    return (String)accessValidarTokenField(646217);
  }

  public String getHoraCadEnrolamiento() {
    return (String)accessValidarTokenField(547308);
  }

  public String getHoraCadToken() {
    return (String)accessValidarTokenField(494557);
  }

  public String getHoraCreacionToken() {
    return (String)accessValidarTokenField(39572);
  }

  public String getHoraEnrolamiento() {
    return (String)accessValidarTokenField(151671);
  }

  public String getMensajeError() {
    return (String)accessValidarTokenField(454996);
  }

  public String getTextoError() {
    return (String)accessValidarTokenField(138485);
  }

  public String getTipoToken() {
    return (String)accessValidarTokenField(553908);
  }

  public String getTokenApp() {
    // Selector 13 is smaller than any modulus above 13, so in that case the remainder is 13 itself
    // and reaches case 13, the tokenApp read; for example, 13 % 1000 = 13.
    return (String)accessValidarTokenField(13);
  }

  public boolean isHayError() {
    // The unboxing cast turns a null result, from a remainder that matches no read case, into a
    // NullPointerException.
    return (boolean)accessValidarTokenField(573692);
  }

  public void setCodError(String codError) {
    accessValidarTokenField(204429, codError);
  }

  public void setFechaCadEnrolamiento(String fechaCadEnrolamiento) {
    accessValidarTokenField(408844, fechaCadEnrolamiento);
  }

  public void setFechaCadToken(String fechaCadToken) {
    accessValidarTokenField(164867, fechaCadToken);
  }

  public void setFechaCreacionToken(String fechaCreacionToken) {
    accessValidarTokenField(520944, fechaCreacionToken);
  }

  public void setFechaEnrolamiento(String fechaEnrolamiento) {
    accessValidarTokenField(586885, fechaEnrolamiento);
  }

  public void setHayError(boolean hayError) {
    // hayError is autoboxed into the one-element params array before the accessor unboxes it
    // again.
    accessValidarTokenField(455006, hayError);
  }

  public void setHoraCadEnrolamiento(String horaCadEnrolamiento) {
    accessValidarTokenField(422037, horaCadEnrolamiento);
  }

  public void setHoraCadToken(String horaCadToken) {
    accessValidarTokenField(606670, horaCadToken);
  }

  public void setHoraCreacionToken(String horaCreacionToken) {
    accessValidarTokenField(527543, horaCreacionToken);
  }

  public void setHoraEnrolamiento(String horaEnrolamiento) {
    accessValidarTokenField(468198, horaEnrolamiento);
  }

  public void setMensajeError(String mensajeError) {
    accessValidarTokenField(13213, mensajeError);
  }

  public void setTextoError(String textoError) {
    accessValidarTokenField(151688, textoError);
  }

  public void setTipoToken(String tipoToken) {
    accessValidarTokenField(13215, tipoToken);
  }

  public void setTokenApp(String tokenApp) {
    accessValidarTokenField(468202, tokenApp);
  }

  /**
   * Forwards its argument array unchanged, so params[0] is the caller's first extra argument; with
   * none, a write case would index an empty array and throw ArrayIndexOutOfBoundsException.
   */
  public Object dispatchValidarToken(int i,Object ...params){
    return accessValidarTokenField(i,params);
}
}
