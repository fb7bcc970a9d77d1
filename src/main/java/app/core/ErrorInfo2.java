/*
 * Holds one error's code, numeric id, title, message, link, action and option list in final public
 * fields that the constructor sets once. Each getter passes a fixed number to readField. readField
 * reduces that number modulo a value mixed from a constant and RandomSeeds.nextInt3(), then
 * returns the field for the resulting case, or null for any other remainder. dispatch exposes the
 * same lookup to callers that hold only a method id.
 */
package app.core;

import java.util.List;

public class ErrorInfo2 {

    public final String code;
    public final Integer errorId;
    public final String title;
    public final String message;
    public final String url;
    public final String action;
    public final List<String> options;

    public ErrorInfo2(String code, Integer errorId, String title, String message, String url, String action, List<String> options) {
        this.code = code;
        this.errorId = errorId;
        this.title = title;
        this.message = message;
        this.url = url;
        this.action = action;
        this.options = options;
    }
    
    private Object readField(int methodId, Object... args) {
        // The divisor is recomputed on every call, so the field a given id reaches depends on what
        // RandomSeeds.nextInt3() returns at that moment; errorId has no case here.
        switch (methodId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return (Object)(this.options);
            case 2:
                return (Object)(this.code);
            case 3:
                return (Object)(this.url);
            case 4:
                return (Object)(this.action);
            case 5:
                return (Object)(this.title);
            case 6:
                return (Object)(this.message);
        }
        return null;
    }

    public String getMessage() {
        return (String)(this.readField(613244));
    }

    public String getTitle() {
        return (String)(this.readField(356080));
    }

    public String getUrl() {
        return (String)(this.readField(217605));
    }

    public String getCode() {
        return (String)(this.readField(652812));
    }

    public List<String> getOptions() {
        return (List<String>)(this.readField(435205));
    }

    public String getAction() {
        return (String)(this.readField(296735));
    }

    public Object dispatch(int methodId, Object... args) {
        return readField(methodId, args);
    }
}
