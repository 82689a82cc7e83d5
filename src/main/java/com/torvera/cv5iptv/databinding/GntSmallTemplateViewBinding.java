/*
 * Checks that a given view holds the eleven child ids of a smaller native ad layout and wraps it.
 * This set has no body, media_view or middle ids. Only bind is offered, so the caller supplies an
 * already-built view. Lookups run in a fixed order, and the first absent id ends the process with
 * an exception naming it.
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
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class GntSmallTemplateViewBinding implements ViewBinding {
    /**
     * Kept as plain View with no cast, so the template's root may be any view type.
     */
    public final View rootView;

    /**
     * Every one of the eleven lookups must return non-null before the constructor is reached. A
     * view built from a layout that lacks, for example, row_two is rejected.
     */
    public static GntSmallTemplateViewBinding bind(View view) {
        // i tracks the id currently being checked so that the throw can report the first one
        // missing.
        int i = R.id.ad_notification_view;
        TextView textView = (TextView) view.findViewById(R.id.ad_notification_view);
        if (textView != null) {
            i = R.id.background;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.background);
            if (constraintLayout != null) {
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
                                i = R.id.native_ad_view;
                                NativeAdView nativeAdView = (NativeAdView) view.findViewById(R.id.native_ad_view);
                                if (nativeAdView != null) {
                                    i = R.id.primary;
                                    TextView textView2 = (TextView) view.findViewById(R.id.primary);
                                    if (textView2 != null) {
                                        i = R.id.rating_bar;
                                        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
                                        if (ratingBar != null) {
                                            i = R.id.row_two;
                                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.row_two);
                                            if (linearLayout2 != null) {
                                                i = R.id.secondary;
                                                TextView textView3 = (TextView) view.findViewById(R.id.secondary);
                                                if (textView3 != null) {
                                                    // Several parameters share the TextView,
                                                    // ConstraintLayout or LinearLayout type, so this
                                                    // argument order must match the constructor exactly.
                                                    return new GntSmallTemplateViewBinding(view, textView, constraintLayout, constraintLayout2, button, linearLayout, imageView, nativeAdView, textView2, ratingBar, linearLayout2, textView3);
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
        // If native_ad_view is absent, i holds R.id.native_ad_view and the message carries that
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public GntSmallTemplateViewBinding(View view, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Button button, LinearLayout linearLayout, ImageView imageView, NativeAdView nativeAdView, TextView textView2, RatingBar ratingBar, LinearLayout linearLayout2, TextView textView3) {
        this.rootView = view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
