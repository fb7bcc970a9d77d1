/*
 * Component factory, shared through the static zzcn instance, that builds a FirebaseInstanceId
 * from the FirebaseApp and Subscriber it looks up in the component container. create and 乎π亭 route
 * through the private dispatcher, and any reduced id the dispatcher does not match yields null.
 */
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;

import app.core.RandomSeeds;

public final class zzao implements ComponentFactory {
    public static final ComponentFactory zzcn = new zzao();
    
    // Routes an encoded operation id to its implementation.
    private Object 亰џ亭(int operation, Object... args) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 661: {
                // Both dependencies come from the container passed as the first argument at
                // creation time.
                ComponentContainer container = (ComponentContainer) args[0];
                return new FirebaseInstanceId(container.get(FirebaseApp.class), container.get(Subscriber.class));
            }
            default:
                return null;
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return 亰џ亭(422677, componentContainer);
    }

    @Override
    public Object 乎π亭(int operation, Object... args) {
        return 亰џ亭(operation, args);
    }
}
