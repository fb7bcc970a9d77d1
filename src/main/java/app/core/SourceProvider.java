package app.core;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.NoSourceFoundException;

public
interface SourceProvider {
    @NonNull
    PropertyMap2 resolve(@NonNull
                         DrmLicense song) throws NoSourceFoundException;

    Object dispatchEntry(int id, Object... args);

   default Object selectSource(app.core.DrmLicense drmLicense) {
      return drmLicense;
   }
}
