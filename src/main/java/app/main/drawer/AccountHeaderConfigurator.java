/*
 * Configures the drawer's account header for the main activity. It makes sure a profile list
 * exists, inserts the given profile at its front and refreshes the header. It also disables the
 * selection list for a single profile and installs AboutAppHandler as the profile image listener,
 * which reaches the activity through this configurator.
 */
package app.main.drawer;

import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.widget.AccountHeaderView;
import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountHeaderConfigurator extends Lambda implements Function1 {
    public final MobileMainActivity activity;
    public final ProfileDrawerItem profile;

    public AccountHeaderConfigurator(MobileMainActivity activity, ProfileDrawerItem profile) {
        super(1);
        this.activity = activity;
        this.profile = profile;
    }

    // Puts the profile first in the header and hooks up the profile image click.
    @Override
    public Object invoke(Object value) {
        AccountHeaderView header = (AccountHeaderView)value;
        ProfileDrawerItem headerProfile = this.profile;
        if (header.getProfiles() == null) {
            header.setProfiles(new ArrayList<>());
        }

        List<IProfile> profiles = header.getProfiles();
        if (profiles != null) {
            // Index 0 places this profile ahead of any profiles already in the list.
            profiles.add(0, headerProfile);
        }

        header.updateHeaderAndList();
        header.setSelectionListEnabledForSingleProfile(false);
        header.setOnAccountHeaderProfileImageListener(new AboutAppHandler(this));
        return Unit.INSTANCE;
    }
}
