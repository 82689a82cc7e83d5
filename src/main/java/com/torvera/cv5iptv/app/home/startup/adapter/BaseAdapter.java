/*
 * PagingDataAdapter for channel rows and ad rows. getItemViewType peeks at the item without
 * triggering a page load; onCreateViewHolder inflates the ad layout or the configured one;
 * onBindViewHolder either hands the row to the native-ad controller or binds the channel views and
 * starts an asynchronous logo download on a shared two-thread pool. Rows are matched by id and
 * rebound only when favourite, title or logo change.
 */
package com.torvera.cv5iptv.app.home.startup.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cv5playtv.televisiongratis.R;
import com.torvera.cv5iptv.databinding.ChannelItemLayoutBinding;

import java.io.InputStream;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.controllers.NativeAdController;
import app.data.model.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A paged list of channels: name, logo and a favourite mark that calls the favourite callback, and
 * a full-width native-ad row (view type -1) for the placeholder channel whose id is -1.
 */
public class BaseAdapter<VH extends BaseAdapter.BaseViewHolder> extends PagingDataAdapter<Channel, VH> {
    public static final int AD_ROW = -1;
    /**
     * Static, so every adapter shares it and at most two logos download at once.
     */
    private static final ExecutorService LOGO_LOADER = Executors.newFixedThreadPool(2);

    public final Function1<? super Channel, Unit> onChannelClick;
    public final Function1<? super Channel, Unit> onFavoriteChange;
    public final int itemLayout;
    /**
     * Assigned from outside; while it is null, ad rows stay empty.
     */
    public NativeAdController nativeAd;

    public BaseAdapter(Function1<? super Channel, Unit> onChannelClick, Function1<? super Channel, Unit> onFavoriteChange) {
        this(onChannelClick, onFavoriteChange, R.layout.channel_item_layout);
    }

    public BaseAdapter(Function1<? super Channel, Unit> onChannelClick, Function1<? super Channel, Unit> onFavoriteChange, int itemLayout) {
        super(new DiffUtil.ItemCallback<Channel>() {
            @Override
            public boolean areItemsTheSame(@NonNull Channel oldItem, @NonNull Channel newItem) {
                // Identity rests on the id alone, so a changed channel with the same id is updated
                // in place instead of being removed and reinserted.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Channel oldItem, @NonNull Channel newItem) {
                // Only these three fields trigger a rebind: toggling the favourite redraws the
                // icon, while changes to other fields are not shown until the row is bound again
                // for another reason.
                return oldItem.getFavorite() == newItem.getFavorite() && Objects.equals(oldItem.getTitle(), newItem.getTitle())
                        && Objects.equals(oldItem.getLogo(), newItem.getLogo());
            }
        });
        this.onChannelClick = onChannelClick;
        this.onFavoriteChange = onFavoriteChange;
        this.itemLayout = itemLayout;
    }

    @Override
    public int getItemViewType(int position) {
        // peek, unlike getItem, does not make the paging library load more data; an unloaded
        // placeholder (null) counts as a channel row.
        Channel channel = peek(position);
        return channel != null && channel.getId() == -1 ? AD_ROW : 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == AD_ROW ? R.layout.home_native_ad_layout : itemLayout;
        // Both layouts must have a FrameLayout root, or this cast throws.
        FrameLayout view = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // getItem may return null for a placeholder that is not loaded yet; the row is left as it
        // is until the data arrives and it is bound again.
        Channel channel = getItem(position);
        if (channel == null) {
            return;
        }
        if (getItemViewType(position) == AD_ROW) {
            if (nativeAd != null) {
                nativeAd.showAd(holder.itemView);
            }
            return;
        }
        ChannelItemLayoutBinding binding = ChannelItemLayoutBinding.bind(holder.itemView);
        binding.channelName.setText(channel.getTitle());
        binding.favoriteIcon.setImageResource(channel.getFavorite() ? R.drawable.fav_on : R.drawable.fav_off);
        binding.favoriteIcon.setOnClickListener(v -> onFavoriteChange.invoke(channel));
        holder.itemView.setOnClickListener(v -> onChannelClick.invoke(channel));
        showLogo(binding.channelImage, channel.getLogo());
    }

    /** Loads the logo off the main thread; the view keeps its background until it arrives. */
    private static void showLogo(ImageView view, String logo) {
        // The tag records which logo the view should show; a recycled view gets a new tag, so a
        // late download for its old channel is dropped below.
        view.setTag(logo);
        view.setImageDrawable(null);
        if (logo == null) {
            return;
        }
        LOGO_LOADER.execute(() -> {
            try (InputStream in = new URL(logo).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> {
                    // Runs on the main thread through post; the tag is checked again because the
                    // view may have been rebound while the download ran.
                    if (logo.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception e) {
                // An unreadable logo leaves the placeholder.
            }
        });
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout itemView;

        public BaseViewHolder(FrameLayout itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
