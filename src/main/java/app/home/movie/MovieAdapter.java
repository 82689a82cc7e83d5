/*
 * Channel adapter that adds nothing to BaseAdapter except its view-holder type, which wraps a
 * FrameLayout item view. The click and favorite-change callbacks are passed straight through to
 * the base class.
 */
package app.home.movie;

import android.widget.FrameLayout;

import com.torvera.cv5iptv.app.home.startup.adapter.BaseAdapter;
import app.data.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MovieAdapter extends BaseAdapter<MovieAdapter.MovieViewHolder> {

    public static final class MovieViewHolder extends BaseAdapter.BaseViewHolder {

        public MovieViewHolder(FrameLayout itemView) {
            super(itemView);
        }
    }

    public MovieAdapter(Function1<? super Channel, Unit> movieClickListener, Function1<? super Channel, Unit> movieFavChange) {
        super(movieClickListener, movieFavChange);
    }
}
