/*
 * Closed set of drawer entry kinds: each final subclass exposes one shared INSTANCE that is used
 * as a drawer item tag. The constructors are public, so a reference comparison against INSTANCE
 * only matches that singleton, while an instanceof check matches any object of the kind. The base
 * class carries no state, so the kinds differ only by their type.
 */
package app.home.menu;

public abstract class MenuItemKind {

    public MenuItemKind() {
    }

    public static final class HeaderItem extends MenuItemKind {
        public static final HeaderItem INSTANCE = new HeaderItem();

        public HeaderItem() {
            super();
        }
    }

    public static final class SettingsItem extends MenuItemKind {
        public static final SettingsItem INSTANCE = new SettingsItem();

        public SettingsItem() {
            super();
        }
    }

    public static final class PlaceholderItem extends MenuItemKind {
        public static final PlaceholderItem INSTANCE = new PlaceholderItem();

        public PlaceholderItem() {
            super();
        }
    }

    public static final class ContactItem extends MenuItemKind {
        public static final ContactItem INSTANCE = new ContactItem();

        public ContactItem() {
            super();
        }
    }

    public static final class LinkPlayItem extends MenuItemKind {
        public static final LinkPlayItem INSTANCE = new LinkPlayItem();

        public LinkPlayItem() {
            super();
        }
    }


    public static final class FavoritesItem extends MenuItemKind {
        public static final FavoritesItem INSTANCE = new FavoritesItem();

        public FavoritesItem() {
            super();
        }
    }

    public static final class AddPlaylistItem extends MenuItemKind {
        public static final AddPlaylistItem INSTANCE = new AddPlaylistItem();

        public AddPlaylistItem() {
            super();
        }
    }

    public static final class RateAppItem extends MenuItemKind {
        public static final RateAppItem INSTANCE = new RateAppItem();

        public RateAppItem() {
            super();
        }
    }
}
