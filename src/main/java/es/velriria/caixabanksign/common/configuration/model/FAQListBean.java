/*
 * Holds FAQ configuration data: a version string, a list of questions and a list of videos. Each
 * question or video entry has an id plus a map from a String key to its per-key variant. All
 * fields are public and start as null, so any getter may return null. Getters hand back the stored
 * reference itself, so changing a returned list or map changes the bean. The nested classes
 * implement Serializable, but the outer bean does not.
 */
package es.velriria.caixabanksign.common.configuration.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FAQListBean {

    public List<FAQListBean.LocalizableQuestion> localizableFAQList;

    public List<FAQListBean.LocalizableVideo> localizableVideoList;

    public String version;

    //Getters

    public List<FAQListBean.LocalizableQuestion> getLocalizableFAQList() {

        return localizableFAQList;
    }

    public List<FAQListBean.LocalizableVideo> getLocalizableVideoList() {

        return localizableVideoList;
    }

    public String getVersion() {

        return version;
    }


    //Inner classes

    public static class LocalizedVideo implements Serializable {

        public String brightcoveid;

        public String title;


        //Getters

        public String getBrightcoveid() {

            return brightcoveid;
        }

        public String getTitle() {

            return title;
        }

    }

    public static class LocalizableVideo implements Serializable {

        public String id;

        public Map<String, FAQListBean.LocalizedVideo> localizedVideos;


        //Getters

        public String getId() {

            return id;
        }

        /**
         * Despite its name, this returns the Map held in localizedVideos, not a list.
         */
        public Map<String, FAQListBean.LocalizedVideo> getLocalizedVideoList() {

            return localizedVideos;
        }
    }

    public static class LocalizedQuestion implements Serializable {

        public String respuesta;

        public String pregunta;


        //Getters

        public String getAnswer() {

            // The getter names differ from the fields they read: getAnswer reads respuesta and
            // getQuestion reads pregunta.
            return respuesta;
        }

        public String getQuestion() {

            return pregunta;
        }
    }

    public static class LocalizableQuestion implements Serializable {

        public String id;

        public Map<String, LocalizedQuestion> localizedQuestions;


        //Getters

        public String getId() {

            return id;
        }

        public Map<String, LocalizedQuestion> getLocalizedQuestionList() {

            return localizedQuestions;
        }

    }

}
