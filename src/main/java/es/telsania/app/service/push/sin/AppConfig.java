/*
 * Holds an application's configuration as serializable data. An AppConfig owns a
 * TermsAndConditions, which owns a list of TermsAndConditionsDocument entries. In all three
 * classes, every getter, every setter and the public invoke go through a private dispatch. That
 * dispatch reduces an integer code by a modulus built from RandomSeeds.getSeed(), then reads or
 * writes the field whose case matches. The fields are also public, so direct access skips
 * dispatch. The seed must be set before any accessor runs, since it decides which field each code
 * reaches.
 */
package es.telsania.app.service.push.sin;

import es.telsania.app.service.base.LanguageCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

public class AppConfig implements Serializable {

	public String applicationId;
	public TermsAndConditions termsAndConditions;
	public boolean mcdRegistryRequired;
	public boolean otpsmsRequired;

	// Reads or writes the field selected by the code modulo a runtime seed
	private Object dispatch(int number, Object... args) {
		// The modulus is recomputed from the seed on every call, so changing the seed changes what
		// each fixed code selects. Java's % keeps the sign of the code, so a negative code can
		// only fall through to default.
		switch (number % (0x7c9f1820 ^ RandomSeeds.getSeed())) {
			case 1 : return applicationId;
			case 2 : return termsAndConditions;
			case 3 : return mcdRegistryRequired;
			case 4 : return otpsmsRequired;
			case 5 : applicationId = (String)args[0]; return null;
			case 6 : mcdRegistryRequired = (Boolean)args[0]; return null;
			case 7 : otpsmsRequired = (Boolean)args[0]; return null;
			case 8 : termsAndConditions = (TermsAndConditions)args[0]; return null;
			default : break;
		}
	    // Reached only by codes that match no case, so the caller gets null. The boolean getters
	    // then fail to unbox it with a NullPointerException.
	    return null;
	}

	public String getApplicationId() {
		return (String)dispatch(217603);
	}
	public TermsAndConditions getTermsAndConditions() {
		return (TermsAndConditions)dispatch(448394);
	}
	 
	public boolean isMcdRegistryRequired() {
		return (Boolean)dispatch(125289);
	}
	
	public boolean isOtpsmsRequired() {
		return (Boolean)dispatch(6598);
	}
	 	 
	public void setApplicationId(String applicationId) {
		dispatch(191231, applicationId);
	}
	 	
	public void setMcdRegistryRequired(boolean mcdRegistryRequired) {
		dispatch(204420, mcdRegistryRequired);
	}
	
	public void setOtpsmsRequired (boolean otpsmsRequired) {
		dispatch(243985, otpsmsRequired);
	}
	
	public void setTermsAndConditions(TermsAndConditions termsAndConditions) {
		dispatch(217610, termsAndConditions);
	}

	/**
	 * Lets outside callers reach any read or write case by code. A write case needs its value as
	 * the first extra argument, of the type the case casts to. A wrong type throws
	 * ClassCastException, and a missing argument throws ArrayIndexOutOfBoundsException.
	 */
	public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
	 
	@SuppressWarnings("serial")
	public static class TermsAndConditions implements Serializable {

		/**
		 * Set independently of AppConfig.applicationId; nothing here keeps the two equal.
		 */
		public String applicationId;
		public boolean digitalizationRequired;
		public String documentType;
		public List<TermsAndConditionsDocument> termsAndConditionsDocument;

		// Reads or writes the field selected by the code modulo a runtime seed
		private Object dispatch(int number, Object... args) {
			switch (number % (0x7c9f1820 ^ RandomSeeds.getSeed())) {
				case 1 : return applicationId;
				case 2 : return documentType;
				// The document list has no setter. This case creates it on first access, so
				// callers get a mutable list to add entries to rather than null.
				case 3 : if (termsAndConditionsDocument == null) {
								termsAndConditionsDocument = new ArrayList<TermsAndConditionsDocument>();
				} 
				return termsAndConditionsDocument;
				case 4 : return digitalizationRequired;
				case 5 : applicationId = (String)args[0]; return null;
				case 6 : digitalizationRequired = (Boolean)args[0]; return null;
				case 7 : documentType = (String)args[0]; return null;

				default : break;
			}
		    return null;
		}
		
		public String getApplicationId() {
			return (String)dispatch(606649);
		}
		public String getDocumentType() {
			return (String)dispatch(356078);
		}
		public List<TermsAndConditionsDocument> getTermsAndConditionsDocument() {
			// Raw List cast from the Object that dispatch returns; the element type is not checked
			// here.
			return (List)dispatch(145071);
		}
		 
		public boolean isDigitalizationRequired() {
			return (Boolean)dispatch(39568);
		}

		public void setApplicationId(String applicationId) {
			dispatch(118697, applicationId);
		}
		 
		public void setDigitalizationRequired(boolean digitalizationRequired) {
			dispatch(118698, digitalizationRequired);
		}
		 
		public void setDocumentType(String documentType) {
			dispatch(237391, documentType);
		}

		public Object invoke(int number, Object... args) {
			return dispatch(number, args);
		}
		 
		@SuppressWarnings("serial")
		public static class TermsAndConditionsDocument implements Serializable {

			public String documentDescription;
			public LanguageCode documentLanguage;
			public String documentUrl;
			
			// Reads or writes the field selected by the code modulo a runtime seed
			private Object dispatch(int number, Object... args) {
				switch (number % (0x7c9f1820 ^ RandomSeeds.getSeed())) {
					case 1 : return documentDescription;
					case 2 : return documentLanguage;
					case 3 : return documentUrl;
					case 4 : documentDescription = (String)args[0]; return null;
					case 5 : documentLanguage = (LanguageCode)args[0]; return null;
					case 6 : documentUrl = (String)args[0]; return null;
					default : break;
				}
			    return null;
			}
			
			public String getDocumentDescription() {
				return (String)dispatch(309919);
			}
			public LanguageCode getDocumentLanguage() {
				return (LanguageCode)dispatch(600056);
			}
			 
			public String getDocumentUrl() {
				return (String)dispatch(454989);
			}
			 
			public void setDocumentDescription(String documentDescription) {
				dispatch(567088, documentDescription);
			}
			
			public void setDocumentLanguage(LanguageCode documentLanguage) {
				dispatch(263765, documentLanguage );
			}
			
			public void setDocumentUrl(String documentUrl) {
				dispatch(501150, documentUrl);
			}

			public Object invoke(int number, Object... args) {
				return dispatch(number, args);
			}
		}
	}
}
