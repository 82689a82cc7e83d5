/*
 * Robolectric tests of the startup flow driven by AppRunner, whose local server serves the
 * settings and is stopped after each test. The first test walks the code dialog: an empty or wrong
 * code leaves it open, and the code shown in the dialog closes it and opens the main screen. A
 * second launch then reaches the main screen without asking again. The other two tests expect the
 * update screen whenever the settings name another package, whether served with a forced update or
 * left at their defaults.
 */
package com.torvera.cv5iptv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cv5playtv.televisiongratis.R;
import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.AppRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final AppRunner runner = new AppRunner();

    @After
    public void stopServer() {
        runner.server.stop();
    }

    private void enterCode(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.editText_Random)).setText(code);
        dialog.findViewById(R.id.validarButton).performClick();
        runner.settle();
    }

    @Test
    public void firstLaunchAsksForTheCodeThenOpensTheMainScreenAndLaterLaunchesGoStraightThere() throws Exception {
        runner.serveSettings();
        runner.launch(null);

        runner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView error = dialog.findViewById(R.id.TextViewError);
        enterCode(dialog, "");
        assertEquals(View.VISIBLE, error.getVisibility());
        String code = ((TextView) dialog.findViewById(R.id.TextViewRandom)).getText().toString();
        // The shown code with a digit appended is wrong, so the dialog has to stay open.
        enterCode(dialog, code + "1");
        assertTrue(dialog.isShowing());

        enterCode(dialog, code);
        runner.waitFor(() -> runner.top() instanceof MobileMainActivity);
        assertTrue(!dialog.isShowing());

        runner.launch(null);
        runner.waitFor(() -> runner.top() instanceof MobileMainActivity);
        // The check passes when the latest dialog is either hidden or still the first launch's
        // dialog, so the second launch leaves no new code dialog showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() || ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void anotherPackageWithAForcedUpdateOpensTheUpdateScreenWhoseImageAsksForTheStore() throws Exception {
        runner.server.packageName = "com.example.tvnew";
        runner.server.forceUpdate = true;
        runner.serveSettings();
        runner.launch(null);

        runner.waitFor(() -> runner.top() instanceof ThereIsNewApp);
        runner.top().findViewById(R.id.imageBg).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The update screen's image opens the store page of the package the server named.
        assertEquals("market://details?id=com.example.tvnew", store.getDataString());
    }

    @Test
    public void unreachableSettingsKeepTheDefaultsWhichNameAnotherPackage() throws Exception {
        runner.serveSettings();
        runner.settingsDown().launch(null);

        runner.waitFor(() -> runner.top() instanceof ThereIsNewApp);
        assertEquals("com.example.newapp", runner.top().getIntent().getStringExtra("newAppLink"));
    }
}
