/*
 * Checks that the add-URL sheet's generated binding inflates in the app theme, which its Material
 * text-input views need. It also checks that the binding's fields point at the inflated views.
 */
package com.torvera.cv5iptv.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;


import com.cv5playtv.televisiongratis.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void addUrlSheetInflatesThroughItsBindingInTheAppTheme() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

        AddM3uUrlDialogFragmentBinding binding = AddM3uUrlDialogFragmentBinding.inflate(LayoutInflater.from(context));

        assertSame(binding.root, binding.getRoot());
        assertEquals(R.id.m3u_url_input, binding.m3uUrlInput.getId());
        assertTrue(binding.getRoot().findViewById(R.id.textInputLayout) instanceof TextInputLayout);
        // The label is read from the layout's string resource, which resolves to "Save" in the
        // default locale the test runs with.
        assertEquals("Save", binding.saveUrlButton.getText().toString());
    }
}
