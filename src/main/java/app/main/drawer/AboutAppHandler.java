/*
 * Opens the about-libraries screen from the drawer header. It closes the drawer and builds a
 * LibsBuilder named after the app. The builder gets a string array built from the fields of the
 * app's string resource class, then travels serialized under the data key of the navigation
 * arguments.
 */
package app.main.drawer;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.cv5playtv.televisiongratis.R;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.util.GenericsUtilKt;
import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AboutAppHandler extends Lambda implements Function3 {
    public final AccountHeaderConfigurator parent;

    public AboutAppHandler(AccountHeaderConfigurator configurator) {
        super(3);
        this.parent = configurator;
    }

    // Closes the drawer and opens the about screen when the profile image is clicked.
    @Override
    public Object invoke(Object view, Object profile, Object current) {
        MobileMainActivity activity = this.parent.activity;
        activity.getMainBinding().drawerLayout.closeDrawers();
        LibsBuilder aboutBuilder = new LibsBuilder();
        String appName = activity.getString(R.string.app_name);
        aboutBuilder.setAboutAppName(appName);
        // Reflection over the string resource class supplies the field list handed to the builder.
        Field[] fields = com.torvera.cv5iptv.R$string.class.getFields();
        String[] fieldNames = GenericsUtilKt.toStringArray(fields);
        aboutBuilder.setFields(fieldNames);
        NavController controller = activity.getNavController();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", aboutBuilder);
        controller.navigate(R.id.action_about_app, bundle, null);
        // Returning true reports the profile image click as handled.
        return Boolean.TRUE;
    }
}
