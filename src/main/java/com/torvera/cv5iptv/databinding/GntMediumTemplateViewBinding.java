/*
 * Checks that a given view holds the fourteen child ids of a native ad layout and wraps it. The
 * ids include a NativeAdView and a MediaView from the Google Mobile Ads SDK. There is no inflate
 * method here, so the caller supplies a view built elsewhere and calls bind on it. Lookups run in
 * a fixed order and stop at the first absent id with an exception. On success, the returned
 * binding holds the root view.
 */
package com.torvera.cv5iptv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cv5playtv.televisiongratis.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class GntMediumTemplateViewBinding implements ViewBinding {
    /**
     * Typed as plain View, so the root is never cast and any view type can serve as the template's
     * root.
     */
    public final View rootView;

    /**
     * Each findViewById searches the given view and its descendants. All fourteen results must be
     * non-null for the constructor to run, so a template missing, say, rating_bar cannot be bound
     * at all.
     */
    public static GntMediumTemplateViewBinding bind(View view) {
        // i is updated before every lookup, so after a failure it names the first missing id in
        // this order.
        int i = R.id.ad_notification_view;
        TextView textView = (TextView) view.findViewById(R.id.ad_notification_view);
        if (textView != null) {
            i = R.id.background;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.background);
            if (constraintLayout != null) {
                i = R.id.body;
                TextView textView2 = (TextView) view.findViewById(R.id.body);
                if (textView2 != null) {
                    i = R.id.content;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.content);
                    if (constraintLayout2 != null) {
                        i = R.id.cta;
                        Button button = (Button) view.findViewById(R.id.cta);
                        if (button != null) {
                            i = R.id.headline;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.headline);
                            if (linearLayout != null) {
                                i = R.id.icon;
                                ImageView imageView = (ImageView) view.findViewById(R.id.icon);
                                if (imageView != null) {
                                    i = R.id.media_view;
                                    MediaView mediaView = (MediaView) view.findViewById(R.id.media_view);
                                    if (mediaView != null) {
                                        i = R.id.middle;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.middle);
                                        if (constraintLayout3 != null) {
                                            i = R.id.native_ad_view;
                                            NativeAdView nativeAdView = (NativeAdView) view.findViewById(R.id.native_ad_view);
                                            if (nativeAdView != null) {
                                                i = R.id.primary;
                                                TextView textView3 = (TextView) view.findViewById(R.id.primary);
                                                if (textView3 != null) {
                                                    i = R.id.rating_bar;
                                                    RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
                                                    if (ratingBar != null) {
                                                        i = R.id.row_two;
                                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.row_two);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.secondary;
                                                            TextView textView4 = (TextView) view.findViewById(R.id.secondary);
                                                            if (textView4 != null) {
                                                                // The argument order must line up with the
                                                                // constructor's parameter list, where several
                                                                // parameters share the TextView or ConstraintLayout
                                                                // type.
                                                                return new GntMediumTemplateViewBinding(view, textView, constraintLayout, textView2, constraintLayout2, button, linearLayout, imageView, mediaView, constraintLayout3, nativeAdView, textView3, ratingBar, linearLayout2, textView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name comes from the given view's Resources. For example, if media_view is
        // absent, the message ends with that entry's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Assigns rootView and nothing else from its parameters, so getRoot is the sole accessor this
     * object provides.
     */
    public GntMediumTemplateViewBinding(View view, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ConstraintLayout constraintLayout2, Button button, LinearLayout linearLayout, ImageView imageView, MediaView mediaView, ConstraintLayout constraintLayout3, NativeAdView nativeAdView, TextView textView3, RatingBar ratingBar, LinearLayout linearLayout2, TextView textView4) {
        this.rootView = view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
