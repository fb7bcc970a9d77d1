/*
 * Carries the context of one configuration request, the owning ConfigService and the caller's
 * listener, until the HTTP client delivers the response. onResponse routes through dispatch, whose
 * single case hands the response, owner and listener to ConfigService.handleResponse.
 */
package com.dortevik.revelocksdklib.services;

import app.core.RandomSeeds;

// Passes the configuration response back to the owning service
public class ConfigListener implements HttpClient.ResponseListener {

    public final ConfigService owner;
    public final OrientationSource.Listener listener;

    public ConfigListener(ConfigService owner, OrientationSource.Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(HttpClient.Response2 response) { dispatch(178358, response); }

    @Override
    public Object dispatch(int id, Object... param) {
        Object result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 320:
                ConfigService.handleResponse(owner, (HttpClient.Response2) param[0], listener);
                break;
        }
        return result;
    }
}
