/*
 * Shows an interim screen between choosing a link and playback. It reads the url extra and the
 * optional title, category and listId extras, copies them into an intent for MobilePlayerActivity,
 * and starts that activity when the continue button is pressed. While the user waits, a Handler
 * posts four runnables at 2, 3, 4 and 5 seconds, and YoYo animations play on the loading and title
 * texts. A native ad loader is registered as the Mobile Ads initialization callback.
 */
package com.torvera.cv5iptv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.NativeAdLoader;
import app.home.startup.ResetPanelsRunnable;
import app.home.startup.ShowLoadingTextRunnable;
import app.home.startup.ShowSubtitleTextRunnable;
import app.home.startup.ShowTitleTextRunnable;

import com.cv5playtv.televisiongratis.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.torvera.cv5iptv.ui.player.MobilePlayerActivity;
import com.torvera.cv5iptv.utils.TemplateView;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

public class LinksFiltroActivity extends AppCompatActivity {

    public Button continuePlayButton;
    public String url, title, category;
    public String listId;
    public ProgressBar progressBar;
    public TextView loadingText, titleText, subtitleText;
    public Intent playerIntent;
    public AdConfig adConfig;


    @Override
    public void onBackPressed() {
        BackPressHandler.handleBackPress(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_quality);

        continuePlayButton = findViewById(R.id.Lbtn_continue_play);

        titleText = findViewById(R.id.text1);
        subtitleText = findViewById(R.id.text2);

        progressBar = findViewById(R.id.LprogressBar3);
        loadingText = findViewById(R.id.Ltxt_loading);
        playerIntent = new Intent(this, MobilePlayerActivity.class);

        // The full branch needs both title and category. In it, listId is parsed into an int so
        // the player receives an integer extra; for example, "12" becomes 12. An intent carrying
        // only url passes just url. With neither, the player intent has no extras, yet the button
        // below still launches it.
        if (getIntent().hasExtra("title") && getIntent().hasExtra("category")) {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            category = getIntent().getStringExtra("category");
            listId = getIntent().getStringExtra("listId");

            playerIntent.putExtra("url", url);
            playerIntent.putExtra("title", title);
            playerIntent.putExtra("category", category);
            playerIntent.putExtra("listId", Integer.parseInt(listId));
        } else if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
            playerIntent.putExtra("url", url);
        } else {
            Toast.makeText(this, "No se puede reproducir este enlace", Toast.LENGTH_SHORT).show();
        }

        // Open the player on click
        continuePlayButton.setOnClickListener(view -> {

            startActivity(playerIntent);


        });

        // Timed loading steps
        Handler handler = new Handler();

        // All delays count from onCreate, so each step fires one second after the previous one;
        // every runnable receives this activity.
        handler.postDelayed(new ShowLoadingTextRunnable(this), 2000);
        handler.postDelayed(new ShowTitleTextRunnable(this), 3000);
        handler.postDelayed(new ShowSubtitleTextRunnable(this), 4000);

        YoYo.with(Techniques.Tada)
                .duration(3000)
                .repeat(5)
                .playOn(loadingText);
        YoYo.with(Techniques.Bounce)
                .duration(3000)
                .repeat(5)
                .playOn(titleText);

        handler.postDelayed(new ResetPanelsRunnable(this), 5000);

        adConfig = new AdConfig();
        TemplateView template = findViewById(R.id.my_template);
        Objects.requireNonNull(adConfig);
        Log.d("--->Native Ad", "Native Ad Project runs");
        // NativeAdLoader, built from the config, this activity and the template, is passed as the
        // initialization listener, so the Mobile Ads SDK calls it back once initialization
        // completes.
        MobileAds.initialize(this,new NativeAdLoader(adConfig, this, template));
    }

}
