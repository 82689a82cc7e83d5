/*
 * Binds the quality-selection screen, whose root is a relative layout. bind checks fifteen child
 * views one after another in nested null tests, among them three radio buttons, a continue button,
 * a poster image, a progress bar and a template view. It throws NullPointerException naming the
 * first missing ID. The constructor receives all fifteen views but keeps only the root, so getRoot
 * is the only view this binding exposes.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cv5playtv.televisiongratis.R;
import com.torvera.cv5iptv.utils.TemplateView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectQualityBinding implements ViewBinding {
	/**
	 * The sole field; the child views that bind checks are not stored.
	 */
	public final RelativeLayout root;
	public static ActivitySelectQualityBinding inflate(LayoutInflater inflater) {
		// Inflates detached from any parent, leaving the caller to attach the returned root.
		return bind(inflater.inflate(R.layout.activity_select_quality, null, false));
	}

	/**
	 * Every argument except rootView is ignored. bind still passes them in, so all fifteen views
	 * must be found even though none is kept.
	 */
	public ActivitySelectQualityBinding(RelativeLayout rootView, Button LbtnContinuePlay, RadioButton LfhdBtn,
	                                    RadioButton LhdBtn, RadioButton LhdHls1, ImageView LimgPoster,
	                                    LinearLayout LlnRadioGroup, LinearLayout LlnSelect, ImageView LLogo,
	                                    ProgressBar LprogressBar3, TextView LselectQuality, TextView LtxtLoading,
	                                    LinearLayout llplay, TemplateView myTemplate, TextView text1, TextView text2) {
		this.root = rootView;
	}

	public static ActivitySelectQualityBinding bind(View rootView) {
		// The lookups run in a fixed order, and only the first failure is reported. If both
		// Limg_poster and text2 are missing, the message names Limg_poster, because the chain
		// never reaches text2.
		int id = R.id.Lbtn_continue_play;
		Button LbtnContinuePlay = rootView.findViewById(R.id.Lbtn_continue_play);
		if (LbtnContinuePlay != null) {
			id = R.id.Lfhd_btn;
			RadioButton LfhdBtn = rootView.findViewById(R.id.Lfhd_btn);
			if (LfhdBtn != null) {
				id = R.id.Lhd_btn;
				RadioButton LhdBtn = rootView.findViewById(R.id.Lhd_btn);
				if (LhdBtn != null) {
					id = R.id.Lhd_hls1;
					RadioButton LhdHls1 = rootView.findViewById(R.id.Lhd_hls1);
					if (LhdHls1 != null) {
						id = R.id.Limg_poster;
						ImageView LimgPoster = rootView.findViewById(R.id.Limg_poster);
						if (LimgPoster != null) {
							id = R.id.LlnRadioGroup;
							LinearLayout LlnRadioGroup = rootView.findViewById(R.id.LlnRadioGroup);
							if (LlnRadioGroup != null) {
								id = R.id.Lln_select;
								LinearLayout LlnSelect = rootView.findViewById(R.id.Lln_select);
								if (LlnSelect != null) {
									id = R.id.Llogo;
									ImageView LLogo = rootView.findViewById(R.id.Llogo);
									if (LLogo != null) {
										id = R.id.LprogressBar3;
										ProgressBar LprogressBar3 = rootView.findViewById(R.id.LprogressBar3);
										if (LprogressBar3 != null) {
											id = R.id.LselectQuality;
											TextView LselectQuality = rootView.findViewById(R.id.LselectQuality);
											if (LselectQuality != null) {
												id = R.id.Ltxt_loading;
												TextView LtxtLoading = rootView.findViewById(R.id.Ltxt_loading);
												if (LtxtLoading != null) {
													id = R.id.llplay;
													LinearLayout llplay = rootView.findViewById(R.id.llplay);
													if (llplay != null) {
														id = R.id.my_template;
														TemplateView myTemplate = rootView.findViewById(R.id.my_template);
														if (myTemplate != null) {
															id = R.id.text1;
															TextView text1 = rootView.findViewById(R.id.text1);
															if (text1 != null) {
																id = R.id.text2;
																TextView text2 = rootView.findViewById(R.id.text2);
																if (text2 != null) {
																	// Reached only when all fifteen lookups returned
																	// non-null. The root cast is unchecked, so a layout
																	// whose root is not a RelativeLayout fails with
																	// ClassCastException.
																	return new ActivitySelectQualityBinding((RelativeLayout) rootView,
																			LbtnContinuePlay, LfhdBtn, LhdBtn, LhdHls1,
																			LimgPoster, LlnRadioGroup, LlnSelect, LLogo,
																			LprogressBar3, LselectQuality, LtxtLoading,
																			llplay, myTemplate, text1, text2);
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
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public RelativeLayout getRoot() {
		return root;
	}
}
