package app.main.drawer;

import com.torvera.cv5iptv.ui.main.MainViewModel;

/**
 * The main screen's view model, as the channel mappers reach it.
 */
public final class MainViewModelHolder {
    /**
     * One holder is shared by the paging and tag mappers.
     */
    public final MainViewModel owner;

    public MainViewModelHolder(MainViewModel owner) {
        this.owner = owner;
    }
}
