package com.dortevik.revelocksdklib.utils.syswrap;

import com.dortevik.revelocksdklib.utils.injection.Component;

/**
 * Wrapper of the system services handed to the package scanner.
 */
@Component
public class SystemWrapper {

    public SystemWrapper() {
    }
}
