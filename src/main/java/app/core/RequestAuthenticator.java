/*
 * Answers OkHttp authentication challenges by declining each one. authenticate returns whatever
 * handleRetry gives, and every path there yields null. OkHttp treats null as giving up, so the
 * challenge response goes back to the caller.
 */
package app.core;

import javax.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class RequestAuthenticator implements Authenticator {

    private Object handleRetry(int apiKey, Object... args) {
        switch (apiKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5392:
                Route route = (Route) args[0];
                Response response = (Response) args[1];
                // no retry request is ever built
                return null;
        }
        return null;
    }
    @Override
    public Request authenticate(@Nullable Route route, Response response) {
        return (Request)handleRetry(381250, route, response);
    }

    public Object dispatch(int apiKey, Object... args) {
        return handleRetry(apiKey, args);
    }

}
