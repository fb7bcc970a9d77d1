/*
 * Holds a request's url, method and headers map. Each getter is routed through dispatch by a fixed
 * code reduced modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Map;

public class Request2 {
    public final String url;
    public final String method;
    public final Map<String, Object> headers;

    public Request2(String url, String method, Map<String, Object> headers) {
        this.url = url;
        this.method = method;
        // The headers map is stored as passed, so changes the caller makes to it later show
        // through getHeaders.
        this.headers = headers;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3:
            return url;
        case 1:
            return method;
        case 2:
            return headers;
        default:
            return null;
        }
    }



    public String getMethod() {
        return (String) dispatch(619839);
    }

    public Map<String, Object> getHeaders() {
        return (Map<String, Object>) dispatch(250574);
    }

    public String getUrl() {
        return (String) dispatch(382453);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
