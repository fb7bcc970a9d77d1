package es.telsania.app.service.base;

/**
 * Language of the backend's messages; the constants are the codes of the languages the app offers.
 */
public enum LanguageCode {
    es,
    ca,
    en,
    eu,
    gl
}
