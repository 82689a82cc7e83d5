package app.di.ui.addfiledialog;

import com.torvera.cv5iptv.ui.addfiledialog.AddPlayListBottomDialog;

/**
 * Implemented by the fragment component; BottomSheetBase casts the component to it.
 */
public interface AddPlayListDialogInjector {
    /**
     * Fills the injected fields of the given bottom dialog.
     */
    void injectAddPlayListBottomDialog(AddPlayListBottomDialog addPlayListBottomDialog);
}
