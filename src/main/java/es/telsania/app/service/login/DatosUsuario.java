/*
 * Carries a user record of 22 String and 7 boolean public fields, read and written through a
 * two-stage int-code dispatch. Each getter and setter passes a fixed code to
 * accessUserFieldsExtra, which reduces it modulo a divisor formed from a constant XORed with
 * RandomSeeds.nextInt3(). Remainders 51 to 58 store arguments[0] there. Every other remainder goes
 * to accessUserFields, where cases 1 to 29 return a field, cases 30 to 50 store one, and the rest
 * return null. invokeAccessor enters the same chain with a code the caller supplies.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosUsuario implements Serializable {


	
    /**
     * Getters pass no extra arguments, so the varargs array is empty. Whatever the dispatcher
     * returns is cast straight to String.
     */
    public String getFechaNacimiento() {
		return (String) accessUserFieldsExtra(243979);
    }


    public String getFlagActivaTCO() {
		return (String) accessUserFieldsExtra(375860);
    }


    public String getFlagCambioPIN1() {
		return (String) accessUserFieldsExtra(349485);
    }


    public String getFlagCanviNivell() {
		return (String) accessUserFieldsExtra(171448);
    }


    public String getFlagDerivadosMeff() {
		return (String) accessUserFieldsExtra(178043);
    }


    public String getFlagEnrolamientoDispositivo() {
		return (String) accessUserFieldsExtra(151668);
    }


    public String getFlagMercadoNacional() {
		return (String) accessUserFieldsExtra(184639);
    }


    public String getHashIdSession() {
		return (String) accessUserFieldsExtra(448400);
    }


    public String getHashSauUsuclo() {
		return (String) accessUserFieldsExtra(309927);
    }


    public String getIdFacebook() {
		return (String) accessUserFieldsExtra(52762);
    }


    public String getIndContratoSAU() {
		return (String) accessUserFieldsExtra(296741);
    }


    public String getIndCorreoInformado() {
		return (String) accessUserFieldsExtra(600066);
    }


    public String getIndica() {
		return (String) accessUserFieldsExtra(92329);
    }


    public String getNivelAccesoUsuario() {
		return (String) accessUserFieldsExtra(197834);
    }


    public String getNombre() {
		return (String) accessUserFieldsExtra(197835);
    }


    public String getNumMid() {
		return (String) accessUserFieldsExtra(567100);
    }


    public String getNumPer() {
		return (String) accessUserFieldsExtra(276965);
    }


    public String getNumPerTitular() {
		return (String) accessUserFieldsExtra(290154);
    }


    public String getReferenciaSTCBetas() {
		return (String) accessUserFieldsExtra(191245);
    }


    public String getTipoPersona() {
		return (String) accessUserFieldsExtra(349502);
    }


    public String getTokenAPP() {
		return (String) accessUserFieldsExtra(487977);
    }


    public String getVoyagerId() {
		return (String) accessUserFieldsExtra(237406);
    }


    /**
     * The (boolean) cast unboxes the dispatcher's result, so this getter needs a case that returns
     * a Boolean. A null from a default branch would throw NullPointerException here.
     */
    public boolean isEstadoSTCBetas() {
		return (boolean) accessUserFieldsExtra(507761);
    }


    public boolean isIndMigradoImagin() {
		return (boolean) accessUserFieldsExtra(6618);
    }


    public boolean isIndProcesoAlta() {
		return (boolean) accessUserFieldsExtra(507763);
    }


    public boolean isPermiteCambioUsuario() {
		return (boolean) accessUserFieldsExtra(32996);
    }


    /**
     * Worked trace: whenever the divisor exceeds 27, 27 % d stays 27. That value misses the 51 to
     * 58 range, is passed on unchanged, and reaches case 27 of accessUserFields, which returns
     * usuarioBO.
     */
    public boolean isUsuarioBO() {
		return (boolean) accessUserFieldsExtra(27);
    }


    public boolean isUsuarioBOP() {
		return (boolean) accessUserFieldsExtra(606676);
    }


    public boolean isUsuarioBOPA() {
		return (boolean) accessUserFieldsExtra(389075);
    }


    /**
     * The primitive is autoboxed to Boolean inside the varargs array, and the (Boolean) cast in a
     * write case unboxes it again into the field.
     */
    public void setEstadoSTCBetas(boolean estadoSTCBetas) {
		accessUserFieldsExtra(586896, estadoSTCBetas);
    }


    /**
     * A setter ignores the dispatcher's return value, which is null in every write case and in the
     * default branches.
     */
    public void setFechaNacimiento(String fechaNacimiento) {
		accessUserFieldsExtra(131911, fechaNacimiento);
    }


    public void setFlagActivaTCO(String flagActivaTCO) {
		accessUserFieldsExtra(646244, flagActivaTCO);
    }


    public void setFlagCambioPIN1(String flagCambioPIN1) {
		accessUserFieldsExtra(619869, flagCambioPIN1);
    }


    public void setFlagCanviNivell(String flagCanviNivell) {
		accessUserFieldsExtra(72568, flagCanviNivell);
    }


    public void setFlagDerivadosMeff(String flagDerivadosMeff) {
		accessUserFieldsExtra(33005, flagDerivadosMeff);
    }


    public void setFlagEnrolamientoDispositivo(String flagEnrolamientoDispositivo) {
		accessUserFieldsExtra(204450, flagEnrolamientoDispositivo);
    }


    public void setFlagMercadoNacional(String flagMercadoNacional) {
		accessUserFieldsExtra(26413, flagMercadoNacional);
    }


    public void setHashIdSession(String hashIdSession) {
		accessUserFieldsExtra(395678, hashIdSession);
    }


    public void setHashSauUsuclo(String hashSauUsuclo) {
		accessUserFieldsExtra(501183, hashSauUsuclo);
    }


    public void setIdFacebook(String idFacebook) {
		accessUserFieldsExtra(33010, idFacebook);
    }


    public void setIndContratoSAU(String indContratoSAU) {
		accessUserFieldsExtra(520967, indContratoSAU);
    }


    public void setIndCorreoInformado(String indCorreoInformado) {
		accessUserFieldsExtra(270396, indCorreoInformado);
    }


    /**
     * Boolean setters always pass a non-null boxed value. A null reaches a boolean write only
     * through invokeAccessor, where unboxing it would throw NullPointerException.
     */
    public void setIndMigradoImagin(boolean indMigradoImagin) {
		accessUserFieldsExtra(487999, indMigradoImagin);
    }


    public void setIndProcesoAlta(boolean indProcesoAlta) {
		accessUserFieldsExtra(125330, indProcesoAlta);
    }


    public void setIndica(String indica) {
		accessUserFieldsExtra(131925, indica);
    }


    public void setNivelAccesoUsuario(String nivelAccesoUsuario) {
		accessUserFieldsExtra(362716, nivelAccesoUsuario);
    }


    public void setNombre(String nombre) {
		accessUserFieldsExtra(435251, nombre);
    }


    public void setNumMid(String numMid) {
		accessUserFieldsExtra(276996, numMid);
    }


    public void setNumPer(String numPer) {
		accessUserFieldsExtra(145117, numPer);
    }


    public void setNumPerTitular(String numPerTitular) {
		accessUserFieldsExtra(13238, numPerTitular);
    }


    public void setPermiteCambioUsuario(boolean permiteCambioUsuario) {
		accessUserFieldsExtra(573729, permiteCambioUsuario);
    }


    public void setReferenciaSTCBetas(String referenciaSTCBetas) {
		accessUserFieldsExtra(217654, referenciaSTCBetas);
    }


    public void setTipoPersona(String tipoPersona) {
		accessUserFieldsExtra(191279, tipoPersona);
    }


    public void setTokenAPP(String tokenAPP) {
		accessUserFieldsExtra(402288, tokenAPP);
    }


    public void setUsuarioBO(boolean usuarioBO) {
		accessUserFieldsExtra(375913, usuarioBO);
    }


    public void setUsuarioBOP(boolean usuarioBOP) {
		accessUserFieldsExtra(586922, usuarioBOP);
    }


    public void setUsuarioBOPA(boolean usuarioBOPA) {
		accessUserFieldsExtra(52809, usuarioBOPA);
    }


    public void setVoyagerId(String voyagerId) {
		accessUserFieldsExtra(428668, voyagerId);
    }


	/**
	 * Stores the remainder in selected so that the fallback receives the reduced value, not the
	 * original code. Java's % takes the sign of the dividend, so the positive codes used here give
	 * non-negative remainders. A divisor of zero would throw ArithmeticException.
	 */
	private java.lang.Object accessUserFieldsExtra(int opType, Object... arguments) {
		int selected = opType % (0x7C9F1820 ^ RandomSeeds.nextInt3());
		switch (selected) {
		// This first stage handles only the writes for the later fields. The reads for those same
		// fields are cases 19 to 29 of accessUserFields.
		case 51:
    			permiteCambioUsuario = (Boolean) arguments[0];
				return null;
		case 52:
    			referenciaSTCBetas = (String) arguments[0];
				return null;
		case 53:
    			tipoPersona = (String) arguments[0];
				return null;
		case 54:
    			tokenAPP = (String) arguments[0];
				return null;
		case 55:
    			usuarioBO = (Boolean) arguments[0];
				return null;
		case 56:
    			usuarioBOP = (Boolean) arguments[0];
				return null;
		case 57:
    			usuarioBOPA = (Boolean) arguments[0];
				return null;
		case 58:
    			voyagerId = (String) arguments[0];
				return null;
		default:
			// Passes on the already reduced value. accessUserFields reduces it again with its own
			// call to RandomSeeds.nextInt3(); if that gives the same divisor the value is
			// unchanged, because a remainder is always smaller in magnitude than its divisor.
			return accessUserFields(selected, arguments);
		}
	}
	/**
	 * Reads return the field directly, with booleans boxed to Boolean. Writes cast arguments[0] to
	 * the field's type and return null. A value landing on 30 to 50 with an empty arguments array
	 * would throw ArrayIndexOutOfBoundsException.
	 */
	private java.lang.Object accessUserFields(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			return fechaNacimiento;
		case 2:
    			return flagActivaTCO;
		case 3:
    			return flagCambioPIN1;
		case 4:
    			return flagCanviNivell;
		case 5:
    			return flagDerivadosMeff;
		case 6:
    			return flagEnrolamientoDispositivo;
		case 7:
    			return flagMercadoNacional;
		case 8:
    			return hashIdSession;
		case 9:
    			return hashSauUsuclo;
		case 10:
    			return idFacebook;
		case 11:
    			return indContratoSAU;
		case 12:
    			return indCorreoInformado;
		case 13:
    			return indica;
		case 14:
    			return nivelAccesoUsuario;
		case 15:
    			return nombre;
		case 16:
    			return numMid;
		case 17:
    			return numPer;
		case 18:
    			return numPerTitular;
		case 19:
    			return referenciaSTCBetas;
		case 20:
    			return tipoPersona;
		case 21:
    			return tokenAPP;
		case 22:
    			return voyagerId;
		// Cases 23 to 29 box the primitive booleans, which the is-getters then unbox with their
		// (boolean) cast.
		case 23:
    			return estadoSTCBetas;
		case 24:
    			return indMigradoImagin;
		case 25:
    			return indProcesoAlta;
		case 26:
    			return permiteCambioUsuario;
		case 27:
    			return usuarioBO;
		case 28:
    			return usuarioBOP;
		case 29:
    			return usuarioBOPA;
		// A value cast with (Boolean) must be a Boolean or null. Any other boxed type throws
		// ClassCastException before the field changes.
		case 30:
    			estadoSTCBetas = (Boolean) arguments[0];
				return null;
		case 31:
    			fechaNacimiento = (String) arguments[0];
				return null;
		case 32:
    			flagActivaTCO = (String) arguments[0];
				return null;
		case 33:
    			flagCambioPIN1 = (String) arguments[0];
				return null;
		case 34:
    			flagCanviNivell = (String) arguments[0];
				return null;
		case 35:
    			flagDerivadosMeff = (String) arguments[0];
				return null;
		case 36:
    			flagEnrolamientoDispositivo = (String) arguments[0];
				return null;
		case 37:
    			flagMercadoNacional = (String) arguments[0];
				return null;
		case 38:
    			hashIdSession = (String) arguments[0];
				return null;
		case 39:
    			hashSauUsuclo = (String) arguments[0];
				return null;
		case 40:
    			idFacebook = (String) arguments[0];
				return null;
		case 41:
    			indContratoSAU = (String) arguments[0];
				return null;
		case 42:
    			indCorreoInformado = (String) arguments[0];
				return null;
		case 43:
    			indMigradoImagin = (Boolean) arguments[0];
				return null;
		case 44:
    			indProcesoAlta = (Boolean) arguments[0];
				return null;
		case 45:
    			indica = (String) arguments[0];
				return null;
		case 46:
    			nivelAccesoUsuario = (String) arguments[0];
				return null;
		case 47:
    			nombre = (String) arguments[0];
				return null;
		case 48:
    			numMid = (String) arguments[0];
				return null;
		case 49:
    			numPer = (String) arguments[0];
				return null;
		case 50:
    			numPerTitular = (String) arguments[0];
				return null;
		// Remainder 0, values above 50 and values from 51 to 58 that somehow arrive here all
		// return null without touching any field.
		default:
			return null;
		}
	}


	/**
	 * Public entry to the whole chain. The selector goes through the same reduction and both
	 * switch stages as the built-in codes, and an unmatched selector yields null.
	 */
	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessUserFieldsExtra(selector, arguments);
	}


	/**
	 * These fields are public, so code can read and write them directly as well as through the
	 * dispatcher. Both paths share the same storage.
	 */
	public java.lang.String fechaNacimiento;
	public java.lang.String flagActivaTCO;
	public java.lang.String flagCambioPIN1;
	public java.lang.String flagCanviNivell;
	public java.lang.String flagDerivadosMeff;
	public java.lang.String flagEnrolamientoDispositivo;
	public java.lang.String flagMercadoNacional;
	public java.lang.String hashIdSession;
	public java.lang.String hashSauUsuclo;
	public java.lang.String idFacebook;
	public java.lang.String indContratoSAU;
	public java.lang.String indCorreoInformado;
	public java.lang.String indica;
	public java.lang.String nivelAccesoUsuario;
	public java.lang.String nombre;
	public java.lang.String numMid;
	public java.lang.String numPer;
	public java.lang.String numPerTitular;
	public java.lang.String referenciaSTCBetas;
	public java.lang.String tipoPersona;
	public java.lang.String tokenAPP;
	public java.lang.String voyagerId;
	/**
	 * The primitive booleans start as false until written, so boolean reads never return null for
	 * a matched case.
	 */
	public boolean estadoSTCBetas;
	public boolean indMigradoImagin;
	public boolean indProcesoAlta;
	public boolean permiteCambioUsuario;
	public boolean usuarioBO;
	public boolean usuarioBOP;
	public boolean usuarioBOPA;
	
}
