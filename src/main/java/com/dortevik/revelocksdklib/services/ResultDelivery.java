package com.dortevik.revelocksdklib.services;

/**
 * Passes a response to the handler's delivery target.
 */
public class ResultDelivery implements Runnable {
    public final ResponseHandler handler;
    public final HttpClient.Response2 response;

    public ResultDelivery(ResponseHandler handler, HttpClient.Response2 response) {
        this.handler= handler;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // Call the handler's delivery target with the response
            ResponseHandler.getDelivery(handler).deliver(response);
        } catch (Throwable t) {
            // Errors during delivery are ignored
        }
    }
}
