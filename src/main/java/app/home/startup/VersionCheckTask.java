/*
 * Startup check run from the splash screen. In the background it downloads a JSON array of
 * settings and copies each element's fields into AppConfig's static fields. Then, on the UI
 * thread, it compares the stored package name and version with those values to pick one route:
 * open ThereIsNewApp, open RandomCodeDialog, or start MobileMainActivity and finish the current
 * activity. AsyncTask runs onPostExecute after doInBackground returns, so the AppConfig writes are
 * in place before they are read.
 */
package app.home.startup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import app.ads.RandomCodeDialog;
import com.torvera.cv5iptv.ui.ThereIsNewApp;
import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The String result is always null; the real output is the set of AppConfig fields.
 */
public class VersionCheckTask extends AsyncTask<String, Void, String> {

    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public String currentVersion;
    public String storedPackage;

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... params) {
        try {
            try {
                JSONArray arr = JsonUtils.readJsonArrayFromUrl(AppConfig.settingsUrl);
                // Each element overwrites the same fields, so the last element's values win. An
                // empty array leaves the defaults in place.
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    Log.v("Configu", obj.toString());
                    // A missing key throws JSONException, which stops the loop at that element.
                    // Fields already written from that element keep their new values.
                    AppConfig.packageName = obj.getString("PACKAGE_NAME");
                    AppConfig.forceUpdate = obj.getBoolean("FORCE_UPDATE");
                    AppConfig.telegramId = obj.getString("TELEGRAM_ID");
                    AppConfig.appVersion = obj.getString("VERSION_NAME");
                    AppConfig.channelList = obj.getString("LISTA_CANALES");
                    AppConfig.revisionVersion = obj.getString("VERSION_NAME_IN_REVISION");
                    // The parsed number is discarded. A non-numeric VERSION_APP throws
                    // NumberFormatException, which the outer catch handles after the earlier
                    // fields of that element have already been written.
                    Integer.parseInt(obj.getString("VERSION_APP"));
                    String variablesConf = AppConfig.appVersion;
                }
            } catch (JSONException e) {

                e.printStackTrace();
                Log.v("variablesConf", "error" + e.getMessage());
            }
        } catch (Exception e) {
            // Handles failures from the download or from number parsing. Either way onPostExecute
            // still runs, using whatever AppConfig holds.
            e.printStackTrace();
            Log.v("variablesConf", "error" + e.getMessage());
        }

        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);

        // With a null context nothing is opened. Every branch except the two dialog branches ends
        // by finishing the context, which must therefore be an Activity.
        if (this.context != null) {

            Intent intent;

            // storedPackage must be non-null. For example, stored "com.a" against fetched "com.b"
            // opens ThereIsNewApp with "com.b" as the link.
            if (!this.storedPackage.equals(AppConfig.packageName)) {

                intent = new Intent(this.context, ThereIsNewApp.class);
                intent.putExtra("newAppLink", AppConfig.packageName);
                this.context.startActivity(intent);

            } else if (AppConfig.forceUpdate && !this.currentVersion.equals(AppConfig.appVersion)) {

                // A version mismatch only matters when FORCE_UPDATE is true. For example, current
                // "1.2", remote "1.3" and force false falls through to the else branch.
                intent = new Intent(this.context, ThereIsNewApp.class);
                intent.putExtra("newAppLink", AppConfig.packageName);
                this.context.startActivity(intent);

            } else {

                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences settings = this.context.getSharedPreferences("MyPrefsFile", 0);
                AppConfig.loaded = settings.getBoolean("loaded", false);


                // The default of true makes a missing key count as the first launch. The key is
                // then written as false, so later launches take the else branch.
                if (settings.getBoolean("my_first_time", true)) {
                    Log.d("Comments", "First time");
                    // first time task

                    AppConfig.firstTimeFlag = settings.getBoolean("my_first_time", true);
                    // record the fact that the app has been started at least once
                    settings.edit().putBoolean("my_first_time", false).apply();
                    // On first launch the dialog opens unless the running version equals the
                    // version under revision. The return skips finish(), so the splash activity
                    // stays behind the dialog.
                    if (!AppConfig.revisionVersion.equals(currentVersion)) {

                        RandomCodeDialog dialog= new RandomCodeDialog((Activity) this.context);
                        dialog.show();
                        return;

                    } else {

                        this.context.startActivity(new Intent(this.context, MobileMainActivity.class));
                    }


                } else {


                    // On later launches the main screen opens if the version matches the revision
                    // or the "loaded" preference is true. For example, revision "2.0", current
                    // "1.0" and loaded false shows the dialog.
                    if (AppConfig.revisionVersion.equals(currentVersion) || AppConfig.loaded) {

                        this.context.startActivity(new Intent(this.context, MobileMainActivity.class));
                    } else {
                        RandomCodeDialog dialog= new RandomCodeDialog((Activity) this.context);
                        dialog.show();
                        return;
                    }
                }
            }


            ((Activity) this.context).finish();
        }
    }

    public VersionCheckTask(Context context, Long appId, String package_name, String currentVersion) {
        this.context = context;
        storedPackage = package_name;
        this.currentVersion = currentVersion;
    }
    }
