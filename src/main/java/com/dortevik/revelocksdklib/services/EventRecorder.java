package com.dortevik.revelocksdklib.services;

import com.dortevik.revelocksdklib.models.CrashReport;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import app.core.CodecBase;
import app.core.RandomSeeds;
import app.core.StringCharReader;

/**
 * Builds records stamped with the clock time and session key, and checks whether the feature is enabled.
 */
@Component
public class EventRecorder {
    public ServerClock timer;
    public SessionState settings;
    public ConfigService logger;

    @Inject
    public EventRecorder(ServerClock serverClock, SessionState state, ConfigService config) {
        this.timer = serverClock;
        this.settings = state;
        this.logger = config;
    }

    /**
     * Checks whether the configuration enables this feature.
     */
    public boolean isEnabled() {
        short key = (short) (RandomSeeds.get() ^ 0x518c);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            chars[count] = codec.fromValue((count ^ key) + codec.toValue(ch));
            count++;
        }
        return this.logger.isFeatureAllowed(new String(chars, 0, count));
    }

    /**
     * Creates a record with the current clock time and session key.
     */
    public CrashReport createRecord() {
        CrashReport report = new CrashReport();
        report.sendRecord(Long.valueOf(this.timer.getCurrentTime()), this.settings.getPendingKey());
        return report;
    }
}
