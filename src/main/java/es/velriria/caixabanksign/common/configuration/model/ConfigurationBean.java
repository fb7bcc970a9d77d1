package es.velriria.caixabanksign.common.configuration.model;

import java.util.List;
import java.util.Map;

// The remote configuration file (ConfigurationManager), read with Gson: its version and, per app
// version, the modules with their flags, parameters and per-language texts and URLs.
public class ConfigurationBean {
    private String configurationVersion;
    private Map<String, VersionConfig> configuration;

    public String getConfigurationVersion() {
        return configurationVersion;
    }

    public Map<String, VersionConfig> getConfiguration() {
        return configuration;
    }

    public static class VersionConfig {
        private Modulos modulos;

        public Modulos getModulos() {
            return modulos;
        }
    }

    public static class Modulos {
        private Module sweetMoments;
        private Module SIAModule;
        private Module resetIdInstallationModule;
        private Module privacyPolicy;
        private Module obslyModule;
        private Module helpModule;
        private Module geolocation;
        private Module scaModule;
        private Module buguroo;
        private EnrollmentModule enrollmentModule;

        public Module getSweetMoments() { return sweetMoments; }
        public Module getSIAModule() { return SIAModule; }
        public Module getResetIdInstallationModule() { return resetIdInstallationModule; }
        public Module getPrivacyPolicy() { return privacyPolicy; }
        public Module getObslyModule() { return obslyModule; }
        public Module getHelpModule() { return helpModule; }
        public Module getGeolocation() { return geolocation; }
        public Module getScaModule() { return scaModule; }
        public Module getBuguroo() { return buguroo; }
        public EnrollmentModule getEnrollmentModule() { return enrollmentModule; }
    }

    public static class Module {
        private String enabled;
        private String blacklistEnabled;
        private Params params;
        private LocalizedText content;
        private LocalizedText contentUrl;
        private Operativas operativas;

        public String getEnabled() { return enabled; }
        public String getBlacklistEnabled() { return blacklistEnabled; }
        public Params getParams() { return params; }
        public LocalizedText getContent() { return content; }
        public LocalizedText getContentUrl() { return contentUrl; }
        public Operativas getOperativas() { return operativas; }
    }

    public static class Params {
        private String enabled;
        private String pushWaitTime;
        private String numeroFirmasNecesarias;
        private String diasEntreVisualizaciones;
        private String diasEntreValoraciones;
        private String apiUrl;
        private String urlFAQList;
        private String version;
        private String maxDisplays;
        private String minDaysElapsedSinceLastView;
        private String skipOnTrustedSource;

        public String getEnabled() { return enabled; }
        public String getPushWaitTime() { return pushWaitTime; }
        public String getNumeroFirmasNecesarias() { return numeroFirmasNecesarias; }
        public String getDiasEntreVisualizaciones() { return diasEntreVisualizaciones; }
        public String getDiasEntreValoraciones() { return diasEntreValoraciones; }
        public String getApiUrl() { return apiUrl; }
        public String getUrlFAQList() { return urlFAQList; }
        public String getVersion() { return version; }
        public String getMaxDisplays() { return maxDisplays; }
        public String getMinDaysElapsedSinceLastView() { return minDaysElapsedSinceLastView; }
        public String getSkipOnTrustedSource() { return skipOnTrustedSource; }
    }

    public static class Operativas {
        private SIASign SIASign;

        public SIASign getSIASign() { return SIASign; }
    }

    public static class SIASign {
        private boolean SIASignEnabled;

        public boolean isSIASignEnabled() { return SIASignEnabled; }
    }

    public static class LocalizedText {
        private String es;
        private String ca;
        private String eu;
        private String gl;
        private String en;

        public String getEs() { return es; }
        public String getCa() { return ca; }
        public String getEu() { return eu; }
        public String getGl() { return gl; }
        public String getEn() { return en; }
    }

    public static class EnrollmentModule {
        private String EMLforcedForCLV;
        private AtmContent atmContent;

        public String getEMLforcedForCLV() { return EMLforcedForCLV; }
        public AtmContent getAtmContent() { return atmContent; }
    }

    public static class AtmContent {
        private HowToContent howToContent;

        public HowToContent getHowToContent() { return howToContent; }
    }

    public static class HowToContent {
        private List<HowToSection> howToSections;

        public HowToSection getHowToSection(int index) {
            return howToSections == null || index < 0 || index >= howToSections.size() ? null : howToSections.get(index);
        }
    }

    public static class HowToSection {
        private LocalizedText title;
        private LocalizedText text;

        public LocalizedText getTitle() { return title; }
        public LocalizedText getText() { return text; }
    }
}
