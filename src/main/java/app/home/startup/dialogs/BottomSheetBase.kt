/*
 * Connects a bottom-sheet fragment to Hilt: a lazily built FragmentComponentManager supplies the
 * fragment's generated component, and onAttach, after the superclass has attached, casts it to
 * AddPlayListDialogInjector to fill the sheet's fields.
 */
package app.home.startup.dialogs

import android.content.Context
import app.di.ui.addfiledialog.AddPlayListDialogInjector
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvera.cv5iptv.ui.addfiledialog.AddPlayListBottomDialog
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the add-playlist sheet: injects it once, when it is first attached.
 */
abstract class BottomSheetBase : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    private var injected = false

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            // Set before injecting, so any later attach of the same instance skips injection.
            injected = true
            (generatedComponent() as AddPlayListDialogInjector).injectAddPlayListBottomDialog(this as AddPlayListBottomDialog)
        }
    }
}
