package es.velriria.caixabanksign.common.configuration.model;

import java.util.Map;

// The security policy downloaded from the backend (PolicyManager), read with Gson: its version
// and, per app version, the policy items (block, forced update, minimum OS version, detections
// level, screen and session timeouts), each a value and the action to take.
public class PolicyConfigurationBean {
    private String policyConfigurationVersion;
    private Map<String, VersionConfig> policyConfiguration;

    public String getPolicyConfigurationVersion() {
        return policyConfigurationVersion;
    }

    public Map<String, VersionConfig> getPolicyConfiguration() {
        return policyConfiguration;
    }

    public enum PolicyConfigActions {
        block,
        info,
        blockdelete,
        close
    }

    public static class BaseConfigItem {
        private String value;
        private PolicyConfigActions action;

        public BaseConfigItem() {
        }

        // The default item of a check (PolicyManager): its value and the name of its action; the other
        // three parts of the item are left unset by every caller.
        public BaseConfigItem(String value, String action, Object first, Object second, Object third) {
            this.value = value;
            for (PolicyConfigActions candidate : PolicyConfigActions.values()) {
                if (candidate.name().equals(action)) {
                    this.action = candidate;
                }
            }
        }

        public String getValue() {
            return value;
        }

        public PolicyConfigActions getAction() {
            return action;
        }
    }

    public static class VersionConfig {
        private BaseConfigItem block;
        private BaseConfigItem update;
        private BaseConfigItem minOSVersion;
        private BaseConfigItem detectionsLevel;
        private BaseConfigItem screenTimeout;
        private BaseConfigItem timeout;

        public BaseConfigItem getBlock() { return block; }
        public BaseConfigItem getUpdate() { return update; }
        public BaseConfigItem getMinOSVersion() { return minOSVersion; }
        public BaseConfigItem getDetectionsLevel() { return detectionsLevel; }
        public BaseConfigItem getScreenTimeout() { return screenTimeout; }
        public BaseConfigItem getTimeout() { return timeout; }
    }
}
