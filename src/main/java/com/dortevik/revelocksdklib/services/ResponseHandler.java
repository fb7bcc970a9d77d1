package com.dortevik.revelocksdklib.services;

/**
 * Holds the target that responses are delivered to.
 */
public class ResponseHandler {

    public interface Delivery {
        void deliver(HttpClient.Response2 response);
    }

    public final Delivery delivery;

    public ResponseHandler(Delivery delivery) {
        this.delivery = delivery;
    }

    public static Delivery getDelivery(ResponseHandler handler) {
        return handler.delivery;
    }
}
