/*
 * Declares how to pick a playable source for a DrmLicense, throwing NoSourceFoundException when
 * none fits; dispatchEntry returns null by default.
 */
package app.core;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.NoSourceFoundException;

public
interface SourceProvider {
    @NonNull
    PropertyMap2 selectSource(@NonNull
                         DrmLicense song) throws NoSourceFoundException;

    default Object dispatchEntry(int id, Object... args) {
        return null;
    }
}
