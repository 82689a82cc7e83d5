package app.player.di;

import com.torvera.cv5iptv.ui.player.PlayerViewModel;

/**
 * The player's view model, as its channel mapper reaches it.
 */
public final class PlayerHolder {
    /**
     * The player's channel mapper reaches the view model through this.
     */
    public final PlayerViewModel viewModel;

    public PlayerHolder(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
