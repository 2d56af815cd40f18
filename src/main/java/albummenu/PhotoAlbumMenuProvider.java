package albummenu;

import dagger.internal.Factory;

/**
 * Builds the photo album menu's view model, which has no dependencies; InstanceHolder.INSTANCE is
 * shared.
 */
public final class PhotoAlbumMenuProvider implements Factory<PhotoAlbumMenuViewModel> {
    @Override
    public PhotoAlbumMenuViewModel get() {
        return new PhotoAlbumMenuViewModel();
    }

    public static final class InstanceHolder {
        public static final PhotoAlbumMenuProvider INSTANCE = new PhotoAlbumMenuProvider();
    }
}
