/*
 * Shows a picture handed over by an earlier screen and lets the user save it to the shared
 * pictures collection or send it through the system share chooser. onCreate decodes the picture
 * from a temp_img.png file. It may open a rate dialog, and when the device is online and ad
 * consent is stored, it shows a preloaded interstitial and loads rewarded, native and banner ads.
 * While a rewarded ad sits in MyApplicationClass, save and share first ask the user to watch it,
 * and the ad's dismissal callback runs the action recorded in shareAction. The first saved copy's
 * Uri is kept in savedImageUri for later shares, and back shows an exit confirmation instead of
 * leaving.
 */
package com.dalladex.tattoodesignforall;

import static android.content.ContentValues.TAG;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.tattoodesignforall.Ads.AdmobConsent;
import com.dalladex.tattoodesignforall.Ads.AdmobFullScreenAd;
import com.dalladex.tattoodesignforall.Ads.PopulateUnifiedNativeAdView;
import com.dalladex.tattoodesignforall.Ads.RewardVideoAdSave;
import com.dalladex.tattoodesignforall.Ads.RewardVideoAdShare;
import com.dalladex.tattoodesignforall.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class ShareImage22 extends AppCompatActivity {
    ImageButton homeButton;
    ImageButton shareButton;
    ImageButton saveButton;
    /**
     * Initialised with the activity itself, so dialogs and the media scan below get an activity
     * context.
     */
    Context context = this;
    /**
     * showRateDialog stores this value under "isFirstTime" when the user taps rate now. Every
     * check compares against it, so the rate dialog keeps coming back until that tap has happened
     * once.
     */
    String firstTimeKey = "IsFirstTimeclicked";
    /**
     * Name of the preferences file that the exit layout's yes button writes "true" into before
     * finishing. It is public static, so it can be read without an instance.
     */
    public static String preferenceName = "OnBackPressed";
    /**
     * Returns null when nothing has been stored yet. firstTimeKey.equals(null) is false, so on a
     * first visit the rate dialog is shown.
     */
    public String GetSharePreference() {
        SharedPreferences sharedPreferences = getSharedPreferences("FirstTime", Context.MODE_PRIVATE);
        return sharedPreferences.getString("isFirstTime", null);
    }
    /**
     * Writes the given value under "isCommingfromPreviousActivity" in the preferenceName file. In
     * this class it is called only by the yes button, with "true".
     */
    public void SharedPreferenceName(String referenceKey) {
        SharedPreferences sharedPreference = getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("isCommingfromPreviousActivity", referenceKey);
        editor.apply();
        editor.commit();
    }
    /**
     * Called only from the rate now button, with firstTimeKey, so later visits skip the rate
     * dialog.
     */
    public void SharedPreferenceFirstTime(String referenceKey) {
        SharedPreferences sharedPreference = getSharedPreferences("FirstTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("isFirstTime", referenceKey);
        editor.apply();
        editor.commit();
    }

    /**
     * Holds the last rate dialog built. It is read only by the isShowing guard, which stops two
     * dialogs from stacking.
     */
    Dialog rateDialog;
    public void showRateDialog(){
        // onCreate and the ad callbacks both ask for it: one shown at a time.
        if(rateDialog != null && rateDialog.isShowing()){
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.Theme_DialogCustom);
        rateDialog = dialog;
        // custom dialogbox_rateus
        dialog.setContentView(R.layout.dialogbox_rateus);
        Button suggestionButton = dialog.findViewById(R.id.suggestions);
        Button rateNowButton = dialog.findViewById(R.id.rate_now);
        ImageButton closeButton = dialog.findViewById(R.id.close_view);
        // A dialog cannot be shown for an activity that is already finishing, so showing is
        // skipped in that case. The button listeners are still attached either way.
        if(!isFinishing()){
            dialog.show();}
        closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        suggestionButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // Prepares a feedback mail with a preset address, subject and body. setPackage
                // limits the chooser to the single package named there.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for " + "TattooDesignForAll" + " App");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, " " + "Your suggestion here....");
                emailIntent.setType("text/html");
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
                dialog.cancel();
            }
        });
        rateNowButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The key is stored before the store is opened, so it is kept whether the store
                // app or the web fallback ends up handling the tap.
                SharedPreferenceFirstTime(firstTimeKey);
                try {
                    // The market: scheme is handled by a store app. When no activity accepts it,
                    // ActivityNotFoundException is raised and the same listing is opened as a web
                    // page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.dalladex.tattoodesignforall")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.dalladex.tattoodesignforall")));
                }
                dialog.cancel();
            }
        });

        // Close, suggestion and rate now all end with cancel(), which lands here. Nothing extra
        // happens on cancel.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }
    RelativeLayout lottieAdLayout;
    private FrameLayout adContainerView;
    /**
     * Asks the runtime to run pending finalizers and collect garbage. These are hints, and the VM
     * may ignore them; onDestroy calls this last.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
    /**
     * Clears the app's cache directory through deleteDir. Any exception is swallowed, so onDestroy
     * always carries on.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }
    /**
     * Deletes depth first: a directory is removed only after all its children. For example,
     * cache/a/b.png removes b.png, then a, then cache. It stops and returns false at the first
     * entry that cannot be deleted, leaving the rest in place. A null or non-existent path also
     * returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
    /**
     * Decoded once in onCreate. It is the source for every save, whichever method writes it.
     */
    Bitmap sourceBitmap;
    /**
     * Null until the first successful save. It holds a content Uri on Android Q and later and a
     * file: Uri below Q, and share paths reuse it instead of saving again.
     */
    Uri savedImageUri;
    TextView pathText;
    boolean pendingFlag = false;
    boolean active = true;
    RelativeLayout shareLayout;
    int screenWidth;
    int screenHeight;
    float screenDensity;
    String shareScreenUrl = "http://203.0.113.10/maneditor/sharescreen_smarty.xml";
    boolean pendingAction = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_share_image22);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth =  metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;

        lottieAdLayout  = findViewById(R.id.rel_lottie_ad);
        bannerAdLayout= findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);

        shareLayout = findViewById(R.id.share_layout);
        // Walks the whole share layout, so every text view and button in it gets the asset font.
        overrideFonts(context,shareLayout);

        // Installs a VM policy with no checks. This lets the file: Uris that saveBitmap returns
        // below Q be put into share intents without the file-Uri-exposure check rejecting them.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        pathText = findViewById(R.id.path);
        homeButton = findViewById(R.id.home);
        saveButton = findViewById(R.id.save);
        shareButton = findViewById(R.id.share);
        shareAdIcon = findViewById(R.id.share_ad_icon);
        saveAdIcon = findViewById(R.id.save_ad_icon);

        // yes and no buttons of the exit layout
        yesButton = findViewById(R.id.yes);
        noButton  = findViewById(R.id.no);
        // exit confirmation layout
        exitLayout = findViewById(R.id.exit_activity_share);
        // Hidden until onBackPressed makes it visible.
        exitLayout.setVisibility(View.INVISIBLE);
        // The extra holds a directory path. The picture is read from temp_img.png inside that
        // directory.
        String filePathNew = getIntent().getStringExtra("imageToShare-uri");
        File mypath=new File(filePathNew,"temp_img.png");
        try {
            FileInputStream inputStream = new FileInputStream(mypath);
            // decodeStream returns null for bytes that are not an image. A missing file throws
            // FileNotFoundException, which is an IOException and is caught below. Both cases leave
            // sourceBitmap null.
            sourceBitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // onBackPressed here only shows the exit confirmation, so onCreate still runs to the end
        // with a null bitmap.
        if(null == sourceBitmap){
            onBackPressed();
        }
        // Asked for here and again from the interstitial callbacks. showRateDialog's own guard
        // keeps it to one dialog.
        if(!firstTimeKey.equals(GetSharePreference())){
            showRateDialog();
        }


        //============================================
        if(isConnectingToInternet()) {

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Static preferences kept by AdmobConsent. When they are null, the consent flow is
            // started instead of loading ads. When "consent" is stored as false, no ad is loaded
            // at all.
            SharedPreferences  sp = AdmobConsent.sharedPreferences_consent;

            if(sp!=null){
                if (sp.getBoolean("consent", false)) {

                    // The interstitial is shown and the rewarded loads are started only while
                    // neither rewarded ad is held. Once one is present, this whole block is
                    // skipped.
                    if (MyApplicationClass.rewardedAdSave == null && MyApplicationClass.rewardedAdShare == null) {

                        try {
                            if (AdmobFullScreenAd.interstitialAd_admob_share != null) {

                                // The overlay covers the screen for 2000 ms and is hidden again
                                // after the delay. The ad itself is skipped if another package's
                                // activity is on top by then.
                                lottieAdLayout.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isApplicationSentToBackground(ShareImage22.this)) {

                                            // the interstitial ad is loaded, so show it here
                                            AdmobFullScreenAd.interstitialAd_admob_share.show(ShareImage22.this);

                                            ConstantValues.mIntersterialAd_showing = true;

                                        }
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                    }
                                }, 2000);


                                // Set right after posting the delayed show and before it runs, so
                                // the callback is in place when the ad appears.
                                AdmobFullScreenAd.interstitialAd_admob_share.setFullScreenContentCallback(new FullScreenContentCallback() {

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        ConstantValues.mIntersterialAd_showing = false;
                                        // request a new interstitial ad
                                        new AdmobFullScreenAd(getApplicationContext()).AdmobFullScreenAd_Share(getApplicationContext());

                                        Log.d("TAG", "The ad was dismissed.");

                                        // The rate dialog follows the ad so the two do not
                                        // overlap. The guard in showRateDialog stops a second copy
                                        // if onCreate already opened one.
                                        if (isConnectingToInternet()) {
                                            if (!firstTimeKey.equals(GetSharePreference())) {
                                                showRateDialog();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        ConstantValues.mIntersterialAd_showing = false;
                                        // request a new interstitial ad
                                        new AdmobFullScreenAd(getApplicationContext()).AdmobFullScreenAd_Share(getApplicationContext());
                                        Log.d("TAG", "The ad failed to show.");
                                        if (isConnectingToInternet()) {
                                            if (!firstTimeKey.equals(GetSharePreference())) {
                                                showRateDialog();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                        ConstantValues.mIntersterialAd_showing = true;
                                    }
                                });
                            }else{
                                // No interstitial is preloaded: the overlay is hidden straight
                                // away and only the rate check runs.
                                lottieAdLayout.setVisibility(View.INVISIBLE);
                                if (isConnectingToInternet()) {
                                    if (!firstTimeKey.equals(GetSharePreference())) {
                                        showRateDialog();
                                    }
                                }
                            }
                        }catch (Exception e) {
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                            if (isConnectingToInternet()) {
                                if (!firstTimeKey.equals(GetSharePreference())) {
                                    showRateDialog();
                                }
                            }
                        }


                        // load the rewarded ad for save
                        new RewardVideoAdSave(this);
                        // load the rewarded ad for share
                        new RewardVideoAdShare(this);


                    }


                    // The native ad is requested whenever consent is stored, whether or not
                    // rewarded ads are held.
                    AdmobNativeAddLoad();

                    // Shared static flag that is also set by the full-screen ad callbacks and by
                    // onRestart. It is set to true here regardless of whether any ad is showing.
                    ConstantValues.mIntersterialAd_showing = true;
                    MyApplicationClass.entered_share_activity = "share_screen";
                    // Addmob Banner ad-----------------------
                    adContainerView = findViewById(R.id.banner_ad_adapting);
                    // The banner view is built in code with the unit id from resources and added
                    // to the container. loadBanner then sets its size, which has to happen before
                    // loadAd.
                    adView = new AdView(this);
                    adView.setAdUnitId(getResources().getString(R.string.main_banner));
                    adContainerView.addView(adView);
                    loadBanner();

                    bannerAdLayout.setVisibility(View.VISIBLE);
                }
            }
            else{
                new AdmobConsent(this);
            }
        }else{
            Toast.makeText(this,"Please connect to Internet",Toast.LENGTH_SHORT).show();
        }



        // Only this button finishes the activity. It records "true" in the preferenceName file
        // first.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                active = false;
                SharedPreferenceName("true");
                finish();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });




        System.out.println("@@@@@@@@@@ ShareImage ");
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing StartActivity in this task to the front and
        // finishes the activities above it. That includes this one, with no exit prompt.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // With no rewarded ad held, the ad icons are hidden and the picture is shared directly,
        // being saved first when there is no copy yet. With an ad held, the first tap asks the
        // user to watch it. Once imageShared is set, later taps share the saved copy.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction =2;
                if(MyApplicationClass.rewardedAdSave == null && MyApplicationClass.rewardedAdShare == null) {
                    shareAdIcon.setVisibility(View.GONE);
                    saveAdIcon.setVisibility(View.GONE);

                    if(savedImageUri == null){
                        SaveAndShareImage();
                    }
                    else {
                        if (null == savedImageUri) {
                            return;
                        }
                        ShareImage();
                    }
                }
                else{
                    if(!imageShared) {
                        String msg = "Unlock and share this amazing image by watching a short video ad.Thank you.";
                        setWatchedRewardVideoAd(msg);

                    }
                    else{
                        ShareImage();
                    }
                }

            }
        });

        // Same decision as the share button, but the tap is refused with a toast when no network
        // is connected.
        shareAdIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                shareAction =2;

                if(isConnectingToInternet()) {
                    if(MyApplicationClass.rewardedAdSave == null && MyApplicationClass.rewardedAdShare == null) {
                        shareAdIcon.setVisibility(View.GONE);
                        saveAdIcon.setVisibility(View.GONE);

                        if(savedImageUri == null){
                            SaveAndShareImage();
                        }
                        else {
                            if (null == savedImageUri) {
                                return;
                            }
                            ShareImage();
                        }
                    }
                    else{
                        if(!imageShared) {
                            String msg = "Unlock and share this amazing image by watching a short video ad.Thank you.";
                            setWatchedRewardVideoAd(msg);
                        }
                        else{
                            ShareImage();
                        }
                    }
                }
                else{
                    Toast.makeText(ShareImage22.this,"Please Connect Internet",Toast.LENGTH_SHORT).show();
                }

            }
        });
        // With no rewarded ad held, a second tap only repeats the toast, and the first tap saves.
        // With an ad held, the first tap asks for the ad. After the ad unlocks saving, each tap
        // goes through SaveAndShareImage, which writes a further numbered copy.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction = 3;
                if(MyApplicationClass.rewardedAdSave == null && MyApplicationClass.rewardedAdShare == null) {
                    shareAdIcon.setVisibility(View.GONE);
                    saveAdIcon.setVisibility(View.GONE);

                    if(savedImageUri != null){
                        Toast.makeText(ShareImage22.this,"Image saved in InternalStorage/Picture",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        SaveAndShareImage();
                    }
                }
                else{
                    if(!imageSaved) {
                        String msg = "Unlock and save this image by watching a rewarded video ad.Thank you.";
                        setWatchedRewardVideoAd(msg);
                    }
                    else{
                        SaveAndShareImage();
                    }
                }

            }
        });
        // Same decision as the save button, but only when a network is connected.
        saveAdIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                shareAction = 3;
                if(isConnectingToInternet()) {
                    if(MyApplicationClass.rewardedAdSave == null && MyApplicationClass.rewardedAdShare == null) {
                        shareAdIcon.setVisibility(View.GONE);
                        saveAdIcon.setVisibility(View.GONE);

                        if(savedImageUri != null){
                            Toast.makeText(ShareImage22.this,"Image saved in InternalStorage/Picture",Toast.LENGTH_SHORT).show();
                        }
                        else {
                            SaveAndShareImage();
                        }
                    }
                    else{
                        if(!imageSaved) {
                            String msg = "Unlock and save this image by watching a rewarded video ad.Thank you.";
                            setWatchedRewardVideoAd(msg);
                        }
                        else{
                            SaveAndShareImage();
                        }
                    }
                }
                else{
                    Toast.makeText(ShareImage22.this,"Please Connect Internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    Button yesButton;
    Button noButton;

    /**
     * On Q and later, this writes the bitmap into the given Uri and returns that same Uri. Below
     * Q, it deletes the file behind the Uri, starts a background delete and scan, then writes a
     * new numbered file and returns its file: Uri. It is called only from the rewarded callbacks'
     * shareAction 1 branch.
     */
    public Uri SaveBitmap(Bitmap finalImage,Uri uri){
        Uri newuri = null;



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = getContentResolver();
            FileOutputStream fos = null;
            try {
                // A null uri throws here, and only IOException is caught.
                fos = (FileOutputStream) contentResolver.openOutputStream(Objects.requireNonNull(uri));
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                finalImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();

            }

            newuri = uri;
        }
        else{

            // For a file: Uri, getPath yields the filesystem path of the file.
            String fp = uri.getPath();


            File f = new File(fp);
            if (f.exists ()) {
                if(f.delete()){
                    System.out.println("file Deleted :" + uri.getPath());
                }else{

                    System.out.println("file not Deleted :" + uri.getPath());
                }

            }

            String path = uri.getPath();
            final File file = new File(path);

            // Runs on a background thread. It deletes the old file if it still exists and passes
            // the old Uri string to the media scanner.
            AsyncTask<Void, Void, Void> mediaScanTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... v) {
                    String scannedPath = uri.toString();
                    System.out.println("file not Deleted :");
                    if (file.exists ()) {
                        file.delete();
                        System.out.println("file not Deleted ,started:");
                    }
                    MediaScannerConnection.scanFile(context, new String[]{scannedPath},
                            null, null);
                    return null;
                }

            };
            mediaScanTask.execute();


            Random rand = new Random();
            int n = rand.nextInt(10000);
            String fname = "";
            String root = Environment.getExternalStorageDirectory() + "/TattooDesignForAll";
            File myDir = new File(root);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            // n starts in 0..9999, e.g. 42 gives TattooDesignForAll_42.png; a number already
            // taken moves on to the next one, so no earlier picture is overwritten.
            fname = String.format("%s_%d.png", "TattooDesignForAll", n);


            File file1 = new File(myDir, fname);
            while (file1.exists()) {
                n++;
                file1 = new File(myDir, String.format("%s_%d.png", "TattooDesignForAll", n));
            }
            try {

                FileOutputStream out = new FileOutputStream(file1);
                finalImage.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // DATA records the absolute path so the media store entry points at the file just
            // written. The Uri of the inserted row is not kept; the file: Uri is returned instead.
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "TattooDesignForAll");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATA, file1.getAbsolutePath());

            newuri = Uri.fromFile(file1.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            System.out.println("#### savedImageUri <Q " + newuri);

        }

        return newuri;
    }




    /**
     * Unlock flags set only in the rewarded dismissal callbacks. Once set, they skip the ad prompt
     * for the rest of this activity instance.
     */
    boolean imageSaved = false;
    boolean imageShared = false;
    /**
     * Always writes a fresh copy and replaces savedImageUri with it. It then acts on shareAction:
     * 3 shows a toast and 2 opens the share chooser. A null result, meaning the save failed,
     * produces nothing visible.
     */
    public void SaveAndShareImage(){
        savedImageUri =  saveBitmap(sourceBitmap);
        if(shareAction == 3)
        {
            if(null != savedImageUri)
            {
                Toast.makeText(this,"Output saved in pictures",Toast.LENGTH_SHORT).show();
            }
        }
        else if(shareAction == 2) {

            if(null != savedImageUri) {
                ShareImage();
            }
        }

    }
    // asks the user before showing a rewarded ad for save or share
    public void LoadRewardedAd(String msg) {
            // The dialog cannot be dismissed by back or an outside tap, so the user must answer.
            // Yes shows whichever rewarded ad is held.
            AlertDialog.Builder builder = new AlertDialog.Builder(ShareImage22.this);

            builder.setMessage(msg);
            builder.setTitle("AD Alert !");
            builder.setCancelable(false);
            builder
                    .setPositiveButton(
                            "Yes",
                            (dialog, which) -> {
                                RewardVideoAd();
                            });

            builder
                    .setNegativeButton(
                            "No",
                            (dialog, which) -> {
                                dialog.cancel();
                            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

    }
    /**
     * Prefers the save ad, then the share ad; either one unlocks the action stored in shareAction.
     * The action runs in onAdDismissedFullScreenContent, which the SDK calls when the ad closes.
     * With no ad held, it starts a share ad load and asks the user to retry.
     */
    public void RewardVideoAd() {
        if(MyApplicationClass.rewardedAdSave != null){
            ConstantValues.mIntersterialAd_showing = true;
            // Earning the reward starts loading the next save ad straight away.
            MyApplicationClass.rewardedAdSave.show(ShareImage22.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    Log.d(TAG, "The user earned the reward.");
                    new RewardVideoAdSave(ShareImage22.this);
                }
            });
            MyApplicationClass.rewardedAdSave.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // A rewarded ad object shows once, so the static reference is cleared. The
                    // button listeners therefore fall back to the no-ad path until a new ad is
                    // stored.
                    MyApplicationClass.rewardedAdSave = null;
                    ConstantValues.mIntersterialAd_showing = false;
                    // For shareAction 1, the bitmap is rewritten into the existing savedImageUri
                    // through SaveBitmap. The empty branches above it have no effect.
                    if(shareAction ==1){
                        if(imageShared){

                        }
                        else if(imageSaved){

                        }
                        savedImageUri =   SaveBitmap(sourceBitmap,savedImageUri);

                    }
                    else if(shareAction ==2){
                        // When saving was already unlocked, only the flag and icon change here.
                        // The next share tap sees imageShared and shares the saved copy.
                        imageShared = true;
                        Toast.makeText(ShareImage22.this,"Share output now",Toast.LENGTH_SHORT).show();
                        shareAdIcon.setVisibility(View.GONE);
                        if(!imageSaved) {
                            // save and share at once
                            SaveAndShareImage();
                        }
                    }
                    else if(shareAction == 3){
                        saveAdIcon.setVisibility(View.GONE);
                        imageSaved = true;
                        if(!imageShared) {
                            SaveAndShareImage();
                            if(savedImageUri != null) {
                                Toast.makeText(ShareImage22.this, "Output saved in pictures", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The action is not run and the unlock flags stay unchanged. The reference is
                    // cleared and a new save ad is requested.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    MyApplicationClass.rewardedAdSave = null;
                    ConstantValues.mIntersterialAd_showing = false;
                    new RewardVideoAdSave(ShareImage22.this);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.");
                    ConstantValues.mIntersterialAd_showing = true;
                }
            });
        }
        else if(MyApplicationClass.rewardedAdShare != null){
            // Mirror of the save-ad branch for the share ad. The only difference is that the save
            // case adds no toast of its own here, relying on SaveAndShareImage's.
            ConstantValues.mIntersterialAd_showing = true;
            MyApplicationClass.rewardedAdShare.show(ShareImage22.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    Log.d(TAG, "The user earned the reward.");
                    new RewardVideoAdShare(ShareImage22.this);
                }
            });
            MyApplicationClass.rewardedAdShare.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    MyApplicationClass.rewardedAdShare = null;
                    ConstantValues.mIntersterialAd_showing = false;
                    if(shareAction ==1){
                        if(imageShared){

                        }
                        else if(imageSaved){

                        }
                        savedImageUri =   SaveBitmap(sourceBitmap,savedImageUri);

                    }
                    else if(shareAction ==2){
                        imageShared = true;
                        Toast.makeText(ShareImage22.this,"Share output now",Toast.LENGTH_SHORT).show();
                        shareAdIcon.setVisibility(View.GONE);
                        if(!imageSaved) {
                            // save and share at once
                            SaveAndShareImage();
                        }
                    }
                    else if(shareAction == 3){
                        saveAdIcon.setVisibility(View.GONE);
                        imageSaved = true;
                        if(!imageShared) {
                            SaveAndShareImage();
                        }
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    MyApplicationClass.rewardedAdShare = null;
                    ConstantValues.mIntersterialAd_showing = false;
                    new RewardVideoAdShare(ShareImage22.this);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.");
                    ConstantValues.mIntersterialAd_showing = true;
                }
            });
        }
        else{
            // Neither ad is loaded: a share ad load is started and the user is asked to try again.
            new RewardVideoAdShare(this);
            Toast.makeText(this,"There is no ad, Please try again",Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * On Q and later, it inserts a MediaStore row under Pictures/TattooDesignForAll and writes the
     * PNG through the resolver. Below Q, it writes a numbered file under external storage and
     * registers it with the media store. If insert returns null, requireNonNull throws, the inner
     * catch swallows it, and null is returned. The content Uri is returned even when only the
     * write failed.
     */
    public Uri saveBitmap(Bitmap finalImage){
        Uri newuri = null;
        Random rand = new Random();
        // n starts in 0..999, e.g. 7 gives "TattooDesignForAll_7.png".
        int n = rand.nextInt(1000);

        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "TattooDesignForAll_" + n + ".png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // RELATIVE_PATH files the entry under the Pictures directory in a
                // TattooDesignForAll folder. No direct file access is needed for that.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/TattooDesignForAll");

                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try {
                    ContentResolver contentResolver = getContentResolver();
                    FileOutputStream fos = null;
                    try {
                        fos = (FileOutputStream) contentResolver.openOutputStream(Objects.requireNonNull(uri));
                        finalImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        Objects.requireNonNull(fos);
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();

                    }

                }catch (Exception e){

                }

                newuri = uri;
            }else{
                // A null or recycled bitmap skips writing entirely and null is returned.
                if (finalImage != null && !finalImage.isRecycled()) {
                    String fname = "";
                    String root = Environment.getExternalStorageDirectory() + "/TattooDesignForAll";
                    File myDir = new File(root);
                    if (!myDir.exists()) {
                        myDir.mkdirs();
                    }
                    fname = String.format("%s_%d.png", "TattooDesignForAll", n);

                    File file1 = new File(myDir, fname);
                    // A number already taken moves on to the next one, so no earlier picture is
                    // overwritten.
                    while (file1.exists()) {
                        n++;
                        file1 = new File(myDir, String.format("%s_%d.png", "TattooDesignForAll", n));
                    }
                    if (file1.exists()) {
                        boolean deleted = file1.delete();
                        if(deleted){
                            try {
                                file1.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {

                        FileOutputStream out = new FileOutputStream(file1);
                        finalImage.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Images.Media.TITLE, "TattooDesignForAll");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    values.put(MediaStore.Images.Media.DATA, file1.getAbsolutePath());

                    // A file: Uri on the absolute path. Sharing it depends on the VM policy set in
                    // onCreate.
                    newuri = Uri.fromFile(file1.getAbsoluteFile());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                }
            }
        }catch (Exception e){

        }
        return newuri;
    }




    ImageButton shareAdIcon;
    ImageButton saveAdIcon;
    /**
     * 0 at start, 2 after a share tap, 3 after a save tap. It is set before any ad prompt and read
     * by the dismissal callbacks, so the most recent tap decides what an ad unlocks.
     */
    int shareAction = 0;
    /**
     * The prompt is shown only when a network is connected and only for share or save.
     */
    public void setWatchedRewardVideoAd(String msg) {
        if(isConnectingToInternet()) {
            if (shareAction == 2 || shareAction == 3) {
                LoadRewardedAd(msg);
            }
        }
        else{
            Toast.makeText(this,"Please connect to Internet",Toast.LENGTH_SHORT).show();
        }

    }



    public void AdmobNativeAddLoad() {
        // On load, it inflates the native layout, fills it from the ad, and replaces whatever the
        // placeholder held. Video starts muted, and both listener callbacks only defer to the
        // superclass.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_share));

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_layout, null);
                        if (unifiedNativeAd != null) {
                            new PopulateUnifiedNativeAdView(unifiedNativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    }
                });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
    private AdView adView2;
    RelativeLayout bannerAdLayout;
    private FrameLayout adContainerView1;
    private AdView adView;
    InterstitialAd interstitialAd;
    // Banner ads ......
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Needs adView to have been created and added in onCreate, since it is dereferenced directly.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }
    private void loadBanner2() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView2.setAdSize(adSize);

        // Start loading the ad into the ad view.
        adView2.loadAd(adRequest);
    }
    @Override
    public void onPause()
    {
        // The banner is paused and resumed along with the activity, so it does not keep refreshing
        // in the background.
        if (adView != null) {
            adView .pause();
        }
        super.onPause();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null) {
            adView .resume();
        }

    }
    @Override
    public void onBackPressed() {
        // Back never leaves directly; it reveals the exit confirmation, and only its yes button
        // finishes.
        exitLayout.setVisibility(View.VISIBLE);
    }
    RelativeLayout exitLayout;
    /**
     * Recurses through view groups and sets the asset font on every TextView, which includes
     * Buttons as TextView subclasses. ImageButtons are not TextViews and are untouched. Any
     * exception, such as a missing font asset, is swallowed, leaving the default font.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/proxima.OTF"));
            }
        } catch (Exception e) {
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner, clears the share layout and the cache directory, then asks for
        // garbage collection.
        if (adView != null) {
            adView .destroy();
        }
        active = false;

        if( interstitialAd != null){
            interstitialAd = null;

        }


        ((RelativeLayout) findViewById(R.id.share_layout)).removeAllViewsInLayout();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(ShareImage22.this);
        freeMemory();

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Marks the shared ad flag on return to this screen and reruns AdmobConsent whenever its
        // preferences already exist. Any exception is ignored.
        ConstantValues.mIntersterialAd_showing = true;

        try{
            if(AdmobConsent.sharedPreferences_consent!=null){
                new AdmobConsent(this);
            }}catch (Exception e){

        }

    }

    /**
     * Fits the bitmap inside the requested box while keeping its aspect ratio. For example,
     * 2000x1000 into 1080x1080 gives xScale 0.54 and yScale 1.08; the smaller scale of 0.54
     * produces 1080x540. On any exception, the input bitmap is returned unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap editbitmap , int reqWidth , int reqHeight) {
        try {
            int currentWidth = editbitmap.getWidth();
            int currentHeight = editbitmap.getHeight();

            float scaledWidth = reqWidth;
            float scaledHeight = reqHeight;

            if (currentHeight != reqHeight || currentWidth != reqWidth) {
                // keep the aspect ratio and fit inside the requested size
                float xScale = (float) reqWidth / currentWidth;
                float yScale = (float) reqHeight / currentHeight;
                float scale = (xScale < yScale) ? xScale : yScale;
                scaledHeight = currentHeight * scale;
                scaledWidth = currentWidth * scale;
            }
            editbitmap = Bitmap.createScaledBitmap(editbitmap, (int) scaledWidth, (int) scaledHeight, true);
        }catch (Exception e){

        }

        return editbitmap;

    }
    String[] imagePaths = null;



    /**
     * Looks only at the topmost running task. It returns true when that task's top activity
     * belongs to a different package than this app.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        boolean isActivityFound = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);

        if (!runningTasks.isEmpty()
                && !runningTasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
            isActivityFound = true;
        }

        return isActivityFound;
    }
    /**
     * Returns true as soon as any network reports CONNECTED. That means attached to a network, not
     * that the internet is reachable.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }


    /**
     * Shares whatever savedImageUri holds, so callers save first. The second EXTRA_TEXT replaces
     * the first, so the install-link text is the one sent.
     */
    public void ShareImage(){
                if (!isApplicationSentToBackground(getApplicationContext())){
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, savedImageUri);
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "TattooDesignForAll App");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Try this awesome TattooDesignForAll app");
                    shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Created using TattooDesignForAll App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.dalladex.tattoodesignforall"
                    );

                    // Grants the receiving app access to the content Uri that saveBitmap returns
                    // on Q and later.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "TattooDesignForAll App"));

                }


    }

    /**
     * The View parameter gives it the signature an android:onClick handler needs. Unlike
     * ShareImage(), it saves the picture itself when no copy exists yet.
     */
    public void ShareImage(View view){

                if (!isApplicationSentToBackground(getApplicationContext())){
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // The picture is saved first when no copy is saved yet, and that copy is shared.
                    if(savedImageUri == null){
                        savedImageUri = saveBitmap(sourceBitmap);
                    }
                    Uri uri = savedImageUri;
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "TattooDesignForAll App");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Try this awesome TattooDesignForAll app");
                    shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Created using TattooDesignForAll App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.dalladex.tattoodesignforall"
                    );

                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "TattooDesignForAll App"));

                }


    }
    private void shareAppLinkViaFacebook()
    {
        try {
            if (!isApplicationSentToBackground(this)){
                try{

                    Intent facebookIntent = new Intent();
                    facebookIntent.setPackage("com.facebook.katana");
                    facebookIntent.setAction(Intent.ACTION_SEND);
                    facebookIntent.setType("text/plain");
                    facebookIntent.putExtra(Intent.EXTRA_TITLE, "TattooDesignForAll App");
                    facebookIntent.putExtra(Intent.EXTRA_TEXT, "Created using TattooDesignForAll App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.dalladex.tattoodesignforall");
                    facebookIntent.putExtra(Intent.EXTRA_SUBJECT, "Created by TattooDesignForAll App");
                    facebookIntent.setType("image/png");
                    if(savedImageUri == null){
                        savedImageUri = saveBitmap(sourceBitmap);
                    }
                    Uri uri = savedImageUri;
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(facebookIntent);
                }
                catch (Exception e) {

                    final String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=com.dalladex.tattoodesignforall";
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
                    i.putExtra(Intent.EXTRA_TITLE, "TattooDesignForAll App");
                    i.putExtra(Intent.EXTRA_TEXT, "Created using TattooDesignForAll App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.dalladex.tattoodesignforall");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Created by TattooDesignForAll App");
                    Uri uri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
                    i.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity( i);
                }

            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * getLaunchIntentForPackage is non-null only when that package is installed and launchable.
     * The picture is saved first if needed, and the intent is sent only to that package.
     */
    public void Instagram(View view){
                try {
                    PackageManager packageManager = getPackageManager();
                    if(packageManager.getLaunchIntentForPackage("com.instagram.android") != null)
                    {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        if(savedImageUri == null){
                            savedImageUri = saveBitmap(sourceBitmap);
                        }

                        share.setPackage("com.instagram.android");
                        share.putExtra(Intent.EXTRA_STREAM, savedImageUri);
                        share.setType("image/jpeg");
                        startActivity(share);
                    }
                    else{
                        Toast.makeText(this, "Instagram not installed, Please try later", Toast.LENGTH_SHORT).show();
                    }

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Please install", Toast.LENGTH_SHORT).show();
                }

    }
}
