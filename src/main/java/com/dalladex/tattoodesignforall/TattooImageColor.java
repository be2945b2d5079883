/*
 * Shows a picked tattoo drawable as a movable sticker over a background photo, lets the user
 * recolor it and change its opacity, and returns a flattened PNG of the result. onCreate reads
 * temp_img.png from the directory named by the temp_uri extra, scales it to fit the screen above a
 * 120 dp strip, and sizes rootlayout to match. addSelectedTattoo then picks a drawable from
 * Imageselection.categoryNumber and an index extra and hands it to clicked or clicked_color, which
 * add a StickerView11 and make it mCurrentView. The palette buttons and the opacity seek bar act
 * on mCurrentView. On save, rootlayout is drawn into a bitmap, written as temp_color.png in
 * private storage, and its directory path is returned with result code 12. When consent is stored
 * and a network is connected, a native ad and a delayed interstitial are shown first.
 */
package com.dalladex.tattoodesignforall;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import at.markushi.ui.CircleButton;

import com.dalladex.tattoodesignforall.Ads.AdmobConsent;
import com.dalladex.tattoodesignforall.Ads.AdmobFullScreenAd;
import com.dalladex.tattoodesignforall.Ads.AdmobNativeAdClass;
import com.dalladex.tattoodesignforall.Ads.PopulateUnifiedNativeAdView;
import com.dalladex.tattoodesignforall.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TattooImageColor extends AppCompatActivity {
    /**
     * These start as the display size in pixels, and onCreate then overwrites them with the scaled
     * background's size. Being static, they hold whatever the last created instance set.
     */
    public static int width;
    public static int height;
    ImageView tattooImageView;
    Bitmap sourceBitmap;
    ProgressDialog progressDialog;
    /**
     * Holds the background image and every sticker, and is resized to the scaled background.
     * TakeScreenShot draws exactly this view, so the saved image has the background's size.
     */
    public static RelativeLayout rootlayout;
    int tintColor;
    ImageButton backButton;
    ImageButton saveButton;
    /**
     * The sticker that recoloring and the opacity bar act on. It is null until addSelectedTattoo
     * has run, and it is replaced through setCurrentEdit or an onEdit callback.
     */
    private StickerView11 mCurrentView;
    /**
     * Stacking list of the stickers added here; onTop moves an entry to the end, and onDeleteClick
     * removes it.
     */
    private ArrayList<View> mViews;
    SeekBar opacitySeekBar;
    int defaultOpacity = 125;

    Bitmap screenShotBitmap;
    Bitmap screenShotCanvasBitmap;

    Float screenDensity;
    CircleButton colorButton;

    int selectedResId;

    RelativeLayout exitLayout;
    Button yesButton;
    Button noButton;

    RelativeLayout lottie_ad_Layout;

    int initialScale=1;

    boolean isEditingFlag=false;

    /**
     * Created during field initialisation on the main thread, so its Runnables run on the UI
     * thread, which they need in order to touch views and show the interstitial.
     */
    Handler handler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws; the
        // fullscreen flag hides the status bar, so the display height below is the whole screen.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tattoo_image_color);

        lottie_ad_Layout=findViewById(R.id.rel_lottie_ad);

       // With no consent preferences loaded yet, only AdmobConsent is constructed and no ad is
       // shown. With preferences present, ads need both a stored true "consent" and a connected
       // network.
       if (AdmobConsent.sharedPreferences_consent!=null){
           if (AdmobConsent.sharedPreferences_consent.getBoolean("consent",false) && isConnectingToInternet()){
               // Cleared before anything is shown, so the flag reads true only while the delayed
               // interstitial is actually being presented.
               ConstantValues.mIntersterialAd_showing=false;
               showNativeAd_exit();
               if (AdmobFullScreenAd.interstitialAd_admob !=null){
                     // The overlay stays visible for 2500 ms. The Runnable then hides it and shows
                     // the interstitial.
                     lottie_ad_Layout.setVisibility(View.VISIBLE);
                     handler.postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               ConstantValues.mIntersterialAd_showing=true;
                               lottie_ad_Layout.setVisibility(View.INVISIBLE);
                               AdmobFullScreenAd.interstitialAd_admob.show(TattooImageColor.this);
                           }
                       },2500);
                     // Registered at once, before the delayed show, so every outcome of that show
                     // reaches these handlers.
                     AdmobFullScreenAd.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback(){
                           @Override
                           public void onAdClicked() {
                               super.onAdClicked();
                           }
                           @Override
                           public void onAdDismissedFullScreenContent() {
                               // Dismissal and failure both hide the overlay, clear the flag and
                               // construct a new AdmobFullScreenAd with this activity, so the two
                               // outcomes leave the same state.
                               ConstantValues.mIntersterialAd_showing=false;
                               lottie_ad_Layout.setVisibility(View.INVISIBLE);
                               new AdmobFullScreenAd(TattooImageColor.this);
                           }
                           @Override
                           public void onAdFailedToShowFullScreenContent(AdError adError) {
                               lottie_ad_Layout.setVisibility(View.INVISIBLE);
                               ConstantValues.mIntersterialAd_showing=false;
                               new AdmobFullScreenAd(TattooImageColor.this);
                           }
                           @Override
                           public void onAdShowedFullScreenContent() {
                               ConstantValues.mIntersterialAd_showing=true;
                           }
                       });
                 }else {
                     // With no interstitial held, only a new AdmobFullScreenAd is constructed;
                     // nothing is shown on this visit.
                     new AdmobFullScreenAd(TattooImageColor.this);
                 }
           }
       }else {
           new AdmobConsent(this);
       }
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        exitLayout = findViewById(R.id.exit_layout);
        // The exit confirmation stays hidden until the back button or the system back key reveals
        // it.
        exitLayout.setVisibility(View.INVISIBLE);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                // Finishing here calls no setResult, so the caller gets RESULT_CANCELED and no
                // image path.
                finish();
            }

        });

        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        // density converts dp to pixels, for example 3.0 on an xxhdpi screen.
        screenDensity = getResources().getDisplayMetrics().density;

        tattooImageView = findViewById(R.id.tattoo_image);
        rootlayout = findViewById(R.id.rootlayout);
        opacitySeekBar = findViewById(R.id.color_opacity);
        backButton = findViewById(R.id.main_back);
        saveButton = findViewById(R.id.save_tatto);

        tintColor =   Color.WHITE;
        backButton.setColorFilter(tintColor);

        mViews = new ArrayList<View>();

        // temp_uri names a directory, not a file; the image is always read from temp_img.png
        // inside it.
        String temp_uri = getIntent().getStringExtra("temp_uri");
        try {
            File file1 = new File(temp_uri, "temp_img.png");
            FileInputStream inputStream = new FileInputStream(file1);
            sourceBitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        int screenWidth = width;
        // Reserves 120 dp for the controls. For example, 2340 px high at density 3.0 leaves 2340 -
        // 360 = 1980 px for the image.
        int screenHeight = (int) (height-120*(screenDensity));


        // Scales to the largest size that fits both limits while keeping the aspect ratio. The
        // bitmap's own size, not the screen's, then drives the layout.
        sourceBitmap = resizeImageToNewSize(sourceBitmap, screenWidth, screenHeight);
        tattooImageView.setImageBitmap(sourceBitmap);
        // rootlayout and the image view are set to the exact bitmap size, so stickers
        // (MATCH_PARENT) cover only the image and the screenshot has no empty margin.
        rootlayout.getLayoutParams().width = sourceBitmap.getWidth();
        rootlayout.getLayoutParams().height = sourceBitmap.getHeight();
        tattooImageView.getLayoutParams().width = sourceBitmap.getWidth();
        tattooImageView.getLayoutParams().height = sourceBitmap.getHeight();
        // From here on, the static width and height describe the image area, not the display.
        height = sourceBitmap.getHeight();
        width = sourceBitmap.getWidth();

        // MULTIPLY with opaque black turns every drawn pixel of the track and thumb black while
        // keeping their alpha.
        opacitySeekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        opacitySeekBar.getThumb().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

        colorButton = findViewById(R.id.blackbutton_img);
        // The black swatch starts out marked with the circle background, since clicked recolors
        // new stickers black. applyStickerColor moves the marker from here.
        colorButton.setBackgroundResource(R.drawable.circlebg);

        // Must run after rootlayout, opacitySeekBar and colorButton are looked up: the sticker is
        // added to rootlayout, seekProg configures the bar, and category 4 clears colorButton's
        // marker.
        addSelectedTattoo();



        // Touches a sticker does not consume fall through to the root layout and take the current
        // sticker out of edit mode. Returning true consumes the whole gesture.
        rootlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mCurrentView!=null){
                    mCurrentView.setInEdit(false);
                }else{
                    mCurrentView.setInEdit(true);
                }
                return true;
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.VISIBLE);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until the delayed save below has written the file and called
                // finish.
                progressDialog = ProgressDialog.show(TattooImageColor.this, "Please Wait", "");
                // Posting with a 300 ms delay returns control to the main loop first, so the
                // dialog can appear and the layout can redraw before it is captured.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear runs before the capture, so the sticker is drawn with edit mode
                        // off in the saved image.
                        Clear();
                        String tempUri = saveToInternalStorage(TakeScreenShot());
                        Intent intent = new Intent();
                        // The extra holds the directory path from saveToInternalStorage. The
                        // caller must look inside it for temp_color.png.
                        intent.putExtra("tattoo_image", tempUri);
                        setResult(12, intent);
                        finish();
                        progressDialog.dismiss();
                    }
                }, 300);
            }
        });
    }



    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is in the CONNECTED state.
     * It returns false when the service or its array is null, or when none is connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void showNativeAd_exit() {
        AdmobNativeAddLoad2();
    }


    /**
     * If the application already holds a loaded native ad, it is inflated into ad_unified_layout
     * and placed in fl_adplaceholder2. Any exception in that step is swallowed, so a failed ad
     * never stops the screen. Otherwise an AdmobNativeAdClass is constructed with this activity.
     */
    public void AdmobNativeAddLoad2(){
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.nativeAppInstallAd2!=null){
            System.out.println("!!!!!!!!!!! MyApplicationClass.builder!=null "+MyApplicationClass.builder2);
            System.out.println("!!!!!!!!!!! nativeAppInstallAd "+MyApplicationClass.nativeAppInstallAd2);
            try {

                FrameLayout frameLayout;
                NativeAdView adView;
                frameLayout = findViewById(R.id.fl_adplaceholder2);
                adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                if (frameLayout != null && adView != null) {
                    new PopulateUnifiedNativeAdView(MyApplicationClass.nativeAppInstallAd2, adView);
                    // Clearing the placeholder first means repeated calls replace the ad view
                    // instead of stacking several.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }

            }catch (Exception q){

            }
        }else {

            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new AdmobNativeAdClass(TattooImageColor.this);
        }
    }

    /**
     * The drawing-cache copy is used only for its dimensions. The image actually returned is
     * rootlayout drawn afresh into a new bitmap, and both bitmaps are kept in fields.
     */
    public Bitmap TakeScreenShot() {
        View v1 = findViewById(R.id.rootlayout);
        v1.setDrawingCacheEnabled(true);

        // The cache is copied because disabling the drawing cache on the next line releases it.
        screenShotBitmap = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);

        // ARGB_8888 keeps the alpha channel, so semi-transparent stickers and any area the view
        // leaves undrawn keep their transparency.
        screenShotCanvasBitmap = Bitmap.createBitmap(screenShotBitmap.getWidth(), screenShotBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShotCanvasBitmap);
        v1.draw(canvas);

        return screenShotCanvasBitmap;
    }

    /**
     * Builds a sticker from a drawable resource, wires its callbacks, and adds it to rootlayout
     * and mViews. It resets the opacity bar, makes the sticker current, and finally tints it
     * black. The resource is decoded three separate times: for setBitmap, setTempBitmap and the
     * recolor.
     */
    public void clicked(int resId){




        selectedResId=resId;

        final StickerView11 stickerView = new StickerView11(getApplicationContext());
        stickerView.setBitmap(BitmapFactory.decodeResource(getResources(), resId));
        stickerView.setTempBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(),selectedResId));


        stickerView.setOperationListener(new StickerView11.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removing the sticker also restores the selection highlight on Imageselection's
                // static views, then ends this activity without a result.
                mViews.remove(stickerView);
                rootlayout.removeView(stickerView);
                Imageselection.tattoovariety.setVisibility(View.VISIBLE);
                Imageselection.tattoo_image_text.setTextColor(getResources().getColor(R.color.sel_color));
                Imageselection.tattoo_image.setColorFilter(getResources().getColor(R.color.sel_color));
                finish();

            }

            @Override
            public void onEdit(StickerView11 stickerView) {
                // Only one sticker is in edit mode at a time: the old one is cleared before the
                // tapped one is set, and bringToFront raises it among rootlayout's children.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
                mCurrentView.bringToFront();



            }

            @Override
            public void onRotate(StickerView11 stickerView) {



            }

            @Override
            public void onNext(StickerView11 stickerView) {

            }

            @Override
            public void onTop(StickerView11 stickerView) {
                // Reorders mViews only. For example [a, b, c] with onTop(a): index 0 is not 2, so
                // a is removed and appended, giving [b, c, a]; the last entry returns at once.
                int position = mViews.indexOf(stickerView);
                if (position==mViews.size()-1){
                    return;
                }
                StickerView11 stickerView1 = (StickerView11) mViews.remove(position);
                mViews.add(mViews.size(),stickerView1);

            }

        });


        // MATCH_PARENT makes every sticker view span the whole image area; the sticker's own
        // drawing sets where the image appears inside it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        rootlayout.addView(stickerView, layoutParams);
        mViews.add(stickerView);


        // seekProg sets the bar back to full, 255, for the new sticker. setCurrentEdit then points
        // mCurrentView at it, which is the sticker the bar's listener and the recolor below act
        // on.
        seekProg();
        setCurrentEdit(stickerView);

        // The tint is applied through mCurrentView, so it must come after setCurrentEdit.
        // clicked_color differs from clicked only by leaving out this step.
        int color = Color.BLACK;
        Bitmap tattooBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), selectedResId);
        System.out.println("#######" + tattooBitmap);
        Bitmap changeColorBitmp = changeBitmapColor(tattooBitmap, color);
        mCurrentView.addBitmap(changeColorBitmp);


    }

    /**
     * Same setup as clicked, but the drawable keeps its own colors because no black tint is
     * applied. addSelectedTattoo uses it for category 4.
     */
    public void clicked_color(int resId){

        selectedResId=resId;

        final StickerView11 stickerView = new StickerView11(getApplicationContext());
        stickerView.setBitmap(BitmapFactory.decodeResource(getResources(), resId));
        stickerView.setTempBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(),selectedResId));


        stickerView.setOperationListener(new StickerView11.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                rootlayout.removeView(stickerView);
                Imageselection.tattoovariety.setVisibility(View.VISIBLE);
                Imageselection.tattoo_image_text.setTextColor(getResources().getColor(R.color.sel_color));
                Imageselection.tattoo_image.setColorFilter(getResources().getColor(R.color.sel_color));
                finish();

            }

            @Override
            public void onEdit(StickerView11 stickerView) {
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
                mCurrentView.bringToFront();


            }

            @Override
            public void onRotate(StickerView11 stickerView) {



            }

            @Override
            public void onNext(StickerView11 stickerView) {

            }

            @Override
            public void onTop(StickerView11 stickerView) {
                int position = mViews.indexOf(stickerView);
                if (position==mViews.size()-1){
                    return;
                }
                StickerView11 stickerView1 = (StickerView11) mViews.remove(position);
                mViews.add(mViews.size(),stickerView1);

            }

        });


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        rootlayout.addView(stickerView, layoutParams);
        mViews.add(stickerView);


        seekProg();
        setCurrentEdit(stickerView);



    }



    /**
     * Maps the tapped swatch's view id to a fixed color, replaces the current sticker's bitmap
     * with a tinted copy of getStickerBitmap, and moves the circle marker to that swatch. An
     * unknown id re-marks the current swatch and returns with no recolor.
     */
    public void applyStickerColor(View view){

        int colourChangeId=0;

        switch (view.getId()){

            case R.id.redbutton_img:

                int color_red = Color.parseColor("#e53935");

                Bitmap changeColorBitmp_red = changeBitmapColor(mCurrentView.getStickerBitmap(), color_red);
                mCurrentView.addBitmap(changeColorBitmp_red);
                // Each case removes the marker from the swatch marked before; colourChangeId
                // records the new one for the lines after the switch.
                colorButton.setBackgroundResource(0);

                colourChangeId= R.id.redbutton_img;

                break;

            case R.id.extraredbutton_img:

                int color_extra_red = Color.parseColor("#d50000");

                Bitmap changeColorBitmp_extrared = changeBitmapColor(mCurrentView.getStickerBitmap(), color_extra_red);
                mCurrentView.addBitmap(changeColorBitmp_extrared);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.extraredbutton_img;

                break;

            case R.id.purplebutton_img:

                int color_purple = Color.parseColor("#9C27B0");

                Bitmap changeColorBitmp_purple = changeBitmapColor(mCurrentView.getStickerBitmap(), color_purple);
                mCurrentView.addBitmap(changeColorBitmp_purple);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.purplebutton_img;

                break;

            case R.id.pinkbutton_img:

                int color_pink = Color.parseColor("#E91E63");

                Bitmap changeColorBitmp_pink = changeBitmapColor(mCurrentView.getStickerBitmap(), color_pink);
                mCurrentView.addBitmap(changeColorBitmp_pink);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.pinkbutton_img;

                break;

            case R.id.orangebutton_img:

                int color_orange = Color.parseColor("#FF9800");

                Bitmap changeColorBitmp_orange = changeBitmapColor(mCurrentView.getStickerBitmap(), color_orange);
                mCurrentView.addBitmap(changeColorBitmp_orange);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.orangebutton_img;

                break;

            case R.id.brownbutton_img:

                int color_brown = Color.parseColor("#795548");

                Bitmap changeColorBitmp_brown = changeBitmapColor(mCurrentView.getStickerBitmap(), color_brown);
                mCurrentView.addBitmap(changeColorBitmp_brown);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.brownbutton_img;

                break;

            case R.id.extrabrownbutton_img:

                int color_extra_brown = Color.parseColor("#3E2723");

                Bitmap changeColorBitmp_extrabrown = changeBitmapColor(mCurrentView.getStickerBitmap(), color_extra_brown);
                mCurrentView.addBitmap(changeColorBitmp_extrabrown);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.extrabrownbutton_img;

                break;

            case R.id.greenbutton_img:

                int color_green = Color.parseColor("#4CAF50");

                Bitmap changeColorBitmp_green = changeBitmapColor(mCurrentView.getStickerBitmap(), color_green);
                mCurrentView.addBitmap(changeColorBitmp_green);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.greenbutton_img;

                break;

            case R.id.extragreenbutton_img:

                int color_extra_green = Color.parseColor("#1B5E20");

                Bitmap changeColorBitmp_extragreen = changeBitmapColor(mCurrentView.getStickerBitmap(), color_extra_green);
                mCurrentView.addBitmap(changeColorBitmp_extragreen);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.extragreenbutton_img;

                break;

            case R.id.bluebutton_img:

                int color_blue = Color.parseColor("#2196F3");

                Bitmap changeColorBitmp_blue = changeBitmapColor(mCurrentView.getStickerBitmap(), color_blue);
                mCurrentView.addBitmap(changeColorBitmp_blue);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.bluebutton_img;

                break;

            case R.id.skybluebutton_img:

                int color_skyblue = Color.parseColor("#03A9F4");

                Bitmap changeColorBitmp_skyblue = changeBitmapColor(mCurrentView.getStickerBitmap(), color_skyblue);
                mCurrentView.addBitmap(changeColorBitmp_skyblue);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.skybluebutton_img;

                break;

            case R.id.tealbutton_img:

                int color_teal = Color.parseColor("#009688");

                Bitmap changeColorBitmp_teal = changeBitmapColor(mCurrentView.getStickerBitmap(), color_teal);
                mCurrentView.addBitmap(changeColorBitmp_teal);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.tealbutton_img;

                break;

            case R.id.bluegraybutton_img:

                int color_bluegray = Color.parseColor("#00526F");

                Bitmap changeColorBitmp_bluegray = changeBitmapColor(mCurrentView.getStickerBitmap(), color_bluegray);
                mCurrentView.addBitmap(changeColorBitmp_bluegray);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.bluegraybutton_img;

                break;

            case R.id.extraindigobutton_img:

                int color_extragreenblue = Color.parseColor("#283593");

                Bitmap changeColorBitmp_extragreenblue = changeBitmapColor(mCurrentView.getStickerBitmap(), color_extragreenblue);
                mCurrentView.addBitmap(changeColorBitmp_extragreenblue);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.extraindigobutton_img;

                break;

            case R.id.blackbutton_img:

                int color_black = Color.parseColor("#000000");

                Bitmap changeColorBitmp_black = changeBitmapColor(mCurrentView.getStickerBitmap(), color_black);
                mCurrentView.addBitmap(changeColorBitmp_black);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.blackbutton_img;

                break;

            case R.id.lightbutton_img:

                int color_light = Color.parseColor("#696366");

                Bitmap changeColorBitmp_light = changeBitmapColor(mCurrentView.getStickerBitmap(), color_light);
                mCurrentView.addBitmap(changeColorBitmp_light);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.lightbutton_img;

                break;
            case R.id.light1button_img:

                int color_light1 = Color.parseColor("#582B51");

                Bitmap changeColorBitmp_light1= changeBitmapColor(mCurrentView.getStickerBitmap(), color_light1);
                mCurrentView.addBitmap(changeColorBitmp_light1);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.light1button_img;

                break;
            case R.id.light2button_img:

                int color_light2 = Color.parseColor("#262953");

                Bitmap changeColorBitmp_light2 = changeBitmapColor(mCurrentView.getStickerBitmap(), color_light2);
                mCurrentView.addBitmap(changeColorBitmp_light2);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.light2button_img;

                break;
            case R.id.light3button_img:

                int color_light3 = Color.parseColor("#675931");

                Bitmap changeColorBitmp_light3= changeBitmapColor(mCurrentView.getStickerBitmap(), color_light3);
                mCurrentView.addBitmap(changeColorBitmp_light3);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.light3button_img;

                break;
            case R.id.light4button_img:

                int color_light4= Color.parseColor("#305D4F");

                Bitmap changeColorBitmp_light4 = changeBitmapColor(mCurrentView.getStickerBitmap(), color_light4);
                mCurrentView.addBitmap(changeColorBitmp_light4);
                colorButton.setBackgroundResource(0);

                colourChangeId = R.id.light4button_img;

                break;
            default:
                colorButton.setBackgroundResource(R.drawable.circlebg);
                return;
        }

        // colorButton now refers to the tapped swatch, so the next tap clears the marker from this
        // one.
        colorButton = findViewById(colourChangeId);
        colorButton.setBackgroundResource(R.drawable.circlebg);
    }



    /**
     * Sets the bar to its full range and reinstalls the listener on every call. The listener reads
     * mCurrentView at each change, so it always acts on whichever sticker is current.
     */
    private void seekProg()
    {

        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(255);

        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                System.out.println("PPPPPPPPPProgress"+progress);


                // Alpha is progress + 20, capped at 255. For example 0 gives 20, 100 gives 120,
                // 234 gives 254, and anything from 235 up gives 255, so a sticker never drops
                // below alpha 20.
                if (progress>=235){
                    mCurrentView.setStickerAlpha(255);
                }else {
                    mCurrentView.setStickerAlpha(progress +20);
                }

                System.out.println("!!!!!!!!!!!!value"+selectedResId/255);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Returns a new tinted bitmap; sourceBitmap itself is not drawn on. sourceBitmap must be
     * non-null and have a config that copy accepts.
     */
    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        // The copy must be mutable, because a Canvas can only wrap a mutable bitmap; it is also
        // the surface the filtered source replaces (SRC), so no unfiltered pixel shows through.
        Bitmap resultBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
        Paint paint = new Paint();
        // LightingColorFilter multiplies each RGB channel by the matching channel of color divided
        // by 255, then adds 0x000001, which is 1 on blue only; alpha is untouched. For example, a
        // white pixel with color 0x808080 becomes (128, 128, 129), and black stays black apart
        // from blue 1.
        ColorFilter filter = new LightingColorFilter(color, 1);
        System.out.println("########" + filter);
        paint.setColorFilter(filter);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Null-safe for the first sticker. Afterwards the previous sticker always leaves edit mode
     * before the new one enters it.
     */
    private void setCurrentEdit(StickerView11 stickerView11) {
        if (null != mCurrentView) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView11;
        mCurrentView.setInEdit(true);
    }






    /**
     * Takes the current sticker out of edit mode; with no sticker it does nothing.
     */
    private void Clear() {
        if (null != mCurrentView) {
            mCurrentView.setInEdit(false);
        }
    }

    /**
     * getDir creates or opens a private "app_"-prefixed directory in the app's data area. Each
     * save overwrites the same temp_color.png. PNG is lossless, so the quality of 100 has no
     * effect.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("TattoDesign", Context.MODE_PRIVATE);
        File mypath=new File(directory,"temp_color.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The directory path is returned even when writing failed, because exceptions are only
        // printed.
        return directory.getAbsolutePath();
    }

    public void addSelectedTattoo() {
        // Imageselection.categoryNumber picks the category: 1 is boy, 2 is girl, 3 is text, 4 is
        // color, and any other value is "other". Only category 4 uses clicked_color.
        if (Imageselection.categoryNumber == 1) {

          // The intent index is zero-based and resource names are one-based. For example, index 0
          // in category 1 looks up drawable "boy_1"; getIdentifier returns 0 when no such name
          // exists.
          int img = getIntent().getIntExtra("boy", 0);
            System.out.println("AAAAAAAAAAAAAA" + img);

            int resId_boy = getApplicationContext().getResources().getIdentifier("boy_" +(img+1), "drawable", getApplicationContext().getPackageName());
            System.out.println("AAAAAAAAAAAAAABBBBBBBBBBBBBBBBB" + resId_boy);

            clicked(resId_boy);

        }
        else if (Imageselection.categoryNumber == 2){
            int img= getIntent().getIntExtra("girl", 0);
            System.out.println("AAAAAAAAAAAAAA" + img);

            int resId_girl = getApplicationContext().getResources().getIdentifier("girl_" + (img+1), "drawable", getApplicationContext().getPackageName());
            System.out.println("AAAAAAAAAAAAAABBBBBBBBBBBBxBBBBB" + resId_girl);
            clicked(resId_girl);

        }
        else if (Imageselection.categoryNumber == 3){
            int img= getIntent().getIntExtra("text", 0);
            System.out.println("AAAAAAAAAAAAAA" + img);

            int resId_text = getApplicationContext().getResources().getIdentifier("text_" + (img+1), "drawable", getApplicationContext().getPackageName());
            System.out.println("AAAAAAAAAAAAAABBBBBBBBBBBBBBBBB" + resId_text);

            clicked(resId_text);

        }
        else if (Imageselection.categoryNumber == 4){
            int img= getIntent().getIntExtra("color", 0);
            System.out.println("AAAAAAAAAAAAAA" + img);

            int resId_other = getApplicationContext().getResources().getIdentifier("color_" + (img+1), "drawable", getApplicationContext().getPackageName());
            System.out.println("AAAAAAAAAAAAAABBBBBBBBBBBBBBBBB" + resId_other);

            clicked_color(resId_other);

            // No tint is applied in this category, so the black swatch's initial marker is cleared
            // and no swatch is marked.
            colorButton.setBackgroundResource(0);

        }
        else {
            int img= getIntent().getIntExtra("other", 0);
            System.out.println("AAAAAAAAAAAAAA" + img);

            int resId_other = getApplicationContext().getResources().getIdentifier("other_" + (img+1), "drawable", getApplicationContext().getPackageName());
            System.out.println("AAAAAAAAAAAAAABBBBBBBBBBBBBBBBB" + resId_other);

            clicked(resId_other);

        }
    }

//fit image to screen
    public Bitmap resizeImageToNewSize(Bitmap image, int width, int height) {

        // Fits the image inside width × height by using the smaller of the two scale factors for
        // both axes. For example, 1000×2000 into 1080×1980 gives factors 1.08 and 0.99, so 0.99
        // wins and the result is 990×1980. On any exception the input is returned unchanged.
        try{
        int width1 = image.getWidth();
        int height1 = image.getHeight();
        float scaleWidth = ((float) width) / width1;
        float scaleHeight = ((float) height) / height1;
        int tempHeight = height;
        int tempWidth = width;
        // An image that already matches both target sizes keeps them, though createScaledBitmap
        // still runs below.
        if (height1 != height || width1 != width) {
            if(scaleWidth<scaleHeight){
                scaleHeight = scaleWidth;
            }else{
                scaleWidth = scaleHeight;
            }

            // Casting to int truncates, so the result can be one pixel short of the target on the
            // constrained axis.
            tempHeight = (int) (scaleHeight*height1);
            tempWidth = (int) (scaleWidth*width1);
        }
        image = Bitmap.createScaledBitmap(image,tempWidth,tempHeight,true);
        }catch (Exception e){
            // nothing to do here
        }
        return image;
    }


    /**
     * Returns true only when the top activity of the first task reported by getRunningTasks
     * belongs to another package. An empty list or any exception gives false.
     */
    public  boolean isApplicationSentToBackground(final Context context) {
        try{
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }

        }catch (Exception v){

        }
        return false;
    }

    /**
     * super is not called, so the back key never closes the screen directly; it only reveals the
     * exit confirmation, where only the yes button finishes.
     */
    @Override
    public void onBackPressed() {
        exitLayout.setVisibility(View.VISIBLE);
    }








}
