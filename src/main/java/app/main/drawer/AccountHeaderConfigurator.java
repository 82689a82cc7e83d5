package app.main.drawer;

import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountHeaderConfigurator extends Lambda implements Function1 {
    public final MobileMainActivity activity;
    public final n.a.d.f.l profile;

    public AccountHeaderConfigurator(MobileMainActivity activity, n.a.d.f.l profile) {
        super(1);
        this.activity = activity;
        this.profile = profile;
    }

    // Puts the profile first in the header and hooks up the profile image click.
    @Override
    public Object invoke(Object value) {
        n.a.d.h.d header = (n.a.d.h.d)value;
        n.a.d.f.l headerProfile = this.profile;
        // The profile list starts out null, so it is created before the first insert.
        if (header.L0 == null) {
            header.setProfiles(new ArrayList<>());
        }

        List<n.a.d.f.n.e> profiles = header.L0;
        if (profiles != null) {
            // Inserting at index 0 makes this profile the first entry, before any existing ones.
            profiles.add(0, headerProfile);
        }

        // Refreshes the header so that the inserted profile is shown.
        header.F();
        header.setSelectionListEnabledForSingleProfile(false);
        header.setOnAccountHeaderProfileImageListener(new AboutAppHandler(this));
        return Unit.INSTANCE;
    }
}
