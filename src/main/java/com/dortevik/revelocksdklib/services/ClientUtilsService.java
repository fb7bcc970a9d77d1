package com.dortevik.revelocksdklib.services;

import android.content.Context;

import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

/**
 * Client-side helper service handed out by the SDK entry points, bound to the caller's context.
 */
@Component
public class ClientUtilsService {
    public final Context context;

    @Inject
    public ClientUtilsService(Context context) {
        this.context = context;
    }
}
