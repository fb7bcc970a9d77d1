/*
 * Serializable holder for clientId, responseType, redirectURI, scopes, codeChallenge,
 * codeChallengeMethod, state and several other strings, plus one boolean flag. getScopes is the
 * only accessor with behaviour: it creates the list on its first call, so callers can add to it
 * without a null check. Every other accessor passes its value straight through.
 */
package es.telsania.app.service.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DatosEntradaGetAuthCode implements Serializable {
  public String clientId;
  
  public String responseType;
  
  public String redirectURI;
  
  /**
   * The field is public and can be null, so code that reads it directly instead of calling
   * getScopes skips the lazy creation and must handle null itself.
   */
  public List<String> scopes;
  
  public String codeChallenge;
  
  public String codeChallengeMethod;
  
  public String state;
  
  public String tipoEnrolamiento;
  
  public String company;
  
  public String mode;
  
  /**
   * Reads false when never set.
   */
  public boolean recurringIndicator;
  
  public String secondClientId;
  
  public String getClientId() {
    return this.clientId;
  }
  
  public String getCodeChallenge() {
    return this.codeChallenge;
  }
  
  public String getCodeChallengeMethod() {
    return this.codeChallengeMethod;
  }
  
  public String getCompany() {
    return this.company;
  }
  
  public String getMode() {
    return this.mode;
  }
  
  public String getRedirectURI() {
    return this.redirectURI;
  }
  
  public String getResponseType() {
    return this.responseType;
  }
  
  /**
   * Returns the field's own list, not a copy, so anything added through the result stays in this
   * object and is seen by later calls.
   */
  public List<String> getScopes() {
    // Created lazily so callers can add scopes directly
    if (this.scopes == null) {
      // Runs only while the field is null; after the first call, or after the field has been
      // assigned directly, the existing list is kept.
      this.scopes = new ArrayList<>();
    }
    return this.scopes;
  }
  
  public String getSecondClientId() {
    return this.secondClientId;
  }
  
  public String getState() {
    return this.state;
  }
  
  public String getTipoEnrolamiento() {
    return this.tipoEnrolamiento;
  }
  
  public boolean isRecurringIndicator() {
    return this.recurringIndicator;
  }
  
  public void setClientId(String clientId) {
    this.clientId = clientId;
  }
  
  public void setCodeChallenge(String codeChallenge) {
    this.codeChallenge = codeChallenge;
  }
  
  public void setCodeChallengeMethod(String codeChallengeMethod) {
    this.codeChallengeMethod = codeChallengeMethod;
  }
  
  public void setCompany(String company) {
    this.company = company;
  }
  
  public void setMode(String mode) {
    this.mode = mode;
  }
  
  public void setRecurringIndicator(boolean recurringIndicator) {
    this.recurringIndicator = recurringIndicator;
  }
  
  public void setRedirectURI(String redirectURI) {
    this.redirectURI = redirectURI;
  }
  
  public void setResponseType(String responseType) {
    this.responseType = responseType;
  }
  
  public void setSecondClientId(String secondClientId) {
    this.secondClientId = secondClientId;
  }
  
  public void setState(String state) {
    this.state = state;
  }
  
  public void setTipoEnrolamiento(String tipoEnrolamiento) {
    this.tipoEnrolamiento = tipoEnrolamiento;
  }
}
