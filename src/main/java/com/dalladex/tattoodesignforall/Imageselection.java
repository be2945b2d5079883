/*
 * Hosts the photo editing screen: a background picture is read from a private file and scaled to
 * fit above the footer. It can then be filtered, overlaid with text stickers, sent to
 * TattooImageColor to place a catalogue tattoo, and finally captured and handed to ShareImage22.
 * Pictures move as files in the app's private TattoDesign directory: onCreate and onActivityResult
 * decode a fixed file name from a folder path passed in an Intent, and saveToInternalStorage
 * writes temp_img.png there before each hand-off. The static textView holds the sticker that the
 * text tools act on, and the category string drives both the grid adapter's drawable names and the
 * extras sent on a grid tap. onCreate finds all views before textValuesOptions wires the text
 * tools and init styles the font buttons.
 */
package com.dalladex.tattoodesignforall;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import at.markushi.ui.CircleButton;

import com.dalladex.tattoodesignforall.Ads.AdmobConsent;
import com.dalladex.tattoodesignforall.Ads.AdmobNativeAdClass;
import com.dalladex.tattoodesignforall.Ads.PopulateUnifiedNativeAdView;
import com.dalladex.tattoodesignforall.My_Application;
import com.dalladex.tattoodesignforall.StickerTextView;
import com.dalladex.tattoodesignforall.StickerView;
import com.dalladex.tattoodesignforall.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class Imageselection extends AppCompatActivity {

    // Loads the native library used by the photo filters.
    static {
        // The static block runs once, when the class is first initialized, so the library is
        // loaded before any Filter.processFilter call in applyFilter; if it cannot be found, class
        // initialization fails with UnsatisfiedLinkError and the activity cannot start.
        System.loadLibrary("NativeImageProcessor");
    }
    /**
     * Folder path returned by saveToInternalStorage when the tattoo button captures the
     * background; the grid tap sends it as the temp_uri extra. It stays null until that capture
     * has run.
     */
    String savedImagePath;
    TextView alignLabel;
    TextView fontLabel;
    TextView shadowLabel;
    TextView sizeLabel;
    TextView colorLabel;
    AdView bannerAdView;
    ImageView bottomImage;
    RelativeLayout filterLayout;
    RelativeLayout traditionalLayout;
    RelativeLayout featherLayout;
    RelativeLayout colorLayout;
    RelativeLayout tribalLayout;
    public static RelativeLayout tattoo_layout;
    /**
     * Static, so code outside this activity can reach these panels; the tattoo button's delayed
     * runnable and onBackPressed switch tattoovariety between VISIBLE and INVISIBLE, and the grid
     * tap hides it before launching the next screen.
     */
    public static RelativeLayout tattoovariety;
    HorizontalScrollView colorScroll;
    RelativeLayout stickerLayout;
    RelativeLayout textLayout;
    RelativeLayout saveLayout;
    RelativeLayout rootLayout;
    public static boolean isAdShown;
    RelativeLayout exitLayout;
    RelativeLayout footerLayout;
    int shadowColor;
    /**
     * Shadow width last taken from shadowSeekBar, or reset from a new sticker; applyShadowColor
     * passes it with every color so that picking a color keeps the current width. Starts at 0.
     */
    int shadowWidth = 0;
    /**
     * Holds Typeface.BOLD or Typeface.NORMAL. apply_format flips it with the bold button and
     * AlignmentsSetOriginal reloads it from the current sticker; applyFonts reads it so a font
     * change keeps the bold state, e.g. with boldStyle BOLD a tap on btn5 applies BELL.TTF in
     * bold.
     */
    int boldStyle = 0;
    /**
     * Last progress written by textSizeSeekBar's onProgressChanged; onStopTrackingTouch puts the
     * bar back to this value on release.
     */
    int textSize = 10;
    public static boolean isStickerTouched = false;
    GridView tattooGrid;
    RelativeLayout textToolsLayout;
    ImageButton shadowButton;
    ImageButton fontButton;
    ImageButton alignButton;
    ImageButton textColorButton;
    ImageButton textSizeButton;
    RelativeLayout shadowSeekbarLayout;
    RelativeLayout textSizeLayout;
    HorizontalScrollView shadowColorScroll;
    HorizontalScrollView fontScroll;
    /**
     * Replaced by a new ImageAdapter on every category button press rather than updated in place.
     */
    ImageAdapter imageadpter;
    Filter myFilter;
    Bitmap filteredBitmap;
    /**
     * originalBitmap is the fresh copy of currentBitmap that GetOriginalImage makes before each
     * filter; filteredBitmap is what the filter produced and what bottomImage then shows.
     */
    Bitmap originalBitmap;
    TextView headerText;
    HorizontalScrollView effectScroll;
    /**
     * Each selected* button field tracks the one button in its palette that carries the selection
     * background: a handler clears the old one with setBackgroundResource(0) and marks the new
     * one. Null until the first pick in that palette.
     */
    CircleButton selectedShadowButton;

    Button algerFontButton;
    Button arialFontButton;
    Button arizoniaFontButton;
    Button backToBlackFontButton;
    Button bellFontButton;
    Button bellBoldFontButton;
    Button bellItalicFontButton;
    Button bernhcFontButton;
    Button bodBlarFontButton;
    Button broadwayFontButton;

    Button brushScriptFontButton;
    Button castelarFontButton;
    Button corsivaFontButton;
    Button dancingScriptFontButton;
    Button forteFontButton;
    Button gigiFontButton;
    Button harangtonFontButton;
    Button hugsKissesFontButton;
    Button magnetFontButton;
    Button maturaFontButton;
    Button mathleteFontButton;

    Button misteralFontButton;
    Button niagaraFontButton;
    Button rageFontButton;
    Button scriptBoldFontButton;
    Button scriptCapitalsFontButton;
    Button showgFontButton;
    Button sofiaFontButton;
    Button vineRitcFontButton;
    Button vivaldiFontButton;
    Button vladimirFontButton;

    boolean boldEnabled = false;
    boolean underlineEnabled = false;

    LinearLayout modifyTextLayout;

    /**
     * Created once in onCreate and rebound to a sticker with setUpdateText before each show.
     */
    DialogView_Window textDialog;
    Uri savedImageUri;

    int defaultIconColor;

    Button selectedFontButton;
    /**
     * Set to Filter1 in onCreate, so applyFilter has a button to clear before its first switch.
     */
    ImageButton selectedFilterButton;
    ImageButton boldButton;
    ImageButton underlineButton;
    ImageButton rightAlignButton;
    ImageButton leftAlignButton;
    ImageButton centerAlignButton;
    public static TextView tattoo_image_text;

    Button noButton;
    Button yesButton;

    ImageButton saveButton;
    ImageButton effectsButton;
    ImageButton textTattooButton;
    public static ImageButton tattoo_image;

    TextView saveLabel;
    TextView effectsLabel;
    TextView textTattooLabel;

    ImageButton traditionalButton;
    ImageButton colorButton;
    ImageButton featherButton;
    ImageButton textButton;
    ImageButton tribalButton;
    CircleButton selectedColorButton;

    /**
     * Every sticker added by addTextSticker in order of creation; onTop moves an entry to the end,
     * so the last element is the most recently created or raised sticker.
     */
    ArrayList stickerList;
    ArrayList stickerBackupList;

    ProgressDialog progressDialog;

    /**
     * Replaced by a fresh Handler in onCreate; the tattoo and save buttons post their delayed work
     * through Handlers they create themselves.
     */
    Handler handler = new Handler();

    SeekBar shadowSeekBar;
    SeekBar textSizeSeekBar;

    Bitmap screenshotBitmap;
    Bitmap savedBitmap;
    private ArrayList<View> mViews;

    /**
     * One of boy, girl, color, other or text. Set by the category buttons, read by the grid tap to
     * choose extras and by ImageAdapter.getView to build drawable names, so it has to change
     * before the new adapter is attached.
     */
    String category;
    /**
     * Written by ImageAdapter.getView for each cell it binds, so it holds only the id of the most
     * recently bound cell.
     */
    int imageResourceId;

    /**
     * Static so the next screen can read which catalogue was tapped; stays 1 until a grid item in
     * another category is chosen.
     */
    public static int categoryNumber = 1;

    /**
     * Typeface of the current sticker, kept so bold can be switched on or off without losing the
     * font; applyFonts loads it from assets, and onEdit and AlignmentsSetOriginal read it back
     * from the sticker.
     */
    Typeface currentTypeface;

    /**
     * Writes the bitmap as lossless PNG to temp_img.png in the private TattoDesign directory and
     * returns the directory's path, not the file's; readers such as onCreate append the fixed file
     * name themselves. Each call overwrites the previous file. Write failures, including a null
     * bitmap, are caught and printed inside the try and the path is still returned, so the caller
     * cannot tell whether the file was updated.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // private app directory "app_TattoDesign"
        File directory = cw.getDir("TattoDesign", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // fos stays null when the FileOutputStream constructor throws, so the close is
                // guarded.
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Separate entry point for the native ad; it only forwards to AdmobNativeAddLoad2.
     */
    private void showNativeAd_exit() {
        AdmobNativeAddLoad2();
    }

    Uri pendingUri = null;

    /**
     * Shows the native ad held in MyApplicationClass.nativeAppInstallAd2 inside fl_adplaceholder2
     * when one is present; otherwise it constructs AdmobNativeAdClass with this activity. Any
     * exception while inflating or filling the ad view is swallowed, so a failed ad leaves the
     * placeholder unchanged and the screen keeps working.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.nativeAppInstallAd2 != null) {
            System.out.println("!!!!!!!!!!! MyApplicationClass.builder!=null " + MyApplicationClass.builder2);
            System.out.println("!!!!!!!!!!! nativeAppInstallAd " + MyApplicationClass.nativeAppInstallAd2);

            try {
                // Locate the ad container
                FrameLayout adContainer = findViewById(R.id.fl_adplaceholder2);

                // Inflate the unified native ad layout
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);

                // Populate the custom ad layout
                if (adContainer != null && adView != null) {
                    // The stored ad and the freshly inflated view are handed to the helper; the
                    // helper instance itself is not kept.
                    new PopulateUnifiedNativeAdView(MyApplicationClass.nativeAppInstallAd2, adView);

                    // Clearing first means a repeated call swaps the ad instead of stacking a
                    // second ad view in the container.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            } catch (Exception e) {

            }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new AdmobNativeAdClass(Imageselection.this);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageselection);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Ads load only when the consent preferences exist, hold consent true and a network is
        // connected. With no preferences object AdmobConsent is created instead, while stored
        // preferences without consent skip both ads and create nothing.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                if (isConnectingToInternet()) {
                    // The shared interstitial flag is cleared each time this screen is created
                    // with ads enabled.
                    ConstantValues.mIntersterialAd_showing = false;

                    bannerAdView = findViewById(R.id.bannerAd);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAdView.loadAd(adRequest);

                    showNativeAd_exit();
                }
            }
        } else {
            new AdmobConsent(Imageselection.this);
        }

        // The edit dialog is built before any sticker exists; stickers bind to it later through
        // setUpdateText.
        textDialog = new DialogView_Window(Imageselection.this);
        // Publishes this activity in a static field on My_Application, where other classes can
        // reach it.
        My_Application.img_effect = this;
        stickerList = new ArrayList();
        stickerBackupList = new ArrayList();

        shadowButton = findViewById(R.id.shadowbtnID);
        fontButton = findViewById(R.id.textFont);
        alignButton = findViewById(R.id.fontalligment);
        textColorButton = findViewById(R.id.textColor);
        textSizeButton = findViewById(R.id.textSize);

        rightAlignButton = findViewById(R.id.right_align);
        leftAlignButton = findViewById(R.id.leftAlign);
        centerAlignButton = findViewById(R.id.center_align);

        boldButton = findViewById(R.id.bold);
        underlineButton = findViewById(R.id.underline);

        shadowColorScroll = findViewById(R.id.shadowColorTextScroll);
        fontScroll = findViewById(R.id.fontTextScroll);
        colorScroll = findViewById(R.id.colorTest);

        alignLabel = findViewById(R.id.text1);
        colorLabel = findViewById(R.id.text2);
        sizeLabel = findViewById(R.id.text4);
        shadowLabel = findViewById(R.id.text5);
        fontLabel = findViewById(R.id.text3);

        algerFontButton = findViewById(R.id.btn1);
        arialFontButton = findViewById(R.id.btn2);
        arizoniaFontButton = findViewById(R.id.btn3);
        backToBlackFontButton = findViewById(R.id.btn4);
        bellFontButton = findViewById(R.id.btn5);
        bellBoldFontButton = findViewById(R.id.btn6);
        bellItalicFontButton = findViewById(R.id.btn7);
        bernhcFontButton = findViewById(R.id.btn8);
        broadwayFontButton = findViewById(R.id.btn9);
        brushScriptFontButton = findViewById(R.id.btn10);
        castelarFontButton = findViewById(R.id.btn12);
        dancingScriptFontButton = findViewById(R.id.btn13);
        forteFontButton = findViewById(R.id.btn14);
        hugsKissesFontButton = findViewById(R.id.btn15);
        magnetFontButton = findViewById(R.id.btn17);
        misteralFontButton = findViewById(R.id.btn18);
        rageFontButton = findViewById(R.id.btn19);
        scriptBoldFontButton = findViewById(R.id.btn21);
        showgFontButton = findViewById(R.id.btn22);
        sofiaFontButton = findViewById(R.id.btn23);
        maturaFontButton = findViewById(R.id.btn24);
        vineRitcFontButton = findViewById(R.id.btn25);
        vivaldiFontButton = findViewById(R.id.btn26);
        vladimirFontButton = findViewById(R.id.btn27);
        harangtonFontButton = findViewById(R.id.btn28);
        gigiFontButton = findViewById(R.id.btn29);
        mathleteFontButton = findViewById(R.id.btn30);
        corsivaFontButton = findViewById(R.id.btn31);
        niagaraFontButton = findViewById(R.id.btn32);
        bodBlarFontButton = findViewById(R.id.btn33);
        scriptCapitalsFontButton = findViewById(R.id.btn34);

        shadowSeekbarLayout = findViewById(R.id.relativeShadowseekbar1);
        textSizeLayout = findViewById(R.id.relativetextsizeseekbar);
        stickerLayout = findViewById(R.id.rootRelative);
        // alignmentLayout is declared further down the class; hideTextLayouts and the align button
        // read it, so it has to be set here before any click.
        alignmentLayout = findViewById(R.id.formatAllignment);

        headerText = findViewById(R.id.headertext);

        modifyTextLayout = findViewById(R.id.linearModifytextButton);

        shadowSeekBar = findViewById(R.id.seekShadowColor);
        textSizeSeekBar = findViewById(R.id.textSizeSeekBar);

        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        exitLayout = findViewById(R.id.exit_layout);
        // The exit confirmation starts hidden; onBackPressed shows it, No hides it again, and Yes
        // hides it and finishes the activity.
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
                finish();
            }
        });

        handler = new Handler();

        saveButton = findViewById(R.id.save);
        tattoo_image = findViewById(R.id.tattoo_image);
        textTattooButton = findViewById(R.id.text_tattoo);
        effectsButton = findViewById(R.id.effects);

        saveLabel = findViewById(R.id.save_txt);
        tattoo_image_text = findViewById(R.id.tattoos_txt);
        textTattooLabel = findViewById(R.id.text_tattoo_txt);
        effectsLabel = findViewById(R.id.effects_txt);

        // rootLayout and stickerLayout are the same rootRelative view: stickers are added to it,
        // its size is set to the bitmap below, and getScreenShot captures it, so a save contains
        // the picture plus all stickers.
        rootLayout = findViewById(R.id.rootRelative);
        footerLayout = findViewById(R.id.Footer);
        tattoovariety = findViewById(R.id.tattoovariety);
        tattooGrid = findViewById(R.id.tattoo_grd);

        traditionalButton = findViewById(R.id.traditional);
        colorButton = findViewById(R.id.color);
        featherButton = findViewById(R.id.feather);
        textButton = findViewById(R.id.text);
        tribalButton = findViewById(R.id.tribal);

        traditionalLayout = findViewById(R.id.traditional_gridlayout);
        featherLayout = findViewById(R.id.feather_gridlayout);
        textLayout = findViewById(R.id.text_gridlayout);
        colorLayout = findViewById(R.id.color_gridlayout);
        tribalLayout = findViewById(R.id.tribal_gridlayout);

        defaultIconColor = Color.WHITE;
        // Only the text category icon is tinted here; the other category icons keep their layout
        // colors.
        textButton.setColorFilter(defaultIconColor);

        tattoo_layout = findViewById(R.id.tattoo_layout);
        textToolsLayout = findViewById(R.id.text_layout);
        filterLayout = findViewById(R.id.filter_layout);
        saveLayout = findViewById(R.id.save_layout);

        // Highlights the traditional category to match the initial category boy and the 116-item
        // adapter set below.
        traditionalLayout.setBackgroundResource(R.color.selection_color);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // density turns the 120 dp footer allowance into pixels before it is taken off the screen
        // height; on a 1080 x 2400 screen at density 3.0 this leaves 2400 - 360 = 2040 px as the
        // height limit for the picture.
        float density = getResources().getDisplayMetrics().density;
        // leave room for the footer
        screenHeight = (int) (screenHeight - density * 120);
        bottomImage = findViewById(R.id.bottom);

        // The caller passes a folder path, not a file path; the picture is read from temp_img.png
        // inside it, the name saveToInternalStorage writes. The decoded bitmap is needed by the
        // sizing steps that follow.
        String uri_temp = getIntent().getStringExtra("image_Uri");
        try {
            File f = new File(uri_temp, "temp_img.png");
            FileInputStream inputStream = new FileInputStream(f);
            currentBitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fits the picture inside the screen width and the reduced height, then gives rootRelative
        // and the bottom image exactly that size, so the sticker area and the saved capture match
        // the picture rather than the whole screen.
        currentBitmap = resizeImageToNewSize(currentBitmap, screenWidth, screenHeight);
        rootLayout.getLayoutParams().width = currentBitmap.getWidth();
        rootLayout.getLayoutParams().height = currentBitmap.getHeight();
        bottomImage.getLayoutParams().width = currentBitmap.getWidth();
        bottomImage.getLayoutParams().height = currentBitmap.getHeight();
        bottomImage.setImageBitmap(currentBitmap);

        effectScroll = findViewById(R.id.effectscroll);
        effectsButton.setColorFilter(Color.WHITE);
        textTattooButton.setColorFilter(Color.WHITE);
        effectScroll.setVisibility(View.INVISIBLE);
        // Filter1 is the unfiltered image, so it starts highlighted as the selected filter.
        selectedFilterButton = findViewById(R.id.Filter1);
        selectedFilterButton.setBackgroundResource(R.drawable.background_color);

        mViews = new ArrayList<View>();

        // The initial catalogue is boy with 116 items, matching the highlighted traditional
        // button; ImageAdapter reads category when it binds each cell.
        category = "boy";

        imageadpter = new ImageAdapter(getApplicationContext(), 116);
        tattooGrid.setAdapter(imageadpter);

        // Any touch on the picture area hides the current sticker's handles, resets the footer and
        // text-tool highlights and closes the text tools; returning false leaves the event
        // unconsumed.
        stickerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                unselectUiColors();
                changeTextColor();
                hideTextLayouts();
                modifyTextLayout.setVisibility(View.INVISIBLE);
                return false;
            }
        });

        // Before showing the catalogue, the current background is captured into the private file;
        // only bottomImage is drawn, so the capture holds any filter but no stickers.
        // TattooImageColor then receives the picture as it looks now. The same button closes the
        // catalogue when it is already open.
        tattoo_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectScroll.setVisibility(View.INVISIBLE);
                unselectUiColors();
                changeTextColor();
                hideTextLayouts();
                modifyTextLayout.setVisibility(View.INVISIBLE);

                tattoo_image_text.setTextColor(getResources().getColor(R.color.sel_color));
                tattoo_image.setColorFilter(getResources().getColor(R.color.sel_color));


                // The dialog is shown first and the capture is posted 300 ms later on the main
                // thread; the dialog is dismissed after the grid has been toggled.
                progressDialog = ProgressDialog.show(Imageselection.this, "Please Wait", "");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        savedImagePath = saveToInternalStorage(TakeScreenShot(bottomImage));

                        // An INVISIBLE grid is shown with the tattoo icon kept highlighted; any
                        // other state hides it and clears all footer highlights.
                        if (tattoovariety.getVisibility() == View.INVISIBLE) {
                            tattoovariety.setVisibility(View.VISIBLE);
                            tattoo_image_text.setTextColor(getResources().getColor(R.color.sel_color));
                            tattoo_image.setColorFilter(getResources().getColor(R.color.sel_color));

                        } else {
                            tattoovariety.setVisibility(View.INVISIBLE);
                            unselectUiColors();
                        }

                        progressDialog.dismiss();

                    }
                }, 300);


            }
        });


        // Toggles the text tool bar. Each opening adds a new sticker through addTextSticker, so
        // opening it three times leaves three stickers; closing it adds nothing and leaves
        // existing stickers in place.
        textTattooButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tattoovariety.setVisibility(View.INVISIBLE);
                effectScroll.setVisibility(View.INVISIBLE);
                unselectUiColors();
                changeTextColor();
                hideTextLayouts();
                if (modifyTextLayout.getVisibility() == View.VISIBLE) {
                    modifyTextLayout.setVisibility(View.INVISIBLE);
                    modifyTextLayout.startAnimation(AnimationUtils.loadAnimation(Imageselection.this, R.anim.bottom_down));
                } else {
                    modifyTextLayout.setVisibility(View.VISIBLE);
                    modifyTextLayout.startAnimation(AnimationUtils.loadAnimation(Imageselection.this, R.anim.bottom_up));
                    addTextSticker();
                    textTattooLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    textTattooButton.setColorFilter(getResources().getColor(R.color.sel_color));
                }
            }
        });


        // Toggles the filter strip after closing the catalogue and the text tools, so the strip is
        // never open together with either of them.
        effectsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tattoovariety.setVisibility(View.INVISIBLE);
                modifyTextLayout.setVisibility(View.INVISIBLE);
                unselectUiColors();
                changeTextColor();
                hideTextLayouts();

                if (effectScroll.getVisibility() == View.INVISIBLE) {
                    effectScroll.setVisibility(View.VISIBLE);
                    effectsButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    effectsLabel.setTextColor(getResources().getColor(R.color.sel_color));
                } else {
                    effectScroll.setVisibility(View.INVISIBLE);
                    unselectUiColors();
                }
            }
        });


        // Closes every panel, blocks further save taps and shows a progress dialog; 1500 ms later
        // it clears the external temp folder, captures and saves through saveImage, then makes the
        // button clickable again. While the runnable is pending the button ignores taps, so saves
        // from it do not overlap.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unselectUiColors();
                changeTextColor();
                hideTextLayouts();
                tattoovariety.setVisibility(View.INVISIBLE);
                modifyTextLayout.setVisibility(View.INVISIBLE);
                progressDialog = ProgressDialog.show(Imageselection.this, "Please wait", "Image is processing");
                saveButton.setClickable(false);
                effectScroll.setVisibility(View.INVISIBLE);
                saveButton.setColorFilter(getResources().getColor(R.color.sel_color));
                saveLabel.setTextColor(getResources().getColor(R.color.sel_color));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Deletefolder();
                        // saveImage does not read its View argument, so null is passed.
                        saveImage(null);
                        saveButton.setClickable(true);
                        progressDialog.dismiss();

                        unselectUiColors();
                    }
                }, 1500);

            }
        });


        // Each category button clears the other four highlights, marks itself, sets category and
        // attaches a new adapter sized to that catalogue: 116 for boy, 78 for girl, 53 for color,
        // 20 for other and 15 for text. The count must not exceed the number of drawables with
        // that prefix numbered from 1.
        traditionalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textLayout.setBackgroundResource(R.color.Trans);
                colorLayout.setBackgroundResource(R.color.Trans);
                featherLayout.setBackgroundResource(R.color.Trans);
                tribalLayout.setBackgroundResource(R.color.Trans);
                traditionalLayout.setBackgroundResource(R.color.selection_color);

                category = "boy";

                // 116 cells, bound to drawables boy1 to boy116.
                imageadpter = new ImageAdapter(getApplicationContext(), 116);
                tattooGrid.setAdapter(imageadpter);
            }
        });


        featherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                traditionalLayout.setBackgroundResource(R.color.Trans);
                textLayout.setBackgroundResource(R.color.Trans);
                colorLayout.setBackgroundResource(R.color.Trans);
                tribalLayout.setBackgroundResource(R.color.Trans);
                featherLayout.setBackgroundResource(R.color.selection_color);

                category = "girl";


                // 78 cells, bound to drawables girl1 to girl78.
                imageadpter = new ImageAdapter(getApplicationContext(), 78);
                tattooGrid.setAdapter(imageadpter);
            }
        });

        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                traditionalLayout.setBackgroundResource(R.color.Trans);
                featherLayout.setBackgroundResource(R.color.Trans);
                tribalLayout.setBackgroundResource(R.color.Trans);
                textLayout.setBackgroundResource(R.color.Trans);
                colorLayout.setBackgroundResource(R.color.selection_color);

                category = "color";

                // Category color maps to drawables named colour1 to colour53 in ImageAdapter.
                imageadpter = new ImageAdapter(getApplicationContext(), 53);
                tattooGrid.setAdapter(imageadpter);
            }
        });


        tribalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                traditionalLayout.setBackgroundResource(R.color.Trans);
                featherLayout.setBackgroundResource(R.color.Trans);
                textLayout.setBackgroundResource(R.color.Trans);
                colorLayout.setBackgroundResource(R.color.Trans);
                tribalLayout.setBackgroundResource(R.color.selection_color);

                category = "other";

                // 20 cells, bound to drawables other1 to other20.
                imageadpter = new ImageAdapter(getApplicationContext(), 20);
                tattooGrid.setAdapter(imageadpter);

            }
        });


        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                traditionalLayout.setBackgroundResource(R.color.Trans);
                featherLayout.setBackgroundResource(R.color.Trans);
                colorLayout.setBackgroundResource(R.color.Trans);
                tribalLayout.setBackgroundResource(R.color.Trans);
                textLayout.setBackgroundResource(R.color.selection_color);

                category = "text";

                // 15 cells, bound to drawables text1 to text15.
                imageadpter = new ImageAdapter(getApplicationContext(), 15);
                tattooGrid.setAdapter(imageadpter);
            }
        });


        // Starts TattooImageColor for the tapped cell. The extra key is the category name and its
        // value is the 0-based position, so the fifth girl cell sends girl = 4, which ImageAdapter
        // shows as drawable girl5. savedImagePath is set by the tattoo button in the same runnable
        // that makes this grid visible.
        tattooGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = null;
                String category1 = "";
                if (category.equals("boy")) {
                    // categoryNumber records the chosen category as 1 boy, 2 girl, 3 text, 4 color,
                    // 5 other.
                    categoryNumber = 1;
                    category1 = "boy";
                    intent = new Intent(Imageselection.this, TattooImageColor.class);

                } else if (category.equals("girl")) {
                    categoryNumber = 2;
                    category1 = "girl";
                    intent = new Intent(Imageselection.this, TattooImageColor.class);
                } else if (category.equals("text")) {
                    categoryNumber = 3;
                    category1 = "text";
                    intent = new Intent(Imageselection.this, TattooImageColor.class);
                } else if (category.equals("color")) {
                    categoryNumber = 4;
                    category1 = "color";
                    intent = new Intent(Imageselection.this, TattooImageColor.class);
                } else if (category.equals("other")) {
                    categoryNumber = 5;
                    category1 = "other";
                    intent = new Intent(Imageselection.this, TattooImageColor.class);
                } else {
                    // An unrecognised category launches nothing.
                    return;
                }
                intent.putExtra("temp_uri", savedImagePath);
                intent.putExtra(category1, position);
                tattoovariety.setVisibility(View.INVISIBLE);
                // Resets the tattoo icon before leaving, since the grid is now hidden.
                tattoo_image.setColorFilter(getResources().getColor(R.color.transparency_color));
                tattoo_image_text.setTextColor(getResources().getColor(R.color.unsel_color));

                // Request code 10 pairs with result code 12 in onActivityResult, which reads
                // temp_color.png from the returned folder.
                startActivityForResult(intent, 10);
            }

        });

        textValuesOptions();
    }

    /**
     * Scales by the smaller of the two ratios so the whole image fits inside newWidth x newHeight
     * with its aspect ratio kept; it can enlarge as well as shrink. For 2000 x 1000 into 1080 x
     * 2040, scaleW = 0.54 and scaleH = 2.04, so the result is 1080 x 540; a 500 x 500 image
     * becomes 1080 x 1080. Sizes are truncated to int, and an image already at the exact target
     * size is passed on with its own size.
     */
    public Bitmap resizeImageToNewSize(Bitmap srcBitmap, int newWidth, int newHeight) {
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();

        if (h != newHeight || w != newWidth) {
            float scaleW = (float) newWidth / w;
            float scaleH = (float) newHeight / h;
            // The smaller ratio is the one for the limiting side; scaling by the larger one would
            // push the other side past its limit.
            if (scaleW < scaleH) {
                newHeight = (int) (h * scaleW);
                newWidth = (int) (w * scaleW);
            } else {
                newHeight = (int) (h * scaleH);
                newWidth = (int) (w * scaleH);
            }
        }
        return Bitmap.createScaledBitmap(srcBitmap, newWidth, newHeight, true);
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current width and height, with the
     * background set to white while drawing so transparent areas come out white, then sets it back
     * to transparent. The result is stored in screenshotBitmap and returned. Bitmap.createBitmap
     * throws for a zero width or height.
     */
    public Bitmap TakeScreenShot(View v) {

        v.setBackgroundColor(Color.WHITE);
        v.setDrawingCacheEnabled(true);

        screenshotBitmap = Bitmap.createBitmap(v.getDrawingCache());

        screenshotBitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(),
                Bitmap.Config.ARGB_8888);


        Canvas canvas = new Canvas(screenshotBitmap);
        v.draw(canvas);
        v.setDrawingCacheEnabled(false);
        v.setBackgroundColor(Color.TRANSPARENT);

        return screenshotBitmap;
    }

    /**
     * Two result paths replace the background: request 20 with result 22 reads temp_text.png, and
     * request 10 with result 12 reads temp_color.png, each from the folder named in the returned
     * extra. Any other pair, including a cancelled launch, returns before the background is
     * touched. The new picture becomes currentBitmap, so later filters start from it; stickers
     * already on the layout stay where they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data == null) {
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&data is null");
        }

        if (resultCode == 22 && requestCode == 20) {
            String uri_temp = data.getStringExtra("text_image");
            try {
                File f = new File(uri_temp, "temp_text.png");
                FileInputStream inputStream = new FileInputStream(f);
                currentBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (resultCode == 12 && requestCode == 10) {
            String uri_temp = data.getStringExtra("tattoo_image");


            try {
                File f = new File(uri_temp, "temp_color.png");
                FileInputStream inputStream = new FileInputStream(f);
                currentBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&data is not null" + currentBitmap);
        } else {
            return;
        }
        // Same fit and resize as in onCreate, since the returned image can differ in size or
        // aspect ratio from the previous background.
        currentBitmap = resizeImageToNewSize(currentBitmap, screenWidth, screenHeight);
        rootLayout.getLayoutParams().width = currentBitmap.getWidth();
        rootLayout.getLayoutParams().height = currentBitmap.getHeight();
        bottomImage.getLayoutParams().width = currentBitmap.getWidth();
        bottomImage.getLayoutParams().height = currentBitmap.getHeight();
        bottomImage.setImageBitmap(currentBitmap);

    }

    /**
     * The unfiltered background; every filter in applyFilter starts from a copy of it, and
     * onCreate and onActivityResult replace it.
     */
    Bitmap currentBitmap;

    /**
     * Deletes every entry in the external Tattoo Design For All/Temp folder, the folder
     * saveBitmapTemp writes to, and then the folder itself. An empty folder is left in place
     * because the deletes run only when list() returns entries. File.delete does not remove a
     * subdirectory that still has contents, and every exception, including one from a null list,
     * is swallowed.
     */
    public void Deletefolder() {
        File dir = new File(Environment.getExternalStorageDirectory() +
                "/Tattoo Design For All/Temp");
        if (dir.isDirectory()) {
            String[] children = null;
            try {
                children = dir.list();
                if (children.length != 0) {
                    for (String child : children) {
                        new File(dir, child).delete();
                    }
                    dir.delete();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Back never calls super, so it does not close the screen directly: with the catalogue open it
     * only closes the catalogue, otherwise it shows the exit confirmation whose Yes button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {

        if (tattoovariety.getVisibility() == View.VISIBLE) {
            tattoovariety.setVisibility(View.INVISIBLE);
            tattoo_image.setColorFilter(getResources().getColor(R.color.transparency_color));
            tattoo_image_text.setTextColor(getResources().getColor(R.color.unsel_color));
        } else {
            exitLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Puts currentBitmap back on screen and draws it into a new ARGB_8888 bitmap of the drawable's
     * intrinsic size; that copy becomes originalBitmap, the input every filter processes. Because
     * each filter case calls this first, filters replace one another instead of stacking: Filter3
     * after Filter2 shows only Filter3's tint.
     */
    public void GetOriginalImage() {
        bottomImage.setImageBitmap(currentBitmap);
        Drawable d = bottomImage.getDrawable();
        originalBitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(originalBitmap);
        d.draw(canvas);
    }

    /**
     * The clicked view's id picks one preset. Each case restores the original, builds a new Filter
     * with one sub-filter, processes the fresh copy and shows the result, then moves the highlight
     * from the previous filter button to this one. The overlay presets pass a depth of 100 and
     * red, green and blue fractions between 0 and 1.
     */
    public void applyFilter(View view) {
        switch (view.getId()) {

            // Filter1 applies no sub-filter: GetOriginalImage alone puts the unfiltered background
            // back.
            case R.id.Filter1:
                GetOriginalImage();
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter1);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter2:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .7f, 0f, 1f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter2);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter3:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .2f, .2f, .0f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter3);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter4:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ContrastSubFilter(1.2f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter4);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter5:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new BrightnessSubFilter(30));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter5);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter6:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, 0f, .4f, 1f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter6);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter7:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .5f, .5f, .5f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter7);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter8:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .1f, 1f, .8f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter8);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter9:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .3f, .5f, .0f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter9);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter10:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .8f, .0f, .5f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter10);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter11:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, 1f, .5f, .0f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter11);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter12:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .0f, .0f, 1f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter12);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter13:
                GetOriginalImage();
                myFilter = new Filter();
                // Same overlay arguments as Filter11, so both buttons give the same picture.
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, 1f, .5f, .0f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter13);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter14:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .30f, .0f, .80f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter14);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter15:
                GetOriginalImage();
                myFilter = new Filter();
                int radius = 200;
                myFilter.addSubFilter(new VignetteSubFilter(getApplicationContext(), radius));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter15);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter16:
                GetOriginalImage();
                myFilter = new Filter();
                // Tone curve with control points (0,0), (100,159) and (255,255) given as the
                // combined RGB curve; the three null arguments leave the separate red, green and
                // blue curves unset. Input 100 maps to 159 while the end points stay fixed.
                Point[] rgb = new Point[3];
                rgb[0] = new Point(0, 0);
                rgb[1] = new Point(100, 159);
                rgb[2] = new Point(255, 255);
                myFilter.addSubFilter(new ToneCurveSubFilter(rgb, null, null, null));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter16);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter17:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, 0.80f, .0f, .0f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter17);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter18:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .0f, .60f, .0f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter18);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter19:
                GetOriginalImage();
                myFilter = new Filter();
                // Same curve shape as Filter16 with the middle point raised to (100,200), a
                // stronger lift of the mid tones.
                Point[] rgb2 = new Point[3];
                rgb2[0] = new Point(0, 0);
                rgb2[1] = new Point(100, 200);
                rgb2[2] = new Point(255, 255);
                myFilter.addSubFilter(new ToneCurveSubFilter(rgb2, null, null, null));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter19);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            case R.id.Filter20:
                GetOriginalImage();
                myFilter = new Filter();
                myFilter.addSubFilter(new SaturationSubFilter(4.3f));
                filteredBitmap = myFilter.processFilter(originalBitmap);
                bottomImage.setImageBitmap(filteredBitmap);
                selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFilterButton = findViewById(R.id.Filter20);
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
            // An id not listed keeps the current picture and only reapplies the highlight to the
            // button already selected.
            default:
                selectedFilterButton.setBackgroundResource(R.drawable.background_color);
                break;
        }
    }

    /**
     * Returns true only when the first task reported by getRunningTasks(1) has a top activity from
     * another package; an empty list or any exception returns false. saveImage uses it to skip
     * opening the share screen when another app is reported on top.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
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


    // Method to check Internet Connection
    public boolean isConnectingToInternet() {
        // Returns true as soon as any network from getAllNetworkInfo is CONNECTED; a missing
        // service, a null array or no connected network gives false. onCreate loads ads only when
        // this returns true.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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

    /**
     * Formats the current sticker from the tapped button's id; with no sticker it does nothing.
     * Alignment cases set gravity only, and the align listeners store the matching number
     * afterwards. Bold switches between BOLD and NORMAL on currentTypeface, so the chosen font is
     * kept. Underline is only ever turned on here; the underline listener removes it itself and
     * tracks underlineEnabled.
     */
    public void apply_format(View view) {
        if (textView == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.right_align:
                textView.setText_Allignment(Gravity.RIGHT);
                break;
            case R.id.leftAlign:
                textView.setText_Allignment(Gravity.LEFT);
                break;
            case R.id.center_align:
                textView.setText_Allignment(Gravity.CENTER);
                break;
            case R.id.bold:
                // boldEnabled and boldStyle belong to the activity; AlignmentsSetOriginal sets them
                // from the sticker that becomes current, with the button tint.
                if (!boldEnabled) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                    boldStyle = Typeface.BOLD;
                    boldButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    boldEnabled = true;
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 1");
                } else {
                    boldEnabled = false;
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                    boldStyle = Typeface.NORMAL;
                    boldButton.setColorFilter(getResources().getColor(R.color.transparency_color));
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 2");
                }
                break;
            case R.id.underline:
                // Applies underline only while it is off; the caller sets underlineEnabled
                // afterwards.
                if (!underlineEnabled) {
                    textView.setUnderline();
                }
                break;
        }
    }


    /**
     * Sets a fixed text color on the current sticker for each swatch id and moves the ring
     * highlight to that swatch. With no sticker nothing changes, not even the ring, and an id with
     * no case leaves both alone. The clicked view is cast to CircleButton, so the swatches have to
     * be of that type.
     */
    public void applycolor(View view) {
        if (textView == null) {
            return;
        }
        switch (view.getId()) {

            // The old ring is cleared with resource 0, which removes its background drawable; a
            // null ring means no swatch has been picked yet.
            case R.id.color1_indian_red:
                textView.setTextColor(Color.parseColor("#000000"));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color2:
                textView.setTextColor(Color.rgb(255, 255, 0));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color3:
                textView.setTextColor(Color.rgb(255, 0, 0));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color4:
                textView.setTextColor(Color.rgb(0, 255, 255));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color5:
                textView.setTextColor(Color.parseColor("#1A37DF"));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color6:
                textView.setTextColor(Color.rgb(255, 0, 255));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color7:
                textView.setTextColor(Color.rgb(142, 56, 142));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color8:
                textView.setTextColor(Color.rgb(113, 113, 198));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color9:
                textView.setTextColor(Color.rgb(142, 142, 56));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color10:
                textView.setTextColor(Color.rgb(198, 113, 113));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color11:
                textView.setTextColor(Color.rgb(255, 165, 0));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color17:
                textView.setTextColor(Color.parseColor("#f58996"));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color18:
                textView.setTextColor(Color.parseColor("#900c3e"));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color19:
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
            case R.id.color20:
                textView.setTextColor(Color.rgb(176, 23, 31));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color15:
                textView.setTextColor(Color.parseColor("#006699"));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color14:
                textView.setTextColor(Color.parseColor("#ffcc66"));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color13:
                textView.setTextColor(Color.parseColor("#666633"));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
            case R.id.color12:
                textView.setTextColor(Color.parseColor("#2e9f83"));
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                selectedColorButton = (CircleButton) view;
                selectedColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

        }
    }


    /**
     * Loads the tapped button's font from the assets fonts folder into currentTypeface and applies
     * it with the current boldStyle, so bold survives a font change; then the highlight moves to
     * the tapped button. Every tap loads the asset again. The asset names here match those init
     * uses for the button previews, so a button shows the font it applies.
     */
    public void applyFonts(View view) {
        if (textView == null) {
            return;
        }

        switch (view.getId()) {

            case R.id.btn1:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                System.out.println("RTERYYHTJ" + boldStyle);
                // Only BOLD is carried over; any other boldStyle value applies NORMAL.
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;

            case R.id.btn2:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;

            case R.id.btn3:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;

            case R.id.btn4:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;

            case R.id.btn5:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;

            case R.id.btn6:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELLB.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }

                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn7:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;

            case R.id.btn8:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn9:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;

            case R.id.btn10:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn12:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn13:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn14:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn15:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn17:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn18:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn19:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn21:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn22:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn23:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn24:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn25:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn26:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn27:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn28:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn29:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn30:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn31:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn32:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn33:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
            case R.id.btn34:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
                if (boldStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (selectedFontButton != null) {
                    selectedFontButton.setBackgroundResource(0);
                }
                selectedFontButton = (Button) view;
                selectedFontButton.setBackgroundResource(R.drawable.transparency_bg);
                break;
        }
    }

    /**
     * Sets the current sticker's shadow to the swatch color at the current shadowWidth and moves
     * the ring to the swatch. A new sticker starts at width 0, so a color picked before the shadow
     * bar is moved is applied with width 0. The shadow bar later reads this color back from the
     * sticker and reuses it.
     */
    public void applyShadowColor(View view) {
        if (textView == null) {
            return;
        }
        switch (view.getId()) {

            // Every shadow case passes shadowWidth unchanged; only the color differs.
            case R.id.shadow_color1:
                textView.setShadowColor(Color.parseColor("#FFFFFF"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color2:
                textView.setShadowColor(Color.parseColor("#045392"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color3:
                textView.setShadowColor(Color.parseColor("#07AEC4"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color4:
                textView.setShadowColor(Color.parseColor("#000000"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color5:
                textView.setShadowColor(Color.parseColor("#CEB903"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color6:
                textView.setShadowColor(Color.parseColor("#043B66"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color7:
                textView.setShadowColor(Color.parseColor("#424242"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color8:
                textView.setShadowColor(Color.parseColor("#9E9E9E"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color9:
                textView.setShadowColor(Color.parseColor("#E91E63"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color10:
                textView.setShadowColor(Color.parseColor("#d50000"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color11:
                textView.setShadowColor(Color.parseColor("#18FFFF"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color12:
                textView.setShadowColor(Color.parseColor("#1E32F7"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
            case R.id.shadow_color13:
                textView.setShadowColor(Color.parseColor("#BA68C8"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
            case R.id.shadow_color14:
                textView.setShadowColor(Color.parseColor("#FF5722"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
            case R.id.shadow_color15:
                textView.setShadowColor(Color.parseColor("#055008"), shadowWidth);
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }
                selectedShadowButton = (CircleButton) view;
                selectedShadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
        }


    }

    /**
     * Clears the background drawable of the tattoo footer button.
     */
    public void colorApply() {
        tattoo_image.setBackgroundResource(0);
    }

    /**
     * Panel opened by the align tool and closed by hideTextLayouts.
     */
    LinearLayout alignmentLayout;

    /**
     * The sticker the text tools act on. addTextSticker and onEdit set it, onDelete clears it when
     * the deleted sticker is the current one, and onDestroy clears it. Being static, it outlives
     * this activity instance until onDestroy runs.
     */
    public static StickerTextView textView;

    /**
     * Gives each font button the typeface it applies, so the list previews its fonts. Called at
     * the end of textValuesOptions, after onCreate has found all the buttons; each call loads
     * every font asset again.
     */
    public void init() {

        algerFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF"));
        arialFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf"));
        arizoniaFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf"));
        backToBlackFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));
        bellFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF"));
        bellBoldFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELLB.TTF"));
        bellItalicFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF"));
        bernhcFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF"));
        broadwayFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF"));
        brushScriptFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF"));
        castelarFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF"));
        dancingScriptFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf"));
        forteFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/forte.TTF"));
        hugsKissesFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf"));
        magnetFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF"));
        misteralFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF"));
        rageFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rage.TTF"));
        scriptBoldFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));
        showgFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
        sofiaFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf"));
        maturaFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf"));
        vineRitcFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF"));
        vivaldiFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"));
        vladimirFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"));
        harangtonFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF"));
        gigiFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"));
        mathleteFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf"));
        corsivaFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF"));
        niagaraFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF"));
        bodBlarFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF"));
        scriptCapitalsFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf"));

    }

    /**
     * Resets the four footer buttons and labels to their unselected colors and hides the handles
     * of the current sticker. Click handlers call it first and then highlight their own button,
     * which leaves a single footer button highlighted.
     */
    public void unselectUiColors() {

        if (textView != null) {
            textView.setControlItemsHidden(true);
        }
        effectsButton.setColorFilter(getResources().getColor(R.color.transparency_color));
        effectsLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        tattoo_image.setColorFilter(getResources().getColor(R.color.transparency_color));
        tattoo_image_text.setTextColor(getResources().getColor(R.color.unsel_color));

        textTattooButton.setColorFilter(getResources().getColor(R.color.transparency_color));
        textTattooLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        saveButton.setColorFilter(getResources().getColor(R.color.transparency_color));
        saveLabel.setTextColor(getResources().getColor(R.color.unsel_color));
    }

    /**
     * Hides all six text tool panels without animation and without touching button colors;
     * changeTextColor resets the colors, and callers pair the two.
     */
    public void hideTextLayouts() {
        shadowColorScroll.setVisibility(View.INVISIBLE);
        fontScroll.setVisibility(View.INVISIBLE);
        alignmentLayout.setVisibility(View.INVISIBLE);
        colorScroll.setVisibility(View.INVISIBLE);
        textSizeLayout.setVisibility(View.INVISIBLE);
        shadowSeekbarLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * Clears the font highlight and greys the five text tool buttons and labels; it does not touch
     * the sticker's text color.
     */
    public void changeTextColor() {
        if (selectedFontButton != null) {
            selectedFontButton.setBackgroundResource(0);
        }
        alignLabel.setTextColor(getResources().getColor(R.color.unsel_color));
        colorLabel.setTextColor(getResources().getColor(R.color.unsel_color));
        fontLabel.setTextColor(getResources().getColor(R.color.unsel_color));
        sizeLabel.setTextColor(getResources().getColor(R.color.unsel_color));
        shadowLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        shadowButton.setColorFilter(getResources().getColor(R.color.transparency_color));
        fontButton.setColorFilter(getResources().getColor(R.color.transparency_color));
        alignButton.setColorFilter(getResources().getColor(R.color.transparency_color));
        textColorButton.setColorFilter(getResources().getColor(R.color.transparency_color));
        textSizeButton.setColorFilter(getResources().getColor(R.color.transparency_color));
    }

    /**
     * Set in onCreate to the full screen width and the height minus 120 dp; onCreate and
     * onActivityResult fit every background into this box.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Binds the edit dialog to the current sticker and shows it, so textView has to be set first.
     */
    public void showTextForEdit() {
        textDialog.setUpdateText(textView);
        textDialog.show();
    }

    /**
     * Creates a sticker with placeholder text, makes it the current textView, syncs the text tools
     * to it, attaches its listener and adds it at the centre of the picture area. The previous
     * sticker's handles are hidden first, so only the new one shows controls. By the end the
     * sticker has black text, a white shadow of width 0, size 24 and the default typeface in
     * normal style.
     */
    public void addTextSticker() {
        if (textView != null) {
            textView.setControlItemsHidden(true);
        }
        final StickerTextView stickerTextView = new StickerTextView(getApplicationContext());
        stickerTextView.setText("Double tap to Edit");
        currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF");
        stickerTextView.setFontFace(currentTypeface, Typeface.NORMAL);
        stickerTextView.setTextColor(Color.BLACK);
        stickerTextView.setShadowColor(Color.WHITE, 0);
        stickerTextView.setTextSize(24);
        stickerTextView.setFontFace(currentTypeface, Typeface.NORMAL);
        stickerTextView.setTextColor(Color.BLACK);

        // textView has to point at the new sticker before the seek bars are set, because their
        // listeners apply progress changes to textView, and before AlignmentsSetOriginal reads it.
        textView = stickerTextView;

        // The text size is read back, converted to sp and rounded; if that differs from the bar's
        // position, setProgress fires the bar's listener, which stores the value in textSize and
        // passes it to textView.setTextSize.
        textSizeSeekBar.setProgress(Math.round(StickerTextView.pixelsToSp(this, stickerTextView.getTextSize())));
        shadowColor = stickerTextView.getShadowColor();
        shadowWidth = stickerTextView.getShadowWidth();
        // Setting the shadow bar to 0 fires its listener only when the bar was elsewhere; the
        // listener then sets shadowWidth to 0 and reapplies the sticker's own shadow color.
        shadowSeekBar.setProgress(0);
        // currentTypeface ends as Typeface.DEFAULT, matching the face set on the sticker just
        // below, so a later bold toggle keeps the default font.
        currentTypeface = Typeface.DEFAULT;
        stickerTextView.setFontFace(currentTypeface, Typeface.NORMAL);
        stickerTextView.setTextColor(Color.BLACK);
        shadowColor = stickerTextView.getShadowColor();
        shadowWidth = stickerTextView.getShadowWidth();
        textSizeSeekBar.setProgress(Math.round(StickerTextView.pixelsToSp(this, stickerTextView.getTextSize())));
        AlignmentsSetOriginal();

        // The listener closes over this sticker, so each callback acts on the sticker it belongs
        // to even when textView points at another one.
        stickerTextView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDelete() {
                hideTextLayouts();
                unselectUiColors();
                // The view is removed from the layout, and textView lets go of it after the buttons
                // are reset below. stickerList is left as it was.
                stickerLayout.removeView(stickerTextView);
                textTattooButton.setColorFilter(getResources().getColor(R.color.transparency_color));
                textTattooLabel.setTextColor(getResources().getColor(R.color.unsel_color));
                modifyTextLayout.setVisibility(View.INVISIBLE);
                modifyTextLayout.startAnimation(AnimationUtils.loadAnimation(Imageselection.this, R.anim.bottom_down));
                // AlignmentsSetOriginal runs while textView still holds its old value, before the
                // check below may clear it.
                AlignmentsSetOriginal();
                // Clears the shared reference only when the deleted sticker was the current one;
                // deleting another sticker leaves the selection alone.
                if (textView == stickerTextView) {
                    textView = null;
                }
            }

            // Makes this sticker the current one: closes the other panels, opens the text tool
            // bar, takes the sticker's typeface as currentTypeface, binds the edit dialog, shows
            // its handles and reloads all tool states from it.
            @Override
            public void onEdit(View.OnTouchListener stickerView) {
                unselectUiColors();
                hideTextLayouts();
                changeTextColor();
                effectScroll.setVisibility(View.INVISIBLE);
                modifyTextLayout.setVisibility(View.VISIBLE);
                textView = stickerTextView;
                currentTypeface = textView.getFontType();
                textDialog.setUpdateText(stickerTextView);

                textTattooButton.setColorFilter(getResources().getColor(R.color.sel_color));
                textTattooLabel.setTextColor(getResources().getColor(R.color.sel_color));

                modifyTextLayout.setVisibility(View.VISIBLE);
                textView.setControlItemsHidden(false);
                AlignmentsSetOriginal();
                // The seek bar position is the sticker's text size in sp, rounded to int.
                textSizeSeekBar.setProgress(Math.round(StickerTextView.pixelsToSp(Imageselection.this, textView.getTextSize())));
            }

            // Moves this sticker to the end of stickerList; a sticker already last is left alone.
            // For [A, B, C], raising A gives [B, C, A]. Only the list changes here, not the child
            // order of stickerLayout.
            @Override
            public void onTop(View.OnTouchListener stickerView) {
                int position = stickerList.indexOf(stickerTextView);
                if (position == stickerList.size() - 1) {
                    return;
                }
                // remove returns the sticker itself, and adding at size() appends it.
                StickerTextView stickerTextView1 = (StickerTextView) stickerList.remove(position);
                stickerList.add(stickerList.size(), stickerTextView1);
            }

            // A click opens the edit dialog bound to this sticker without making it the current
            // textView.
            @Override
            public void onClick(MotionEvent event) {
                textDialog.setUpdateText(stickerTextView);
                textDialog.show();
            }
        });

        // 300 x 300 pixels, centred in the picture area; RelativeLayout.LayoutParams takes pixels,
        // so the size on screen changes with density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(300, 300);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        stickerLayout.addView(stickerTextView, params);
        // Appended last, which makes it the top entry of stickerList.
        stickerList.add(stickerTextView);

    }

    /**
     * Reloads every text tool from the current sticker: the alignment highlight, currentTypeface,
     * underline and bold state with their button tints, and both seek bars. All three alignment
     * buttons are greyed first, so at most one ends up highlighted.
     */
    public void AlignmentsSetOriginal() {
        rightAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        centerAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        leftAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));

        // highlight the button of the sticker's stored alignment (1 left, 2 center, 3 right)
        int getValue = textView.getAllignmentIntValue();
        System.out.println("getting align val" + getValue);

        switch (getValue) {
            case 0:
                break;
            case 1:
                leftAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                break;
            case 2:
                centerAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                break;
            case 3:
                rightAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                break;
            // Any value outside 0 to 3 leaves all three unselected, the same as 0.
            default:
                rightAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                centerAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                leftAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        }

        // sync the format controls with the current sticker
        if (textView != null) {

            currentTypeface = textView.getFontType();

            // A return of 0 counts as underlined: the button is highlighted and underlineEnabled
            // becomes true; any other value clears both.
            if (textView.getUnderlineFind() == 0) {
                underlineButton.setColorFilter(getResources().getColor(R.color.sel_color));
            } else {
                underlineButton.setColorFilter(getResources().getColor(R.color.transparency_color));
            }
            underlineEnabled = textView.getUnderlineFind() == 0;
            // getFonttype's boolean is the sticker's bold state; boldEnabled, boldStyle and the
            // bold tint all follow it, so the next bold tap starts from the sticker's real state.
            boldEnabled = textView.getFonttype();
            boldStyle = boldEnabled ? Typeface.BOLD : Typeface.NORMAL;
            if (textView.getFonttype()) {
                boldButton.setColorFilter(getResources().getColor(R.color.sel_color));
            } else {
                boldButton.setColorFilter(getResources().getColor(R.color.transparency_color));
            }
            // Setting the two bars fires their listeners when the values change; they write
            // textSize and shadowWidth and reapply them to this same sticker.
            textSizeSeekBar.setProgress(Math.round(StickerTextView.pixelsToSp(this, textView.getTextSize())));
            shadowSeekBar.setProgress(textView.getShadowWidth());
        }
    }

    /**
     * Wires the five text tool buttons, the two seek bars and the alignment, bold and underline
     * buttons, then styles the font list through init. Each tool button is a toggle: if its own
     * panel is open, all panels close and the highlights clear; otherwise all close and only its
     * panel opens with the bottom_up animation and its button highlighted.
     */
    public void textValuesOptions() {

        shadowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shadow tool also drops the ring from the selected text color and shadow
                // swatches before toggling.
                if (selectedColorButton != null) {
                    selectedColorButton.setBackgroundResource(0);
                }
                if (selectedShadowButton != null) {
                    selectedShadowButton.setBackgroundResource(0);
                }

                // The visibility of shadowColorScroll alone decides the toggle, but opening shows
                // both the shadow bar and the swatch row.
                if (shadowColorScroll.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();

                    shadowButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    shadowLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    shadowSeekbarLayout.setVisibility(View.VISIBLE);
                    shadowSeekbarLayout.startAnimation(AnimationUtils.loadAnimation(Imageselection.this, R.anim.bottom_up));
                    shadowColorScroll.setVisibility(View.VISIBLE);
                    shadowColorScroll.startAnimation(AnimationUtils.loadAnimation(Imageselection.this, R.anim.bottom_up));
                }
            }
        });

        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontScroll.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();

                    fontButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    fontLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    fontScroll.setVisibility(View.VISIBLE);
                    fontScroll.startAnimation(AnimationUtils.loadAnimation(Imageselection.this, R.anim.bottom_up));
                }
            }
        });

        alignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alignmentLayout.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();

                    alignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    alignLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    alignmentLayout.setVisibility(View.VISIBLE);
                    alignmentLayout.startAnimation(AnimationUtils.loadAnimation(Imageselection.this, R.anim.bottom_up));
                }
            }
        });

        textColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorScroll.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();

                    textColorButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    colorLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    colorScroll.setVisibility(View.VISIBLE);
                    colorScroll.startAnimation(AnimationUtils.loadAnimation(Imageselection.this, R.anim.bottom_up));
                }
            }
        });

        textSizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textSizeLayout.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();

                    textSizeButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    sizeLabel.setTextColor(getResources().getColor(R.color.sel_color));

                    // Without a sticker the size tool is highlighted and a toast asks for text,
                    // but the panel stays hidden.
                    if (textView == null) {
                        Toast.makeText(getApplicationContext(), "Please add Text", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    textSizeLayout.setVisibility(View.VISIBLE);
                    textSizeLayout.startAnimation(AnimationUtils.loadAnimation(Imageselection.this, R.anim.bottom_up));
                }
            }
        });

        // SRC_IN keeps the drawables' shapes and fills them with the selection color.
        shadowSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.sel_color), PorterDuff.Mode.SRC_IN);
        shadowSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.sel_color), PorterDuff.Mode.SRC_IN);

        shadowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Each move sets the shadow width to the progress and reapplies the sticker's own
            // current shadow color, so only the width changes; progress 5 gives
            // setShadowColor(current color, 5). fromUser is not checked, so setProgress calls from
            // code also reach the sticker.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView == null) {
                    return;
                }
                shadowWidth = progress;
                System.out.println(progress);
                shadowColor = textView.getShadowColor();
                textView.setShadowColor(shadowColor, shadowWidth);

            }
        });

        textSizeSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.sel_color), PorterDuff.Mode.SRC_IN);
        textSizeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.sel_color), PorterDuff.Mode.SRC_IN);
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // On release the bar is put back to textSize, the value onProgressChanged stored
            // during the drag.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (textView == null) {
                    return;
                }
                seekBar.setProgress(textSize);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Progress is used directly as the text size value; fromUser is not checked, so
            // setProgress from AlignmentsSetOriginal or addTextSticker also resizes the current
            // sticker.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView == null) {
                    return;
                }
                textSize = progress;
                System.out.println(progress);
                textView.setTextSize(textSize);
            }
        });


        // Each alignment button applies the gravity through apply_format, moves the highlight,
        // then stores the number AlignmentsSetOriginal maps back to a button: 3 right, 1 left, 2
        // center. The highlight moves even without a sticker; only the stored number needs one.
        rightAlignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_format(v);

                rightAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                leftAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                centerAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                if (textView == null) {
                    return;
                }
                textView.setAllignmentIntValue(3);
            }
        });

        leftAlignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_format(v);

                rightAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                leftAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                centerAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                if (textView == null) {
                    return;
                }
                textView.setAllignmentIntValue(1);
            }
        });

        centerAlignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_format(v);

                rightAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                leftAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                centerAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                if (textView == null) {
                    return;
                }
                textView.setAllignmentIntValue(2);
            }
        });

        // The bold state and its tint are handled inside apply_format.
        boldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_format(v);

            }
        });

        // Toggles underline on the current sticker using underlineEnabled, which
        // AlignmentsSetOriginal reloads whenever a sticker becomes current. When off, apply_format
        // underlines; when on, removeUndline clears it.
        underlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView == null) {
                    return;
                }
                if (!underlineEnabled) {
                    apply_format(v);
                    underlineButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    underlineEnabled = true;
                } else if (underlineEnabled) {
                    textView.removeUndline();
                    underlineButton.setColorFilter(getResources().getColor(R.color.transparency_color));
                    underlineEnabled = false;
                }
            }
        });

        // init runs last, after onCreate has found every font button.
        init();

    }

    /**
     * Captures the picture area with all stickers, writes it to temp_img.png in the private
     * directory and shows the capture as the background. Unless the app is reported in the
     * background, ShareImage22 is started with the directory path under imageToShare-uri, so that
     * screen has to add the file name. The view argument is not read.
     */
    public void saveImage(View view) {
        String path;
        savedBitmap = getScreenShot();
        path = saveToInternalStorage(savedBitmap);
        // savedBitmap becomes the displayed background; onDestroy recycles it.
        bottomImage.setImageBitmap(savedBitmap);

        Intent intent;

        // A save that finishes while another app is reported on top still writes the file but does
        // not open the share screen.
        if (!isApplicationSentToBackground(Imageselection.this)) {
            intent = new Intent(Imageselection.this, ShareImage22.class);
            intent.putExtra("imageToShare-uri", path);
            startActivity(intent);
        }
    }

    /**
     * Draws rootRelative into a new ARGB_8888 bitmap at its measured size, over a white background
     * so areas without picture come out white. Any failure, such as a zero measured size, is
     * logged and null is returned. The white background stays set after the capture.
     */
    public Bitmap getScreenShot() {
        View v1 = null;
        Bitmap bitmap = null;
        try {
            v1 = findViewById(R.id.rootRelative);
            v1.setBackgroundColor(Color.WHITE);
            bitmap = Bitmap.createBitmap(v1.getMeasuredWidth(), v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            v1.draw(new Canvas(bitmap));
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Saves a PNG to the shared pictures area and returns its Uri, also kept in savedImageUri.
     * From API 29 (Q) it inserts a MediaStore entry under Pictures/TattooDesignForAll and streams
     * the PNG into it. Earlier versions write a file to a TattooDesignForAll folder at the
     * external storage root and register its path with MediaStore.
     */
    public Uri saveBitmap(Bitmap photo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final ContentResolver resolver = getContentResolver();
            final ContentValues values = new ContentValues();
            // nextInt(1000) gives 0 to 999, so two saves can pick the same number.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "TattooDesignForAll" + new Random().nextInt(1000) + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TattooDesignForAll");
            final Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The field is set before writing, so it holds the new Uri even if the write fails.
            savedImageUri = uri;
            try {
                // A null insert result throws NullPointerException out of this method. Only
                // IOException is caught here.
                Objects.requireNonNull(uri);
                FileOutputStream outputStream = (FileOutputStream) resolver.openOutputStream(uri);
                photo.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                Objects.requireNonNull(outputStream);
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println("#### savedImageUri >Q " + savedImageUri);
        } else {
            File folder = new File(Environment.getExternalStorageDirectory() + "/TattooDesignForAll");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // Starts from a random number and walks upward; with TattooDesignForAll_417.png
            // present, 417 is skipped and 418 is used.
            int n = new Random().nextInt(1000);
            String filename = String.format("%s_%d.png", "TattooDesignForAll", n);
            File output = new File(folder, filename);
            // A number already taken moves on to the next one, so no earlier picture is
            // overwritten.
            while (output.exists()) {
                n++;
                output = new File(folder, String.format("%s_%d.png", "TattooDesignForAll", n));
            }
            try {
                FileOutputStream stream = new FileOutputStream(output);
                photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On these versions MediaStore gets the file path through the DATA column, and the
            // returned Uri is a file Uri rather than the MediaStore one.
            ContentValues image = new ContentValues(3);
            image.put(MediaStore.Images.Media.TITLE, "TattooDesignForAll");
            image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            image.put(MediaStore.Images.Media.DATA, output.getAbsolutePath());
            savedImageUri = Uri.fromFile(output.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
            System.out.println("#### savedImageUri <Q " + savedImageUri);
        }
        return savedImageUri;
    }


    /**
     * Writes the bitmap to Tattoo_1.png in the external Tattoo Design For All/Temp folder, the one
     * Deletefolder clears, replacing any earlier file, registers it with MediaStore and returns a
     * file Uri. A null or recycled bitmap writes nothing and returns null. The local savedImageUri
     * shadows the field, so the field keeps the value saveBitmap gave it.
     */
    public Uri saveBitmapTemp(Bitmap photo) {
        Uri savedImageUri = null;
        if (photo != null && !photo.isRecycled()) {
            File folder = new File(Environment.getExternalStorageDirectory() + "/Tattoo Design For All/Temp");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The fixed number 1 means the folder holds a single temp file at a time.
            String filename = String.format("%s_%d.png", "Tattoo", 1);
            File output = new File(folder, filename);

            // The old file is deleted and recreated empty before the stream below overwrites it.
            if (output.exists()) {
                if (output.delete()) {
                    try {
                        output.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
            try {
                FileOutputStream stream = new FileOutputStream(output);
                photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ContentValues image = new ContentValues(3);
            image.put(MediaStore.Images.Media.TITLE, "Tattoo");
            image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            image.put(MediaStore.Images.Media.DATA, output.getAbsolutePath());
            savedImageUri = Uri.fromFile(output.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
            System.out.println("imageFile" + output);

        }
        return savedImageUri;
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * savedBitmap is the capture shown in bottomImage after a save; it is recycled here as the
     * activity ends.
     */
    @Override
    protected void onDestroy() {
        if (savedBitmap != null) {
            savedBitmap.recycle();
        }
        // textView is static: the next visit starts with no sticker selected.
        textView = null;
        super.onDestroy();
    }

    /**
     * Grid adapter for the tattoo catalogue: positions 0 to count - 1, each bound to a drawable
     * named from the outer category plus position + 1. As an inner class it reads category at bind
     * time, so category has to be set before the adapter is attached, as the category buttons do.
     * Item and item id are both the position.
     */
    public class ImageAdapter extends BaseAdapter {

        Context mContext = null;
        int count = 0;
        int neww;
        int newh;
        LayoutInflater inflator = null;

        /**
         * neww and newh keep the screen size in pixels taken at construction.
         */
        public ImageAdapter(Context context, int itemCount) {
            mContext = context;
            count = itemCount;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            neww = metrics.widthPixels;
            newh = metrics.heightPixels;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // A recycled cell view is reused; only its image is replaced below.
            if (view == null) {
                inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflator.inflate(R.layout.gridimagelist, null);
            }

            Holder holder = new Holder();
            holder.imageView = view.findViewById(R.id.imageView1);
            System.out.println("!!!!!!!!!!!! position " + position);

            // Names are built 1-based: position 0 of boy loads boy1. The color category uses the
            // prefix colour, so position 2 loads colour3. getIdentifier returns 0 when no drawable
            // has that name.
            if (category.equals("boy")) {

                imageResourceId = mContext.getResources().getIdentifier("boy" + (position + 1), "drawable", mContext.getPackageName());
            } else if (category.equals("girl")) {

                imageResourceId = mContext.getResources().getIdentifier("girl" + (position + 1), "drawable", mContext.getPackageName());
            } else if (category.equals("text")) {

                imageResourceId = mContext.getResources().getIdentifier("text" + (position + 1), "drawable", mContext.getPackageName());
            } else if (category.equals("color")) {

                imageResourceId = mContext.getResources().getIdentifier("colour" + (position + 1), "drawable", mContext.getPackageName());
            } else if (category.equals("other")) {

                imageResourceId = mContext.getResources().getIdentifier("other" + (position + 1), "drawable", mContext.getPackageName());
            } else {
                // An unknown category returns the cell without setting an image.
                return view;
            }

            holder.imageView.setImageResource(imageResourceId);

            return view;
        }

        /**
         * Holds the image view found in the cell; a new holder is made on each bind.
         */
        public class Holder {
            ImageView imageView;
        }
    }


}
