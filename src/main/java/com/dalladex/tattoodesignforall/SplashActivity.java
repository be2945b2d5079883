/*
 * Runs a splash screen that moves on to StartActivity after a 4 s timer unless an interstitial ad
 * loads first and is shown while the screen is in front. The resumed, adClicked, adLoaded and
 * adShown flags are shared by the ad listener, the lifecycle callbacks and the timer, and decide
 * which of them navigates. onCreate starts the ad load and arms the timer, onPause disarms it, and
 * onResume re-arms it. startNextIntent is the one exit: it launches StartActivity and finishes
 * only when no other app's task is on top.
 */
package com.dalladex.tattoodesignforall;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class SplashActivity extends AppCompatActivity {


    public static boolean firstTime = true;
    /**
     * True while the screen is in front and navigation is still pending; the timer and onAdLoaded
     * act only when it is set.
     */
    boolean resumed = true;
    /**
     * Set by a click on the ad, so that onAdClosed leaves navigation to onResume when the user
     * returns.
     */
    boolean adClicked = false;
    /**
     * Stays true after the ad has been shown, so onRestart shows the loaded ad again.
     */
    boolean adLoaded = false;
    /**
     * Set once onAdLoaded has gone through its show step; it stops onRestart from requesting a new
     * ad.
     */
    boolean adShown = false;

    InterstitialAd interstitialAd;
    /**
     * Main-thread handler carrying the navigation timer; callIntent posts on whatever handler this
     * field holds at that moment.
     */
    Handler handler;


    /**
     * Creates a new interstitial on each call, starts loading it, and attaches the listener that
     * drives the ad side of the flow.
     */
    public void AdmobFullScreenAd() {
        interstitialAd = new InterstitialAd(SplashActivity.this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);


        interstitialAd.setAdListener(new AdListener() {


            @Override
            public void onAdFailedToLoad(int i) {


                // A failed load only logs after 3 s; navigation is left to the callIntent timer.
                // The new Handler replaces the field, so later callIntent and removeMessages calls
                // use it.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("^^^^^^@@@@@   onAdFailedToLoad is handler " + resumed);


                    }
                }, 3000);
            }


            @Override
            public void onAdLoaded() {


                adLoaded = true;

                // The ad is shown only while the app is in front and this screen is resumed;
                // otherwise adLoaded lets onRestart show it later.
                if (!isApplicationSentToBackground(SplashActivity.this)) {

                    if (resumed) {
                        if (interstitialAd.isLoaded()) {
                            System.out.println("^^^^^^@@@@@   onAdLoaded add is showing " + resumed);
                            if (!isApplicationSentToBackground(SplashActivity.this)) {
                                interstitialAd.show();
                            }


                            // Clearing resumed keeps the pending timer from navigating while the
                            // ad covers the screen.
                            adShown = true;
                            resumed = false;
                        }
                    } else {
                        System.out.println("^^^^^^@@@@@   onAdLoaded is adopened true " + resumed);
                    }
                }


            }

            @Override
            public void onAdOpened() {

                super.onAdOpened();
            }


            @Override
            public void onAdClicked() {
                adClicked = true;
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {


                // A close without a click navigates at once; after a click, onResume does it when
                // the user comes back.
                if (adClicked) {
                    System.out.println("^^^^^^@@@@@   onAdClosed is adopened true " + resumed);
                } else {

                    System.out.println("^^^^^^@@@@@   onAdClosed is adopened false " + resumed);
                    startNextIntent();

                }


            }

            @Override
            public void onAdLeftApplication() {

            }


        });
    }

    public void callIntent() {
        // The runnable checks resumed when it fires 4000 ms later, not when it is posted, so a
        // pause in between cancels the step.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resumed) {


                    startNextIntent();

                    System.out.println("^^^^^^@@@@@   onCreate after calling handler " + resumed);
                }


            }
        }, 4000);
    }

    // True when the top task belongs to another app
    public boolean isApplicationSentToBackground(final Context context) {
        // An empty task list or any exception falls through to false, which callers treat as being
        // in front.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Relaunched from the launcher while the task already runs: don't show the splash again
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            // Finishing here, before the handler and ad exist, means no ad loads and no timer is
            // armed for this duplicate.
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        // Created before callIntent, which posts on this field.
        handler = new Handler();

        System.out.println("^^^^^^@@@@@   onCreate before intent" + resumed);




        // Full Screen Ad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The ad load and the 4 s timer race: whichever acts first while the screen is resumed
        // decides the route.
        AdmobFullScreenAd();
        callIntent();

    }


    @Override
    protected void onPause() {

        super.onPause();


        resumed = false;
        if (handler != null) {
            handler.removeMessages(0);
        }
        System.out.println("^^^^^^@@@@@   onPause " + resumed);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        System.out.println("^^^^^^@@@@@   onRestart is handler " + resumed);


        // Shows the ad that was loaded before. If none was loaded or shown, a new request starts;
        // onResume follows and re-arms the timer.
        if (adLoaded && interstitialAd != null) {

            if (!isApplicationSentToBackground(SplashActivity.this)) {
                interstitialAd.show();
            }

        } else {
            if (!adShown) {


                AdmobFullScreenAd();

            }
        }

        callIntent();


    }

    @Override
    protected void onResume() {

        // Set before re-arming, so the new timer sees it.
        resumed = true;
        System.out.println("^^^^^^@@@@@   onResume  " + resumed);
        // onPause removed the pending timer: arm it once more, in place of any still pending on
        // this handler.
        if (handler != null) {
            handler.removeMessages(0);
            callIntent();
        }


        if (adClicked) {
            adClicked = false;
            startNextIntent();
        }

        super.onResume();


    }

    /**
     * Called from the timer, from onAdClosed without a click, and from onResume after a click.
     */
    public void startNextIntent() {
        // Navigation is skipped while another app is on top. The timer re-armed on resume, an ad
        // close or a resume after a click tries again.
        if (!isApplicationSentToBackground(SplashActivity.this)) {
            startActivity(new Intent(SplashActivity.this, StartActivity.class));
            // Keeps the still-pending timer from starting StartActivity a second time.
            resumed = false;
            finish();
        }

    }


}
