/*
 * Wraps a nested Sms object that holds an Integer iteraciones and three strings:
 * longitudEncriptOtp, movil and semilla. The getters and setters of both the outer class and Sms
 * go through private accessors. Each accessor reduces a fixed selector modulo a constant XORed
 * with KeyProvider2.nextInt3() and switches on the remainder. The outer accessor has one read case
 * and one write case for sms; the inner one reads in cases 1 to 4 and writes in cases 5 to 8.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaRecuperacionPinClave implements Serializable {
    // Selector-based field access: the key-masked selector picks the field to read or write
    private Object accessRecuperacionPinClaveField(int DISCIPLE,
            Object... params) {
        int ISE = 0x7c9f1820;

        int HUMAN = KeyProvider2.nextInt3();
        ISE ^= HUMAN;
        switch (DISCIPLE % ISE) {
            case 1:
                return this.sms;
            case 2:
                // The cast accepts null, so passing null clears the nested object.
                this.sms = (Sms) params[0];
                return null;
        }
        return null;
    }

    public Sms sms;

    public Sms getSms() {
        return (Sms) accessRecuperacionPinClaveField(270355);
    }

    public void setSms(Sms sms) {
        accessRecuperacionPinClaveField(92318, sms);
    }

    public Object dispatchRecuperacionPinClave(int i, Object... params) {
        return accessRecuperacionPinClaveField(i, params);
    }

    /**
     * Declared static, so an Sms can be created and serialized without an outer instance; because
     * it is Serializable, it is also written out with the outer object when sms refers to it.
     */
    public static class Sms implements Serializable {
        // Selector-based field access: the key-masked selector picks the field to read or write
        private Object accessSmsField(int DISCIPLE, Object... params) {
            int ISE = 0x7c9f1820;

            int HUMAN = KeyProvider2.nextInt3();
            ISE ^= HUMAN;
            switch (DISCIPLE % ISE) {
                case 1:
                    return this.iteraciones;
                case 2:
                    return this.longitudEncriptOtp;
                case 3:
                    return this.movil;
                case 4:
                    return this.semilla;
                case 5:
                    // The field is an Integer, so the cast keeps null as a valid value instead of
                    // unboxing it.
                    this.iteraciones = (Integer) params[0];
                    return null;
                case 6:
                    this.longitudEncriptOtp = (String) params[0];
                    return null;
                case 7:
                    this.movil = (String) params[0];
                    return null;
                case 8:
                    this.semilla = (String) params[0];
                    return null;
            }
            return null;
        }

        public Integer iteraciones;

        public String longitudEncriptOtp;

        public String movil;

        public String semilla;

        public Integer getIteraciones() {
            // Returns the boxed Integer as it is, so a caller that unboxes it must expect null
            // before iteraciones is set.
            return (Integer) accessSmsField(323107);
        }

        public String getLongitudEncriptOtp() {
            return (String) accessSmsField(389048);
        }

        public String getMovil() {
            return (String) accessSmsField(224199);
        }

        public String getSemilla() {
            return (String) accessSmsField(362674);
        }

        public void setIteraciones(Integer iteraciones) {
            accessSmsField(375863, iteraciones);
        }

        public void setLongitudEncriptOtp(String longitudEncriptOtp) {
            accessSmsField(72540, longitudEncriptOtp);
        }

        public void setMovil(String movil) {
            accessSmsField(547309, movil);
        }

        public void setSemilla(String semilla) {
            accessSmsField(356084, semilla);
        }

        /**
         * Lets callers that hold an Sms drive its accessor with their own selector and arguments.
         */
        public Object dispatchSms(int i, Object... params) {
            return accessSmsField(i, params);
        }

    }

}
