package app.core;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.NoSourceFoundException;

public
interface SourceProvider {
    @NonNull
    default PropertyMap2 resolve(@NonNull
                         DrmLicense song) throws NoSourceFoundException {
        return selectSource(song);
    }

    default Object dispatchEntry(int id, Object... args) {
        return null;
    }

   PropertyMap2 selectSource(app.core.DrmLicense drmLicense) throws NoSourceFoundException;
}
