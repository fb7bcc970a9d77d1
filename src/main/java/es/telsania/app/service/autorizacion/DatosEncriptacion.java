package es.telsania.app.service.autorizacion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

/**
 * Holds the authorisation data for several validator kinds, one nested object per kind. Every
 * getter and setter goes through accessField instead of the field. A write made straight to one of
 * the public fields is seen by the getters, and a getter read is seen by direct reads.
 */
public class DatosEncriptacion implements Serializable {
   public CaixaPIN caixaPIN;
   public Clv clv;
   public String digitos;
   public String estadoContingencia;
   public Fir fir;
   public String imagen;
   public String intentos;
   public Motp motp;
   public Pin1SCA pin1SCA;
   public Pin2 pin2;
   public Pin2Bankia pin2Bankia;
   public PinParcialMultiple pinParcialMultiple;
   public SinAutorizacion sinAutorizacion;
   public Sms sms;
   public TarjetaCoordenadas tarjetaCoordenadas;
   public TeleID teleID;
   public String tiempo;
   public TipoValidadorType tipoValidador;
   public String url;
   public String uuid;
   public String valoresTeclado;
   public VisaCodeSure visaCodeSure;
   public boolean autorizacionSCA;



    /**
     * The Boolean from accessField is unboxed to the primitive return type. If the hash lands on
     * no case, accessField returns null and this call throws NullPointerException instead of
     * returning false.
     */
    public boolean isAutorizacionSCA() {
		return (Boolean) accessField(507761);
	}
    
    /**
     * The primitive argument is autoboxed into the varargs array, so the write case receives a
     * Boolean in args[0] and its cast succeeds.
     */
    public void setAutorizacionSCA(boolean autorizacionSCA) {
		accessField(250596, autorizacionSCA);
	}
    

	/**
     * Obtiene el valor de la propiedad caixaPIN.
     * 
     * @return possible object is {@link DatosEncriptacion.CaixaPIN }
     * 
     */
    public CaixaPIN getCaixaPIN() {
		// Getters pass no extra arguments, so args is empty. A getter hash that reached a write
		// case would throw ArrayIndexOutOfBoundsException when that case reads args[0].
		return (CaixaPIN) accessField(237385);
	}

    /**
     * Define el valor de la propiedad caixaPIN.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.CaixaPIN }
     *     
     */
    public void setCaixaPIN(CaixaPIN value) {
		// Setters pass the new value as the only element of args. Its runtime type must match the
		// cast in the write case the hash reaches, or ClassCastException is thrown.
		accessField(639643, value);
	}

    /**
     * Obtiene el valor de la propiedad clv.
     * 
     * @return possible object is {@link DatosEncriptacion.Clv }
     * 
     */
    public Clv getClv() {
		return (Clv) accessField(422018);
	}

    /**
     * Define el valor de la propiedad clv.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.Clv }
     *     
     */
    public void setClv(Clv value) {
		accessField(164876, value);
	}

    /**
     * Obtiene el valor de la propiedad digitos.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDigitos() {
		return (String) accessField(237387);
	}

    /**
     * Define el valor de la propiedad digitos.
     * 
     * @param value
     *     aloowed object is {@link String }
     *     
     */
    public void setDigitos(String value) {
		accessField(316539, value);
	}

    /**
     * Obtiene el valor de la propiedad estadoContingencia.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEstadoContingencia() {
		return (String) accessField(540712);
	}

    /**
     * Define el valor de la propiedad estadoContingencia.
     * 
     * @param value
     *     aloowed object is {@link String }
     *     
     */
    public void setEstadoContingencia(String value) {
		accessField(646240, value);
	}

    /**
     * Obtiene el valor de la propiedad fir.
     * 
     * @return possible object is {@link DatosEncriptacion.Fir }
     * 
     */
    public Fir getFir() {
		return (Fir) accessField(520931);
	}

    /**
     * Define el valor de la propiedad fir.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.Fir }
     *     
     */
    public void setFir(Fir value) {
		accessField(79157, value);
	}

    /**
     * Obtiene el valor de la propiedad imagen.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getImagen() {
		return (String) accessField(303330);
	}

    /**
     * Define el valor de la propiedad imagen.
     * 
     * @param value
     *     aloowed object is {@link String }
     *     
     */
    public void setImagen(String value) {
		accessField(652836, value);
	}

    /**
     * Obtiene el valor de la propiedad intentos.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIntentos() {
		return (String) accessField(560497);
	}

    /**
     * Define el valor de la propiedad intentos.
     * 
     * @param value
     *     aloowed object is {@link String }
     *     
     */
    public void setIntentos(String value) {
		accessField(138505, value);
	}

    /**
     * Obtiene el valor de la propiedad motp.
     * 
     * @return possible object is {@link DatosEncriptacion.Motp }
     * 
     */
    public Motp getMotp() {
		return (Motp) accessField(19790);
	}

    /**
     * Define el valor de la propiedad motp.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.Motp }
     *     
     */
    public void setMotp(Motp value) {
		accessField(26408, value);
	}

    /**
     * Obtiene el valor de la propiedad pin1SCA.
     * 
     * @return possible object is {@link DatosEncriptacion.Pin1SCA }
     * 
     */
    public Pin1SCA getPin1SCA() {
		return (Pin1SCA) accessField(316521);
	}

    /**
     * Define el valor de la propiedad pin1SCA.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.Pin1SCA }
     *     
     */
    public void setPin1SCA(Pin1SCA value) {
		accessField(309951, value);
	}

    /**
     * Obtiene el valor de la propiedad pin2.
     * 
     * @return possible object is {@link DatosEncriptacion.Pin2 }
     * 
     */
    public Pin2 getPin2() {
		return (Pin2) accessField(197830);
	}

    /**
     * Define el valor de la propiedad pin2.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.Pin2 }
     *     
     */
    public void setPin2(Pin2 value) {
		accessField(13222, value);
	}

    /**
     * Obtiene el valor de la propiedad pin2Bankia.
     * 
     * @return possible object is {@link DatosEncriptacion.Pin2Bankia }
     * 
     */
    public Pin2Bankia getPin2Bankia() {
		return (Pin2Bankia) accessField(151673);
	}

    /**
     * Define el valor de la propiedad pin2Bankia.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.Pin2Bankia }
     *     
     */
    public void setPin2Bankia(Pin2Bankia value) {
		accessField(389081, value);
	}

    /**
     * Obtiene el valor de la propiedad pinParcialMultiple.
     * 
     * @return possible object is {@link DatosEncriptacion.PinParcialMultiple }
     * 
     */
    public PinParcialMultiple getPinParcialMultiple() {
		return (PinParcialMultiple) accessField(204426);
	}

    /**
     * Define el valor de la propiedad pinParcialMultiple.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.PinParcialMultiple }
     *     
     */
    public void setPinParcialMultiple(PinParcialMultiple value) {
		accessField(178074, value);
	}

    /**
     * Obtiene el valor de la propiedad sinAutorizacion.
     * 
     * @return possible object is {@link DatosEncriptacion.SinAutorizacion }
     * 
     */
    public SinAutorizacion getSinAutorizacion() {
		return (SinAutorizacion) accessField(46171);
	}

    /**
     * Define el valor de la propiedad sinAutorizacion.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.SinAutorizacion }
     *     
     */
    public void setSinAutorizacion(SinAutorizacion value) {
		accessField(85759, value);
	}

    /**
     * Obtiene el valor de la propiedad sms.
     * 
     * @return possible object is {@link DatosEncriptacion.Sms }
     * 
     */
    public Sms getSms() {
		return (Sms) accessField(514346);
	}

    /**
     * Define el valor de la propiedad sms.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.Sms }
     *     
     */
    public void setSms(Sms value) {
		accessField(118730, value);
	}

    /**
     * Obtiene el valor de la propiedad tarjetaCoordenadas.
     * 
     * @return possible object is {@link DatosEncriptacion.TarjetaCoordenadas }
     * 
     */
    public TarjetaCoordenadas getTarjetaCoordenadas() {
		return (TarjetaCoordenadas) accessField(323121);
	}

    /**
     * Define el valor de la propiedad tarjetaCoordenadas.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.TarjetaCoordenadas }
     *     
     */
    public void setTarjetaCoordenadas(TarjetaCoordenadas value) {
		accessField(553935, value);
	}

    /**
     * Obtiene el valor de la propiedad teleID.
     * 
     * @return possible object is {@link DatosEncriptacion.TeleID }
     * 
     */
    public TeleID getTeleID() {
		return (TeleID) accessField(507754);
	}

    /**
     * Define el valor de la propiedad teleID.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.TeleID }
     *     
     */
    public void setTeleID(TeleID value) {
		accessField(402274, value);
	}

    /**
     * Obtiene el valor de la propiedad tiempo.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTiempo() {
		return (String) accessField(487973);
	}

    /**
     * Define el valor de la propiedad tiempo.
     * 
     * @param value
     *     aloowed object is {@link String }
     *     
     */
    public void setTiempo(String value) {
		accessField(586907, value);
	}

    /**
     * Obtiene el valor de la propiedad tipoValidador.
     * 
     * @return possible object is {@link TipoValidadorType }
     * 
     */
    public TipoValidadorType getTipoValidador() {
		return (TipoValidadorType) accessField(204432);
	}

    /**
     * Define el valor de la propiedad tipoValidador.
     * 
     * @param value
     *     aloowed object is {@link TipoValidadorType }
     *     
     */
    public void setTipoValidador(TipoValidadorType value) {
		accessField(79170, value);
	}

    /**
     * Obtiene el valor de la propiedad url.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getURL() {
		return (String) accessField(171463);
	}

    /**
     * Define el valor de la propiedad url.
     * 
     * @param value
     *     aloowed object is {@link String }
     *     
     */
    public void setURL(String value) {
		accessField(514375, value);
	}

    /**
     * Obtiene el valor de la propiedad uuid.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUuid() {
		return (String) accessField(184652);
	}

    /**
     * Define el valor de la propiedad uuid.
     * 
     * @param value
     *     aloowed object is {@link String }
     *     
     */
    public void setUuid(String value) {
		accessField(415466, value);
	}

    /**
     * Obtiene el valor de la propiedad valoresTeclado.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValoresTeclado() {
		return (String) accessField(263781);
	}

    /**
     * Define el valor de la propiedad valoresTeclado.
     * 
     * @param value
     *     aloowed object is {@link String }
     *     
     */
    public void setValoresTeclado(String value) {
		accessField(125331, value);
	}

    /**
     * Obtiene el valor de la propiedad visaCodeSure.
     * 
     * @return possible object is {@link DatosEncriptacion.VisaCodeSure }
     * 
     */
    public VisaCodeSure getVisaCodeSure() {
		return (VisaCodeSure) accessField(633046);
	}

    /**
     * Define el valor de la propiedad visaCodeSure.
     * 
     * @param value
     *     aloowed object is {@link DatosEncriptacion.VisaCodeSure }
     *     
     */
    public void setVisaCodeSure(VisaCodeSure value) {
		accessField(263806, value);
	}


    /**
     * Holds a single clave string. Read and write go through the same keyed dispatch as the outer
     * class.
     */
    public static class VisaCodeSure implements Serializable {

		public String clave;

        /**
         * Obtiene el valor de la propiedad clave.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getClave() {
			return (String) accessField(560491);
		}

        /**
         * Define el valor de la propiedad clave.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setClave(String value) {
			accessField(270356, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			// The divisor is recomputed on every call from a constant XOR RandomSeeds.nextInt3().
			// Every hash in this class depends on that value together with the case numbers below,
			// so changing either one alone sends calls to the wrong field. Java's % keeps the sign
			// of the dividend, so the positive hashes used here never give a negative case. A
			// divisor of zero would throw ArithmeticException.
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				// Case 1 reads clave and case 2 writes it. Reads return the field; writes return
				// null.
				case 1:
					return clave;
				case 2:
					clave = (String) args[0];
					return null;
			}
			// Any other remainder ends up here. A getter then returns null and a setter quietly
			// changes nothing.
			return null;
		}

		/**
		 * Public entry for the same switch. When an Object[] is passed to a varargs Object...
		 * parameter it is handed over as is, not wrapped again, so args[0] is still the caller's
		 * first value.
		 */
		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * Has no fields. The only thing it can carry is whether the outer teleID reference is null or
     * set.
     */
    public static class TeleID implements Serializable {

    }

    /**
     * Holds clave, semilla, iteraciones and tarjeta for this validator kind. Reads are cases 1 to
     * 4 and writes are cases 5 to 8, in alphabetical field order.
     */
    public static class TarjetaCoordenadas implements Serializable {

		public String clave;
        public String semilla;
        public Integer iteraciones;
        public String tarjeta;

		/**
         * Obtiene el valor de la propiedad clave.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getClave() {
			return (String) accessField(501145);
		}

        /**
         * Define el valor de la propiedad clave.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setClave(String value) {
			accessField(560495, value);
		}

        /**
         * Obtiene el valor de la propiedad semilla.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSemilla() {
			return (String) accessField(257169);
		}

        /**
         * Define el valor de la propiedad semilla.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setSemilla(String value) {
			accessField(276955, value);
		}

        /**
         * Obtiene el valor de la propiedad iteraciones.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIteraciones() {
			// iteraciones is an Integer field, so this may return null when it was never set.
			return (Integer) accessField(145070);
		}

        /**
         * Define el valor de la propiedad iteraciones.
         * 
         * @param value
         *     aloowed object is {@link Integer }
         *     
         */
        public void setIteraciones(Integer value) {
			accessField(428616, value);
		}

        /**
         * Obtiene el valor de la propiedad tarjeta.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTarjeta() {
			return (String) accessField(646216);
		}

        /**
         * Define el valor de la propiedad tarjeta.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setTarjeta(String value) {
			// The hash here is just 8. For any divisor whose magnitude is above 8 the remainder is
			// 8 itself, which is the tarjeta write case, whatever the key value.
			accessField(8, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			// Same keyed dispatch as the outer class. The hashes in this class only need to be
			// distinct from one another, not from hashes used in other classes, because each class
			// has its own switch.
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return clave;
				case 2:
					return iteraciones;
				case 3:
					return semilla;
				case 4:
					return tarjeta;
				case 5:
					clave = (String) args[0];
					return null;
				case 6:
					iteraciones = (Integer) args[0];
					return null;
				case 7:
					semilla = (String) args[0];
					return null;
				case 8:
					tarjeta = (String) args[0];
					return null;
			}
			// A hash that matches no case returns null. A setter then does nothing and gives no
			// error.
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * Holds movil, semilla, longitudEncriptOtp and iteraciones. longitudEncriptOtp is kept as a
     * String, not a number.
     */
    public static class Sms implements Serializable {

		public String movil;
        public String semilla;
        public String longitudEncriptOtp;
        public Integer iteraciones;

		/**
         * Obtiene el valor de la propiedad movil.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMovil() {
			return (String) accessField(454989);
		}

        /**
         * Define el valor de la propiedad movil.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setMovil(String value) {
			accessField(336301, value);
		}

        /**
         * Obtiene el valor de la propiedad semilla.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSemilla() {
			return (String) accessField(428614);
		}

        /**
         * Define el valor de la propiedad semilla.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setSemilla(String value) {
			accessField(26384, value);
		}

        /**
         * Obtiene el valor de la propiedad longitudEncriptOtp.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getLongitudEncriptOtp() {
			return (String) accessField(79130);
		}

        /**
         * Define el valor de la propiedad longitudEncriptOtp.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setLongitudEncriptOtp(String value) {
			accessField(6600, value);
		}

        /**
         * Obtiene el valor de la propiedad iteraciones.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIteraciones() {
			return (Integer) accessField(151663);
		}

        /**
         * Define el valor de la propiedad iteraciones.
         * 
         * @param value
         *     aloowed object is {@link Integer }
         *     
         */
        public void setIteraciones(Integer value) {
			accessField(408833, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			// Reads are cases 1 to 4 and writes are cases 5 to 8, in alphabetical field order:
			// iteraciones, longitudEncriptOtp, movil, semilla.
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return iteraciones;
				case 2:
					return longitudEncriptOtp;
				case 3:
					return movil;
				case 4:
					return semilla;
				case 5:
					iteraciones = (Integer) args[0];
					return null;
				case 6:
					longitudEncriptOtp = (String) args[0];
					return null;
				case 7:
					movil = (String) args[0];
					return null;
				case 8:
					semilla = (String) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * 
     *                 Indicador de uso de mecanismo
     *             
     * 
     */
    
    public static class SinAutorizacion implements Serializable {

		/**
		 * A Boolean, not a primitive, so it can be null when the flag was never set. Callers must
		 * handle a null result from isSinMecanismoAut.
		 */
		public Boolean sinMecanismoAut;

		/**
         * Obtiene el valor de la propiedad sinMecanismoAut.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean isSinMecanismoAut() {
			return (Boolean) accessField(171445);
		}

        /**
         * Define el valor de la propiedad sinMecanismoAut.
         * 
         * @param value
         *     aloowed object is {@link Boolean }
         *     
         */
        public void setSinMecanismoAut(Boolean value) {
			accessField(395642, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			// Case 1 reads sinMecanismoAut and case 2 writes it. Any other remainder returns null.
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return sinMecanismoAut;
				case 2:
					sinMecanismoAut = (Boolean) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * 
     *                 Pin Parcial
     *             
     * 
     */
    
    public static class PinParcialMultiple implements Serializable {

		/**
		 * Holds identificacion, semilla, iteraciones and a list of PinParcial entries. The list
		 * has no setter; entries are added through the list getPinParcial returns.
		 */
		public String identificacion;
        public String semilla;
        public Integer iteraciones;
        /**
         * Stays null until getPinParcial is first called. Code that reads this public field
         * directly, or serializes an instance nobody has read from, sees null and not an empty
         * list.
         */
        public List<PinParcialMultiple.PinParcial> pinParcial;

		/**
         * Gets the value of the identificacion property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getIdentificacion() {
			return (String) accessField(639619);
		}

        /**
         * Sets the value of the identificacion property.
         * 
         * @param value
         *     allowed object is {@link String }
         *     
         */
        public void setIdentificacion(String value) {
			accessField(336299, value);
		}

        /**
         * Gets the value of the semilla property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSemilla() {
			return (String) accessField(13192);
		}

        /**
         * Sets the value of the semilla property.
         * 
         * @param value
         *     allowed object is {@link String }
         *     
         */
        public void setSemilla(String value) {
			accessField(6601, value);
		}

        /**
         * Gets the value of the iteraciones property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIteraciones() {
			return (Integer) accessField(26378);
		}

        /**
         * Sets the value of the iteraciones property.
         * 
         * @param value
         *     allowed object is {@link Integer }
         *     
         */
        public void setIteraciones(Integer value) {
			accessField(65946, value);
		}

        /**
         * Gets the value of the pinParcial property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the object.
         * This is why there is not a <CODE>set</CODE> method for the pinParcial property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPinParcial().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PinParcialMultiple.PinParcial }
         * 
         * 
         */
        @SuppressWarnings("unchecked")
        public List<PinParcialMultiple.PinParcial> getPinParcial() {
			// Repeated calls return the same list object once it exists, because the list is only
			// created when the field is null.
			return (List<PinParcialMultiple.PinParcial>) accessField(145071);
		}

		private Object accessField( int fieldHash, Object ... args) {
			// There are three writes (cases 5 to 7) but four reads (cases 1 to 4), because
			// pinParcial has no write case.
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return identificacion;
				case 2:
					return iteraciones;
				case 3:
					// Creates the list on first read so callers can always add to the result.
					// Later reads reuse this list, so earlier additions are kept.
					if (pinParcial == null) {
					   pinParcial = new ArrayList<PinParcialMultiple.PinParcial>();
					}
					return pinParcial;
				case 4:
					return semilla;
				case 5:
					identificacion = (String) args[0];
					return null;
				case 6:
					iteraciones = (Integer) args[0];
					return null;
				case 7:
					semilla = (String) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
        
        /**
         * One partial-PIN request: a length, a list of position flags, and whether the full value
         * should be asked for instead.
         */
        public static class PinParcial implements Serializable {

			/**
			 * Primitive int, so it starts at 0 and is never null. getLongitud can only hit a null
			 * unboxing if its hash misses every case.
			 */
			public int longitud;
            public List<Boolean> posiciones;
            public boolean solicitarCompleto;

			/**
             * Gets the value of the longitud property.
             * 
             */
            public int getLongitud() {
				// The Integer cast is unboxed to int. A dispatch miss returns null and throws
				// NullPointerException here.
				return (Integer) accessField(296731);
			}

            /**
             * Sets the value of the longitud property.
             * 
             */
            public void setLongitud(int value) {
				// The int is autoboxed to Integer for args[0], which matches the (Integer) cast in
				// the write case.
				accessField(494554, value);
			}

            /**
             * Gets the value of the posiciones property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the object.
             * This is why there is not a <CODE>set</CODE> method for the posiciones property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getPosiciones().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Boolean }
             * 
             * 
             */
            @SuppressWarnings("unchecked")
            public List<Boolean> getPosiciones() {
				// The list is created on first read and the same object is returned afterwards.
				// The direct posiciones field stays null until then.
				return (List<Boolean>) accessField(243980);
			}

            /**
             * Gets the value of the solicitarCompleto property.
             * 
             */
            public boolean isSolicitarCompleto() {
				// solicitarCompleto is a primitive boolean, so a hit returns a non-null Boolean.
				// Only a dispatch miss can make the unboxing here throw.
				return (Boolean) accessField(204417);
			}

            /**
             * Sets the value of the solicitarCompleto property.
             * 
             */
            public void setSolicitarCompleto(boolean value) {
				accessField(105509, value);
			}

			private Object accessField( int fieldHash, Object ... args) {
				// Reads are cases 1 to 3 and writes are cases 4 and 5. posiciones has a read case
				// but no write case.
				switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
					case 1:
						return longitud;
					case 2:
						// Lazy creation, as in PinParcialMultiple: the list exists from the first
						// read on and is never replaced afterwards.
						if (posiciones == null) {
						   posiciones = new ArrayList<Boolean>();
						}
						return posiciones;
					case 3:
						return solicitarCompleto;
					case 4:
						// Assigning an Integer to the int field unboxes it. Passing a null value
						// here would throw NullPointerException.
						longitud = (Integer) args[0];
						return null;
					case 5:
						solicitarCompleto = (Boolean) args[0];
						return null;
				}
				return null;
			}

			public Object dispatchField( int fieldHash, Object ... args ) {
				return accessField(fieldHash, args);
			}
		}
	}

    /**
     * Same shape as Pin2, with its own hashes. Reads are cases 1 and 2 and writes are cases 3 and
     * 4.
     */
    public static class Pin2Bankia implements Serializable {

		public String semilla;
        public Integer iteraciones;

		/**
         * Gets the value of the semilla property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSemilla() {
			return (String) accessField(296732);
		}

        /**
         * Sets the value of the semilla property.
         * 
         * @param value
         *     allowed object is {@link String }
         *     
         */
        public void setSemilla(String value) {
			accessField(481366, value);
		}

        /**
         * Gets the value of the iteraciones property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIteraciones() {
			return (Integer) accessField(567085);
		}

        /**
         * Sets the value of the iteraciones property.
         * 
         * @param value
         *     allowed object is {@link Integer }
         *     
         */
        public void setIteraciones(Integer value) {
			accessField(342891, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return iteraciones;
				case 2:
					return semilla;
				case 3:
					iteraciones = (Integer) args[0];
					return null;
				case 4:
					semilla = (String) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * Holds semilla and iteraciones. Its hashes are separate from Pin2Bankia's, even though the
     * two switches look the same.
     */
    public static class Pin2 implements Serializable {

		public String semilla;
        public Integer iteraciones;

		/**
         * Obtiene el valor de la propiedad semilla.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSemilla() {
			// This hash also appears in VisaCodeSure. That does not matter, because each class
			// looks it up only in its own switch.
			return (String) accessField(270356);
		}

        /**
         * Define el valor de la propiedad semilla.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setSemilla(String value) {
			accessField(593464, value);
		}

        /**
         * Obtiene el valor de la propiedad iteraciones.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIteraciones() {
			return (Integer) accessField(118693);
		}

        /**
         * Define el valor de la propiedad iteraciones.
         * 
         * @param value
         *     aloowed object is {@link Integer }
         *     
         */
        public void setIteraciones(Integer value) {
			accessField(237387, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return iteraciones;
				case 2:
					return semilla;
				case 3:
					iteraciones = (Integer) args[0];
					return null;
				case 4:
					semilla = (String) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * Holds longitudDC, iteraciones and semilla, all of which may be null until set.
     */
    public static class Pin1SCA implements Serializable {

		public Integer longitudDC;
        public Integer iteraciones;
        public String semilla;

		/**
         * Gets the value of the longitudDC property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getLongitudDC() {
			return (Integer) accessField(32972);
		}

        /**
         * Sets the value of the longitudDC property.
         * 
         * @param value
         *     allowed object is {@link Integer }
         *     
         */
        public void setLongitudDC(Integer value) {
			accessField(329705, value);
		}

        /**
         * Gets the value of the iteraciones property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIteraciones() {
			return (Integer) accessField(250573);
		}

        /**
         * Sets the value of the iteraciones property.
         * 
         * @param value
         *     allowed object is {@link Integer }
         *     
         */
        public void setIteraciones(Integer value) {
			accessField(481366, value);
		}

        /**
         * Gets the value of the semilla property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSemilla() {
			return (String) accessField(32973);
		}

        /**
         * Sets the value of the semilla property.
         * 
         * @param value
         *     allowed object is {@link String }
         *     
         */
        public void setSemilla(String value) {
			accessField(171450, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			// Reads are cases 1 to 3 and writes are cases 4 to 6, in alphabetical field order:
			// iteraciones, longitudDC, semilla.
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return iteraciones;
				case 2:
					return longitudDC;
				case 3:
					return semilla;
				case 4:
					iteraciones = (Integer) args[0];
					return null;
				case 5:
					longitudDC = (Integer) args[0];
					return null;
				case 6:
					semilla = (String) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * 
     *                 MOTP
     *             
     * 
     */
    
    public static class Motp implements Serializable {

		/**
		 * Kept as a String; the class does no parsing or range checks on it.
		 */
		public String periodicidadVerificacion;

		/**
         * Obtiene el valor de la propiedad periodicidadVerificacion.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPeriodicidadVerificacion() {
			return (String) accessField(342889);
		}

        /**
         * Define el valor de la propiedad periodicidadVerificacion.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setPeriodicidadVerificacion(String value) {
			accessField(92318, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return periodicidadVerificacion;
				case 2:
					periodicidadVerificacion = (String) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * A Boolean, not a primitive, so isMecanismoFirm returns null until a value is set.
     */
    public static class Fir implements Serializable {

		public Boolean mecanismoFirm;

		/**
         * Obtiene el valor de la propiedad mecanismoFirm.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean isMecanismoFirm() {
			return (Boolean) accessField(586867);
		}

        /**
         * Define el valor de la propiedad mecanismoFirm.
         * 
         * @param value
         *     aloowed object is {@link Boolean }
         *     
         */
        public void setMecanismoFirm(Boolean value) {
			accessField(560492, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return mecanismoFirm;
				case 2:
					mecanismoFirm = (Boolean) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * Holds clave, numMecanismo, tipoClaveActivacion, semilla, iteraciones and longitudClave.
     * numMecanismo is a String.
     */
    public static class Clv implements Serializable {

		public String clave;
        public String numMecanismo;
        public String tipoClaveActivacion;
        public String semilla;
        public Integer iteraciones;
        public Integer longitudClave;

		/**
         * Obtiene el valor de la propiedad clave.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getClave() {
			return (String) accessField(303325);
		}

        /**
         * Define el valor de la propiedad clave.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setClave(String value) {
			accessField(79135, value);
		}

        /**
         * Obtiene el valor de la propiedad numMecanismo.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getNumMecanismo() {
			return (String) accessField(276952);
		}

        /**
         * Define el valor de la propiedad numMecanismo.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setNumMecanismo(String value) {
			accessField(553906, value);
		}

        /**
         * Obtiene el valor de la propiedad tipoClaveActivacion.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTipoClaveActivacion() {
			return (String) accessField(105510);
		}

        /**
         * Define el valor de la propiedad tipoClaveActivacion.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setTipoClaveActivacion(String value) {
			accessField(65952, value);
		}

        /**
         * Obtiene el valor de la propiedad semilla.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSemilla() {
			return (String) accessField(59351);
		}

        /**
         * Define el valor de la propiedad semilla.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setSemilla(String value) {
			accessField(138485, value);
		}

        /**
         * Obtiene el valor de la propiedad iteraciones.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIteraciones() {
			return (Integer) accessField(428612);
		}

        /**
         * Define el valor de la propiedad iteraciones.
         * 
         * @param value
         *     aloowed object is {@link Integer }
         *     
         */
        public void setIteraciones(Integer value) {
			accessField(382460, value);
		}

        /**
         * Gets the value of the longitudClave property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getLongitudClave() {
			return (Integer) accessField(211011);
		}

        /**
         * Sets the value of the longitudClave property.
         * 
         * @param value
         *     allowed object is {@link Integer }
         *     
         */
        public void setLongitudClave(Integer value) {
			accessField(415431, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			// Reads are cases 1 to 6 and writes are cases 7 to 12, both in the same alphabetical
			// field order, so read case n and write case n + 6 refer to the same field.
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return clave;
				case 2:
					return iteraciones;
				case 3:
					return longitudClave;
				case 4:
					return numMecanismo;
				case 5:
					return semilla;
				case 6:
					return tipoClaveActivacion;
				case 7:
					clave = (String) args[0];
					return null;
				case 8:
					iteraciones = (Integer) args[0];
					return null;
				case 9:
					longitudClave = (Integer) args[0];
					return null;
				case 10:
					numMecanismo = (String) args[0];
					return null;
				case 11:
					semilla = (String) args[0];
					return null;
				case 12:
					tipoClaveActivacion = (String) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}

    /**
     * 
     *                 CaixaPIN
     *             
     * 
     */
    
    public static class CaixaPIN implements Serializable {

		/**
		 * Holds clave, semilla, iteraciones, tipoDato, tipoTKN and literalTipoDato. All are
		 * reference types, so each can be null.
		 */
		public String clave;
        public String semilla;
        public Integer iteraciones;
        public String tipoDato;
        public String tipoTKN;
        public String literalTipoDato;

        /**
         * Obtiene el valor de la propiedad clave.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getClave() {
			return (String) accessField(178039);
		}

        /**
         * Define el valor de la propiedad clave.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setClave(String value) {
			accessField(395647, value);
		}

        /**
         * Obtiene el valor de la propiedad semilla.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSemilla() {
			return (String) accessField(369268);
		}

        /**
         * Define el valor de la propiedad semilla.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setSemilla(String value) {
			accessField(448402, value);
		}

        /**
         * Obtiene el valor de la propiedad iteraciones.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIteraciones() {
			return (Integer) accessField(32972);
		}

        /**
         * Define el valor de la propiedad iteraciones.
         * 
         * @param value
         *     aloowed object is {@link Integer }
         *     
         */
        public void setIteraciones(Integer value) {
			accessField(336302, value);
		}

        /**
         * Obtiene el valor de la propiedad tipoDato.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTipoDato() {
			return (String) accessField(197825);
		}

        /**
         * Define el valor de la propiedad tipoDato.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setTipoDato(String value) {
			accessField(92327, value);
		}

        /**
         * Obtiene el valor de la propiedad tipoTKN.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTipoTKN() {
			return (String) accessField(540714);
		}

        /**
         * Define el valor de la propiedad tipoTKN.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setTipoTKN(String value) {
			accessField(184644, value);
		}

        /**
         * Obtiene el valor de la propiedad literalTipoDato.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getLiteralTipoDato() {
			return (String) accessField(593463);
		}

        /**
         * Define el valor de la propiedad literalTipoDato.
         * 
         * @param value
         *     aloowed object is {@link String }
         *     
         */
        public void setLiteralTipoDato(String value) {
			accessField(362679, value);
		}

		private Object accessField( int fieldHash, Object ... args) {
			// Reads are cases 1 to 6 and writes are cases 7 to 12, in alphabetical field order.
			// Read case n and write case n + 6 refer to the same field.
			switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1:
					return clave;
				case 2:
					return iteraciones;
				case 3:
					return literalTipoDato;
				case 4:
					return semilla;
				case 5:
					return tipoDato;
				case 6:
					return tipoTKN;
				case 7:
					clave = (String) args[0];
					return null;
				case 8:
					iteraciones = (Integer) args[0];
					return null;
				case 9:
					literalTipoDato = (String) args[0];
					return null;
				case 10:
					semilla = (String) args[0];
					return null;
				case 11:
					tipoDato = (String) args[0];
					return null;
				case 12:
					tipoTKN = (String) args[0];
					return null;
			}
			return null;
		}

		public Object dispatchField( int fieldHash, Object ... args ) {
			return accessField(fieldHash, args);
		}
	}
    

	// Getters and setters are routed through this switch; the case is the hash modulo a runtime key.
	private Object accessField( int fieldHash, Object ... args) {
		// Reads are cases 1 to 23 and writes are cases 24 to 46. Adding a field means adding a
		// read case, a write case and two hashes that reach them under the same divisor.
		// Renumbering the existing cases would send every current hash to a different field.
		switch (fieldHash % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			// The reads return the stored reference itself. Changes made to a returned nested
			// object show up in this object too.
			case 1:
				return caixaPIN;
			case 2:
				return clv;
			case 3:
				return digitos;
			case 4:
				return estadoContingencia;
			case 5:
				return fir;
			case 6:
				return imagen;
			case 7:
				return intentos;
			case 8:
				return motp;
			case 9:
				return pin1SCA;
			case 10:
				return pin2;
			case 11:
				return pin2Bankia;
			case 12:
				return pinParcialMultiple;
			case 13:
				return sinAutorizacion;
			case 14:
				return sms;
			case 15:
				return tarjetaCoordenadas;
			case 16:
				return teleID;
			case 17:
				return tiempo;
			case 18:
				return tipoValidador;
			case 19:
				return url;
			case 20:
				return uuid;
			case 21:
				return valoresTeclado;
			case 22:
				return visaCodeSure;
			// autorizacionSCA is a primitive boolean and is autoboxed when returned, so this case
			// never yields null.
			case 23:
				return autorizacionSCA;
			case 24:
				// Unboxing args[0] into the primitive field throws NullPointerException if a null
				// was passed.
				autorizacionSCA = (Boolean) args[0];
				return null;
			// The nested-object writes store the caller's reference as given. Passing null clears
			// that validator kind.
			case 25:
				caixaPIN = (CaixaPIN) args[0];
				return null;
			case 26:
				clv = (Clv) args[0];
				return null;
			case 27:
				digitos = (String) args[0];
				return null;
			case 28:
				estadoContingencia = (String) args[0];
				return null;
			case 29:
				fir = (Fir) args[0];
				return null;
			case 30:
				imagen = (String) args[0];
				return null;
			case 31:
				intentos = (String) args[0];
				return null;
			case 32:
				motp = (Motp) args[0];
				return null;
			case 33:
				pin1SCA = (Pin1SCA) args[0];
				return null;
			case 34:
				pin2 = (Pin2) args[0];
				return null;
			case 35:
				pin2Bankia = (Pin2Bankia) args[0];
				return null;
			case 36:
				pinParcialMultiple = (PinParcialMultiple) args[0];
				return null;
			case 37:
				sinAutorizacion = (SinAutorizacion) args[0];
				return null;
			case 38:
				sms = (Sms) args[0];
				return null;
			case 39:
				tarjetaCoordenadas = (TarjetaCoordenadas) args[0];
				return null;
			case 40:
				teleID = (TeleID) args[0];
				return null;
			case 41:
				tiempo = (String) args[0];
				return null;
			case 42:
				tipoValidador = (TipoValidadorType) args[0];
				return null;
			case 43:
				url = (String) args[0];
				return null;
			case 44:
				uuid = (String) args[0];
				return null;
			case 45:
				valoresTeclado = (String) args[0];
				return null;
			case 46:
				visaCodeSure = (VisaCodeSure) args[0];
				return null;
		}
		// Any remainder outside 1 to 46 returns null. isAutorizacionSCA would then throw on
		// unboxing, and the other getters return null.
		return null;
	}

	/**
	 * Public entry for the same switch. Calling it with the hash of a write case and no value
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Object dispatchField( int fieldHash, Object ... args ) {
		return accessField(fieldHash, args);
	}
    
}
