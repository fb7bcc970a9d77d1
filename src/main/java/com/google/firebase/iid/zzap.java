/*
 * Component factory, exposed as the static zzcn instance, that wraps the container's
 * FirebaseInstanceId in a new Registrar.zza. create and 乎π亭 both go through the private
 * dispatcher, which returns null for ids it does not match.
 */
package com.google.firebase.iid;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.core.RandomSeeds;

public final class zzap implements ComponentFactory {
    public static final ComponentFactory zzcn = new zzap();

    // Routes an encoded operation id to its implementation.
    private Object Щџ亭(int operation, Object... args) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 661: {
                ComponentContainer container = (ComponentContainer) args[0];
                // Each call builds a new wrapper, while the FirebaseInstanceId itself is whatever
                // the container supplies.
                return new Registrar.zza(container.get(FirebaseInstanceId.class));
            }
            default:
                return null;
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return Щџ亭(165511, componentContainer);
    }

    @Override
    public Object 乎π亭(int operation, Object... args) {
        return Щџ亭(operation, args);
    }
}
