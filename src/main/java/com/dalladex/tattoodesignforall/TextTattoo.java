/*
 * Runs a full-screen editor that places text stickers on a photo and returns the combined image to
 * the screen that started it. onCreate decodes the photo named by the "temp_uri" extra, fits it to
 * the screen and sizes the sticker area to match. Typed text is shown in a preview, and the
 * save-text button then either adds a new StickerTextView or rewrites the selected one. The font,
 * style, colour, shadow, opacity and size controls act on the static stickerTextView selection and
 * on shared static values such as custom_font and text_color; new stickers pick those values up
 * through applyTextStyle. Saving hides the sticker handles, captures the sticker area to a PNG
 * file, and finishes with result code 22 and that file's Uri.
 */
package com.dalladex.tattoodesignforall;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import at.markushi.ui.CircleButton;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * onCreate binds the layout views, including the static ones. The static openTextEdit and the
 * sticker listeners created in setTextView also use those static views, so they must not run
 * before onCreate has bound them. Much of the editor state is static and lives longer than one
 * instance, which is why onDestroy, both back paths and the final save each reset part of it.
 */
public class TextTattoo extends AppCompatActivity {

    RelativeLayout styleButtonLayout;
    public static RelativeLayout font_stylelayout;
    public static RelativeLayout font_layout;
    static RelativeLayout shadowButtonLayout;
    /**
     * The photo after resizeImageToNewSize in onCreate. Its width and height also set the size of
     * rootlayout and text_tatto, so the captured sticker area matches the photo.
     */
    public static Bitmap imageBitmap;
    public static ImageView text_tatto;
    ImageButton saveTattooButton;
    ImageButton fontButton;
    ImageButton colorButton;
    public static RelativeLayout color_layout;
    ImageButton shadowButton;
    ImageButton styleButton;
    ImageButton saveTextButton;
    public static RelativeLayout shadow_layout;
    ImageButton backButton;
    public static EditText add_text;

    public static RelativeLayout text_editor_layout;
    /**
     * The shadow colour button that currently carries the circlebg ring. It is static so that a
     * sticker's onDelete callback can clear the ring. applyShadow and the shadow tab move it to
     * the button pressed.
     */
    public static CircleButton circle_bgshade;
    /**
     * The size last applied to the selected sticker from textSize_seekBar. When a drag ends, the
     * bar is set back to this value.
     */
    int textSize = 20;
    public static RelativeLayout rootlayout;

    ScrollView textScroll;
    /**
     * The typeface that new stickers get through applyTextStyle, and that the normal, bold and
     * italic buttons re-apply. onCreate starts it at CevicheOne, each font button replaces it, and
     * openTextEdit loads it from the sticker being edited.
     */
    public static Typeface custom_font;

    InputMethodManager inputMethodManager;
    RelativeLayout fontButtonLayout;
    RelativeLayout colorButtonLayout;
    /**
     * The selected sticker. Every style control acts on it, and so does the edit branch of the
     * save-text button. It is null until the first sticker is created, and becomes null again when
     * that sticker is deleted or the activity is destroyed. The handlers check for null before
     * using it.
     */
    public static StickerTextView stickerTextView;
    StickerView11 previousEditView;
    /**
     * The copy of rootlayout's drawing cache made by TakeScreenShot. Only its width and height are
     * used to size the image that method returns.
     */
    public static Bitmap bitmap;
    public static SeekBar textSize_seekBar;
    public static SeekBar shadow_seekbar;
    int shadowColor = Color.BLACK;
    /**
     * The blur size passed to setShadowColor. It is kept in step with shadow_seekbar, whose
     * starting progress of 14 matches this starting value.
     */
    int shadowSize = 14;
    Bitmap screenshotBitmap;
    public static SeekBar color_opacity;
    /**
     * Shared text colour. Colour buttons set it, applyTextStyle applies it to new stickers, and
     * onDestroy resets it to black.
     */
    public static int text_color = Color.BLACK;
    /**
     * Display density. onCreate uses it to turn the 120 dp reserved for the controls into pixels
     * when it fits the photo.
     */
    float density;
    float opacityValue;
    int previousShadowColor;
    /**
     * Set by showFullscreenAd to show whether it last found a loaded interstitial.
     */
    boolean adShown = false;
    String typedText;
    int lastShadowSize;
    /**
     * True while text is being edited for an existing sticker. openTextEdit sets it, and the
     * save-text button then rewrites stickerTextView instead of creating a sticker. A sticker
     * delete, both back paths, the final save and onDestroy clear it.
     */
    public static boolean isClickedNewTextView;
    /**
     * The trimmed preview text. setTextView reads it when it builds the next sticker.
     */
    public static String enteredString;
    boolean unusedFlag = false;
    InterstitialAd admobInterstitialAd;
    /**
     * The preview of the typed text in the editor panel. A new or edited sticker takes its text
     * from here, not directly from add_text.
     */
    public static TextView addtextview;
    Uri savedImageUri;
    ProgressDialog progressDialog;
    /**
     * Screen height in pixels, read from DisplayMetrics in onCreate. It bounds the height of the
     * fitted photo.
     */
    public static int height;
    /**
     * Screen width in pixels. It is the width limit for the fitted photo.
     */
    public static int width;
    public static RelativeLayout textroot;
    /**
     * The underline state copied from a sticker by openTextEdit. setTextView applies it to the
     * next sticker it creates.
     */
    public static boolean isunderline;
    /**
     * The text colour button that currently shows the ring. onCreate starts it on the black
     * button, to match the default text_color.
     */
    CircleButton selectedColorButton;
    /**
     * The style button (normal, bold or italic) that shows the ring. Font buttons never get the
     * ring: choosing a font moves it to the normal button.
     */
    ImageButton selectedFontButton;
    public static SeekBar seek_shadowposition;
    static int shadowMode = 1;
    /**
     * The sticker created last.
     */
    public static StickerTextView newtextView;
    /**
     * A list that the sticker onTop callback reorders. onCreate creates it empty.
     */
    private ArrayList<View> mViews;
    /**
     * The text of the sticker most recently chosen through its onEdit callback.
     */
    public static String copypastetextview;

    /**
     * Opens the text editor on the selected sticker, so stickerTextView must be set. It copies the
     * sticker's text, typeface, colour and underline into the input field and the preview. It also
     * sets isClickedNewTextView, so the save-text button later writes the new text back to this
     * same sticker instead of creating a new one.
     */
    public static void openTextEdit() {
        isClickedNewTextView = true;
        if (stickerTextView.getUnderline()) {
            // Only the underline flag of the preview changes; its other paint flags stay.
            addtextview.setPaintFlags(addtextview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            isunderline = true;
            System.out.println("$$$$$$$$$$$### underline");
        } else {
            isunderline = false;
            addtextview.setPaintFlags(addtextview.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            System.out.println("$%%%$$$ ununderline");
        }
        // Setting add_text runs its TextWatcher, which copies the text into addtextview and
        // scrolls the preview.
        add_text.setText(stickerTextView.getText());
        addtextview.setTypeface(stickerTextView.getFontType());
        addtextview.setTextColor(stickerTextView.getTextColor());
        // The shared font and colour are loaded from the sticker as well, because applyTextStyle
        // and the style buttons apply these static values.
        custom_font = stickerTextView.getFontType();
        text_color = stickerTextView.getTextColor();
        text_editor_layout.setVisibility(View.VISIBLE);

        // Focus is requested only after the panel is made visible, because a view that is not
        // visible cannot take focus.
        add_text.requestFocus();
    }

    /**
     * Scrolls the editor so that the end of the preview is in view. The scroll is posted so it
     * runs after the changed text has been laid out; read any earlier, getBottom would still give
     * the old height of the preview.
     */
    private void scrollToBottom() {

        textScroll.post(new Runnable() {
            @Override
            public void run() {
                textScroll.smoothScrollTo(0, addtextview.getBottom());
            }
        });
    }

    /**
     * Asks for confirmation before leaving the screen. Yes resets the two static flags that a
     * later instance would otherwise inherit and finishes with no result. No only closes the
     * dialog, so editing continues with every sticker kept.
     */
    public void DialogBoxClass_Back() {
        final Dialog dialog = new Dialog(this, R.style.Theme_DialogCustom);
        dialog.setContentView(R.layout.dialogbox_back);
        Button yesButton = dialog.findViewById(R.id.dialogButtonyes);
        Button noButton = dialog.findViewById(R.id.dialogButton_no);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickedNewTextView = false;
                shadowMode = 1;
                finish();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Captures rootlayout (textstickerroot), which onCreate sized to the fitted photo, so the
     * image is the photo with its stickers on it. It must run after layout: the drawing cache of a
     * view that has no size yet gives no bitmap to copy.
     */
    public Bitmap TakeScreenShot() {

        View v1 = findViewById(R.id.textstickerroot);
        v1.setDrawingCacheEnabled(true);
        // The cache copy goes into the static bitmap field and is only used here to give the width
        // and height.
        bitmap = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);

        // The result is drawn fresh into a new ARGB_8888 bitmap, so it holds what the view draws
        // at this moment, including alpha.
        screenshotBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshotBitmap);
        v1.draw(canvas);
        return screenshotBitmap;
    }


    /**
     * Click handler for the shadow colour buttons, matched by view id. Each case clears the old
     * shadow, applies the chosen colour at the current shadowSize from shadow_seekbar, moves the
     * ring from circle_bgshade to the pressed button, and applies text_color to the sticker again.
     * For example, pressing redbutton1 with the size bar at 14 gives a R.color.Red shadow of size
     * 14.
     */
    public void applyShadow(View view) {
        // shadowMode is set to 0 before the null check. A press with no sticker therefore still
        // stops the shadow tab from installing the default black shadow later.
        shadowMode = 0;
        if (stickerTextView == null)
            return;
        int id = view.getId();
        switch (id) {
            case R.id.lightbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.light), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.lightbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.light1button1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.light1), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.light1button1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.light2button1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.light2), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.light2button1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.light3button1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.light3), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.light3button1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.light4button1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.light4), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.light4button1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.orangebutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Orange), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.orangebutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.blackbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Black), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.blackbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.pinkbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Pink), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.pinkbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.redbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Red), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.redbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.bluebutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Blue), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.bluebutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.skybluebutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.SkyBlue), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.skybluebutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.greenbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Green), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.greenbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.purplebutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Purple), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.purplebutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.brownbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Brown), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.brownbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.tealbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Teal), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.tealbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.bluegraybutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.bluegray), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.bluegraybutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.extraindigobutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Extraindigo), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.extraindigobutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.extrabrownbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Extrabrown), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.extrabrownbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.extragreenbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Extragreen), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.extragreenbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.extraredbutton1:
                stickerTextView.RemoveShade();
                stickerTextView.setShadowColor(getResources().getColor(R.color.Extrared), shadowSize);
                circle_bgshade.setBackgroundResource(0);
                circle_bgshade = findViewById(R.id.extraredbutton1);
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            // An id not listed above keeps the current shadow. It only restores the ring on
            // circle_bgshade, which onCreate leaves without a ring at start.
            default:
                circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;
        }

    }

    /**
     * Click handler for the text colour buttons. text_color is static and is also used by
     * applyTextStyle, so the chosen colour applies to this sticker and to stickers created later.
     * With no sticker the method returns early, leaving text_color and the ring unchanged.
     */
    public void applycolor(View view) {

        if (stickerTextView == null)
            return;
        int id = view.getId();
        switch (id) {
            // Each case reads its colour from resources, stores it in the static text_color and
            // moves the ring, in that order, before recolouring the sticker.
            case R.id.lightbutton:
                text_color = getResources().getColor(R.color.light);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.lightbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.light1button:
                text_color = getResources().getColor(R.color.light1);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.light1button);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.light2button:
                text_color = getResources().getColor(R.color.light2);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.light2button);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.light3button:
                text_color = getResources().getColor(R.color.light3);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.light3button);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.light4button:
                text_color = getResources().getColor(R.color.light4);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.light4button);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.orangebutton:
                text_color = getResources().getColor(R.color.Orange);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.orangebutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.blackbutton:
                text_color = getResources().getColor(R.color.Black);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.blackbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.pinkbutton:
                text_color = getResources().getColor(R.color.Pink);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.pinkbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.redbutton:
                text_color = getResources().getColor(R.color.Red);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.redbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.bluebutton:
                text_color = getResources().getColor(R.color.Blue);
                System.out.println("$$$$$$$$$colorsplasha" + text_color);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.bluebutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.skybluebutton:
                text_color = getResources().getColor(R.color.SkyBlue);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.skybluebutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.greenbutton:
                text_color = getResources().getColor(R.color.Green);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.greenbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.purplebutton:
                text_color = getResources().getColor(R.color.Purple);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.purplebutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.brownbutton:
                text_color = getResources().getColor(R.color.Brown);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.brownbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.tealbutton:
                text_color = getResources().getColor(R.color.Teal);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.tealbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.bluegraybutton:
                text_color = getResources().getColor(R.color.bluegray);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.bluegraybutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.extraindigobutton:
                text_color = getResources().getColor(R.color.Extraindigo);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.extraindigobutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.extrabrownbutton:
                text_color = getResources().getColor(R.color.Extrabrown);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.extrabrownbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.extragreenbutton:
                text_color = getResources().getColor(R.color.Extragreen);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.extragreenbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            case R.id.extraredbutton:
                text_color = getResources().getColor(R.color.Extrared);
                selectedColorButton.setBackgroundResource(0);
                selectedColorButton = findViewById(R.id.extraredbutton);
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;

            // An id not listed above keeps text_color as it is, gives the ring back to the current
            // button and applies the colour to the sticker again.
            default:
                selectedColorButton.setBackgroundResource(R.drawable.circlebg);
                stickerTextView.setTextColor(text_color);
                break;
        }
    }

    /**
     * Click handler for the font buttons. Each case loads the typeface from assets/fonts again on
     * every press and stores it in custom_font, so later stickers and the style buttons use it. It
     * then applies the font to the selected sticker in normal style. With no sticker selected, the
     * method returns before custom_font changes.
     */
    public void applyFonts(View view) {
        if (stickerTextView == null)
            return;
        int id = view.getId();

        switch (id) {

            case R.id.font1:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Akronim-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                // The font is applied as NORMAL, so the ring moves from the current style button
                // to the normal one; bold or italic no longer shows as chosen.
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);

                break;


            case R.id.font3:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/BilboSwashCaps-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);

                break;

            case R.id.font4:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/CevicheOne-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font5:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/True Lies.otf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font6:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Techno LCD_0.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font8:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/SF Collegiate Italic 2.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font9:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/SEASRN_0.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font11:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/MrDeHaviland-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font12:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/LoversQuarrel-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font13:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/JustMeAgainDownHere.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font14:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/MissFajardose-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font15:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/NovaScript-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font16:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Perfume-Classic-Demo-Version.otf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font17:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Satisfy-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font18:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/0256_1.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font20:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Damion-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font21:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/FascinateInline-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font22:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Italianno-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font23:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Scriptina Pro_1.otf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font24:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Signerica_Fat_1.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font25:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/SirinStencil-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font26:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Stylish Calligraphy Demo.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font27:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Sweet Hipster.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.font28:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Tarantino- PERSONAL USE ONLY.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_7:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Yonkie.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_8:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/charlotte.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_9:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Congrats Script - TTF.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_11:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/GISELLE.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_12:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/GreatVibes-Regular.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_18:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/My Lovely Demo.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_19:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Retrocycles.ttf.otf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_23:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Sunshine.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_25:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Vampire Calligraphy - TTF.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn_26:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Vonique 43_D.ttf.otf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn1:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn3:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn4:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn9:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn10:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn11:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/CalendaryHands_PERSONAL_USE_ONLY.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn12:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn13:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn14:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn15:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn17:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn18:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn22:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn25:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn29:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn31:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn32:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            case R.id.btn21:
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;

            // An id not listed above changes no font. It only moves the ring to the normal style
            // button.
            default:
                selectedFontButton.setBackgroundResource(0);
                selectedFontButton = findViewById(R.id.normal_font);
                selectedFontButton.setBackgroundResource(R.drawable.circlebg);
                break;
        }
    }

    /**
     * Click handler for the normal, bold and italic buttons. It applies custom_font again in the
     * chosen style, so pressing bold after a font button gives that font in bold. After
     * openTextEdit, custom_font is the edited sticker's own typeface.
     */
    public void apply_format(View view) {

        if (stickerTextView == null)
            return;
        int id = view.getId();
        switch (id) {
            case R.id.normal_font:
                stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
                // The old ring is cleared before selectedFontButton moves; the new button gets its
                // ring once, after the switch.
                selectedFontButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFontButton = findViewById(R.id.normal_font);

                break;

            case R.id.bold_font:
                stickerTextView.setFontFace(custom_font, Typeface.BOLD);
                selectedFontButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFontButton = findViewById(R.id.bold_font);

                break;

            case R.id.italic_font:
                stickerTextView.setFontFace(custom_font, Typeface.ITALIC);
                selectedFontButton.setBackgroundColor(Color.TRANSPARENT);
                selectedFontButton = findViewById(R.id.italic_font);

                break;


            // For an unknown id, selectedFontButton stays where it is and the line after the
            // switch gives it the ring again.
            default:
                break;

        }
        selectedFontButton.setBackgroundResource(R.drawable.circlebg);

    }

    /**
     * Builds the screen. The caller must pass a "temp_uri" extra naming a readable image, because
     * the rest of setup sizes views from the decoded bitmap. The order matters: views are bound
     * before they are styled, and listeners are attached after the seek bars get their first
     * values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text_tattoo);
        text_tatto = findViewById(R.id.text_tatto);
        saveTattooButton = findViewById(R.id.save_text_tatto);
        fontButton = findViewById(R.id.font);
        colorButton = findViewById(R.id.color);
        shadowButton = findViewById(R.id.shadow);
        styleButton = findViewById(R.id.style);
        saveTextButton = findViewById(R.id.save_text);
        font_stylelayout = findViewById(R.id.font_stylelayout);
        color_layout = findViewById(R.id.color_layout);
        add_text = findViewById(R.id.add_text);
        textScroll = findViewById(R.id.text_scroll);
        text_editor_layout = findViewById(R.id.text_editor_layout);
        addtextview = findViewById(R.id.addtextview);
        color_opacity = findViewById(R.id.color_opacity);
        shadow_layout = findViewById(R.id.shadow_layout);
        font_layout = findViewById(R.id.font_layout);
        seek_shadowposition = findViewById(R.id.seek_shadowposition);
        textroot = findViewById(R.id.textroot);
        rootlayout = findViewById(R.id.textstickerroot);
        shadow_seekbar = findViewById(R.id.seek_shadowColor);
        backButton = findViewById(R.id.main_back);
        fontButtonLayout = findViewById(R.id.font_btnlayout);
        colorButtonLayout = findViewById(R.id.color_btnlayout);
        shadowButtonLayout = findViewById(R.id.shadow_btnlayout);
        styleButtonLayout = findViewById(R.id.style_btnlayout);
        selectedColorButton = findViewById(R.id.blackbutton);
        selectedColorButton.setBackgroundResource(R.drawable.circlebg);

        // The shadow ring is put on black and then cleared at once. No shadow colour shows as
        // chosen until a shadow button is pressed or the shadow tab installs black.
        circle_bgshade = findViewById(R.id.blackbutton1);
        circle_bgshade.setBackgroundResource(R.drawable.circlebg);
        circle_bgshade.setBackgroundResource(0);
        selectedFontButton =findViewById(R.id.normal_font);
        selectedFontButton.setBackgroundResource(R.drawable.circlebg);
        // The font panel and the text editor start visible, with the font tab highlighted; the
        // other panels start hidden.
        font_layout.setVisibility(View.VISIBLE);
        color_layout.setVisibility(View.INVISIBLE);
        text_editor_layout.setVisibility(View.VISIBLE);
        shadow_layout.setVisibility(View.INVISIBLE);
        font_stylelayout.setVisibility(View.INVISIBLE);
        fontButtonLayout.setBackgroundResource(R.color.selection_color);


        // Screen size in pixels, used below as the bounds for fitting the photo.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = getResources().getDisplayMetrics().density;


        textSize_seekBar = findViewById(R.id.textOpacoty_seek);


        // Publishes this activity through a static field of My_Application.
        My_Application.img_effect = TextTattoo.this;

        mViews = new ArrayList<>();

        // init only styles the font buttons. It runs before custom_font is set and does not depend
        // on it.
        init();
        // CevicheOne is the default font. It is used for the preview and, through applyTextStyle,
        // for new stickers until a font button is pressed.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/CevicheOne-Regular.ttf");
        addtextview.setTypeface(custom_font);


        Intent intent = getIntent();
        // The extra is required: Uri.parse throws on a null string.
        Uri tempUri=Uri.parse(intent.getStringExtra("temp_uri"));
        InputStream imageStream = null;
        try {
            // If the stream can't be opened, imageStream stays null.
            imageStream = getContentResolver().openInputStream(tempUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // decodeStream returns null for a null stream or for data it cannot decode.
        imageBitmap = BitmapFactory.decodeStream(imageStream);
        if (imageStream != null) {
            try {
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Fits the photo inside the screen minus 120 dp, keeping its aspect ratio. Example: on a
        // 1080 x 1920 screen at density 3 the box is 1080 x 1560, so a 2000 x 1000 photo becomes
        // 1080 x 540.
        imageBitmap = resizeImageToNewSize(imageBitmap, width, (int) (height - 120 * density));


        text_tatto.setImageBitmap(imageBitmap);

        // The sticker area and the image view take the fitted photo's size. TakeScreenShot of
        // rootlayout then covers exactly the photo area.
        rootlayout.getLayoutParams().width = imageBitmap.getWidth();
        rootlayout.getLayoutParams().height = imageBitmap.getHeight();

        text_tatto.getLayoutParams().width = imageBitmap.getWidth();
        text_tatto.getLayoutParams().height = imageBitmap.getHeight();


        // Tints the underline of the input field black.
        ColorStateList colorStateList = ColorStateList.valueOf(Color.BLACK);
        ViewCompat.setBackgroundTintList(add_text, colorStateList);


        // The four seek bars are tinted black by multiplying their track and thumb drawables by
        // black.
        textSize_seekBar.getProgressDrawable().setColorFilter
                (Color.BLACK, PorterDuff.Mode.MULTIPLY);
        textSize_seekBar.getThumb().setColorFilter
                (Color.BLACK, PorterDuff.Mode.MULTIPLY);

        color_opacity.getProgressDrawable().setColorFilter
                (Color.BLACK, PorterDuff.Mode.MULTIPLY);
        color_opacity.getThumb().setColorFilter
                (Color.BLACK, PorterDuff.Mode.MULTIPLY);

        shadow_seekbar.getProgressDrawable().setColorFilter
                (Color.BLACK, PorterDuff.Mode.MULTIPLY);

        shadow_seekbar.getThumb().setColorFilter
                (Color.BLACK, PorterDuff.Mode.MULTIPLY);

        seek_shadowposition.getProgressDrawable().setColorFilter
                (Color.BLACK, PorterDuff.Mode.MULTIPLY);

        seek_shadowposition.getThumb().setColorFilter
                (Color.BLACK, PorterDuff.Mode.MULTIPLY);

        add_text.setHintTextColor(getResources().getColor(R.color.Gray));

        // Each of the four tab buttons hides the other three panels and clears their highlights.
        // Pressing a tab while its own panel is visible hides that panel and clears its highlight,
        // so no more than one panel shows at a time.
        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                styleButtonLayout.setBackgroundResource(R.color.Trans);
                shadowButtonLayout.setBackgroundResource(R.color.Trans);
                colorButtonLayout.setBackgroundResource(R.color.Trans);
                fontButtonLayout.setBackgroundResource(R.color.selection_color);
                shadow_layout.setVisibility(View.INVISIBLE);
                color_layout.setVisibility(View.INVISIBLE);
                font_stylelayout.setVisibility(View.INVISIBLE);
                if (font_layout.getVisibility() == View.INVISIBLE) {
                    font_layout.setVisibility(View.VISIBLE);
                } else {
                    font_layout.setVisibility(View.INVISIBLE);
                    fontButtonLayout.setBackgroundResource(R.color.Trans);

                }
            }
        });

        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                font_layout.setVisibility(View.INVISIBLE);
                shadow_layout.setVisibility(View.INVISIBLE);
                font_stylelayout.setVisibility(View.INVISIBLE);

                styleButtonLayout.setBackgroundResource(R.color.Trans);
                shadowButtonLayout.setBackgroundResource(R.color.Trans);
                colorButtonLayout.setBackgroundResource(R.color.selection_color);
                fontButtonLayout.setBackgroundResource(R.color.Trans);

                if (color_layout.getVisibility() == View.INVISIBLE) {
                    color_layout.setVisibility(View.VISIBLE);
                } else {
                    color_layout.setVisibility(View.INVISIBLE);
                    colorButtonLayout.setBackgroundResource(R.color.Trans);
                }
                // The keyboard is hidden when the colour tab is pressed. Any exception from the
                // input service is ignored.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } catch (Exception ignored) {
                }
            }
        });

        shadowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // shadowMode is 1 until the user first touches a shadow control, so only the first
                // opening of the panel with a sticker installs the default black shadow. Picking a
                // shadow colour or moving the position bar sets it to 0. Leaving through either
                // back button or deleting a sticker sets it to 1 again. Because the field is
                // static, its value otherwise carries over to the next instance of this screen.
                if (shadowMode == 1 && stickerTextView != null){
                    // setProgress(20) runs the position bar's listener when the value changes;
                    // that listener applies offset 0 and sets shadowMode to 0. setShadowLayer(-5)
                    // comes after it, so -5 is the offset that stays.
                    seek_shadowposition.setProgress(20);
                    stickerTextView.setShadowLayer(-5);
                    // The default shadow is black at the current shadowSize, and the ring moves to
                    // the black shadow button.
                    stickerTextView.setShadowColor(getResources().getColor(R.color.Black), shadowSize);
                    circle_bgshade.setBackgroundResource(0);
                    circle_bgshade = findViewById(R.id.blackbutton1);
                    circle_bgshade.setBackgroundResource(R.drawable.circlebg);
                }
                // After the default-shadow step, the panel toggles the same way as the other tabs.
                shadowButtonLayout.setBackgroundResource(R.color.selection_color);
                colorButtonLayout.setBackgroundResource(R.color.Trans);
                fontButtonLayout.setBackgroundResource(R.color.Trans);
                styleButtonLayout.setBackgroundResource(R.color.Trans);
                font_layout.setVisibility(View.INVISIBLE);
                color_layout.setVisibility(View.INVISIBLE);
                font_stylelayout.setVisibility(View.INVISIBLE);


                if (shadow_layout.getVisibility() == View.INVISIBLE) {
                    shadow_layout.setVisibility(View.VISIBLE);

                } else {
                    shadow_layout.setVisibility(View.INVISIBLE);
                    shadowButtonLayout.setBackgroundResource(R.color.Trans);

                }

            }
        });

        styleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                styleButtonLayout.setBackgroundResource(R.color.selection_color);
                colorButtonLayout.setBackgroundResource(R.color.Trans);
                fontButtonLayout.setBackgroundResource(R.color.Trans);
                shadowButtonLayout.setBackgroundResource(R.color.Trans);
                shadow_layout.setVisibility(View.INVISIBLE);
                color_layout.setVisibility(View.INVISIBLE);
                font_layout.setVisibility(View.INVISIBLE);
                if (font_stylelayout.getVisibility() == View.INVISIBLE) {

                    font_stylelayout.setVisibility(View.VISIBLE);
                } else {
                    font_stylelayout.setVisibility(View.INVISIBLE);
                    styleButtonLayout.setBackgroundResource(R.color.Trans);

                }
            }
        });

        saveTattooButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A progress dialog shows first. The work then runs 300 ms later through a Handler
                // on this thread, which gives the dialog time to draw before the capture and the
                // file write.
                progressDialog = ProgressDialog.show(TextTattoo.this, "Please Wait", "");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Order matters here. The ad call comes first, Clear then hides the
                        // sticker handles so they are not captured, and only then is the area
                        // captured and written.
                        showFullscreenAd();
                        Clear();
                        // Resets a static flag of Imageselection after the ad call.
                        Imageselection.isAdShown = false;
                        savedImageUri = saveBitmapTemp(TakeScreenShot());
                        // A failed write ends the save here with a toast, and the screen stays
                        // open.
                        if (savedImageUri == null) {
                            progressDialog.dismiss();
                            Toast.makeText(TextTattoo.this, "Image not saved", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent1 = new Intent();
                        intent1.putExtra("text_image", savedImageUri.toString());
                        // The caller receives result code 22 and the file Uri as a string in
                        // "text_image".
                        setResult(22, intent1);
                        finish();
                        // finish only schedules the close, so the flag reset and the dismissal
                        // that follow still run.
                        isClickedNewTextView = false;
                        progressDialog.dismiss();

                    }
                },300);

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button finishes directly, without the confirmation dialog, and
                // resets the static flags that the dialog resets.
                isClickedNewTextView = false;
                shadowMode = 1;
                finish();
            }
        });
        // Shows the keyboard at start, because the text editor panel opens visible.
        setKeyboardVisibility(true);


        rootlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping empty space hides the selected sticker's handles but keeps it selected,
                // so the style controls still act on it.
                if (stickerTextView != null) {
                    stickerTextView.setControlItemsHidden(true);
                }
            }
        });

        text_editor_layout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Tapping the editor panel hides the keyboard. Any exception from the input
                // service is ignored.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } catch (Exception ignored) {
                }
            }

        });
        add_text.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.equals("")) {
                    // The whole field text, not only the changed range, is copied into the
                    // preview, which then scrolls to its end.
                    typedText = add_text.getText().toString();
                    addtextview.setText(typedText);
                    scrollToBottom();
                }
            }
        });


        saveTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With no edit in progress a new sticker is created; otherwise the selected
                // sticker's text is replaced.
                if (!isClickedNewTextView) {
                    if (add_text.length() > 0) {
                        // The text comes from the preview and is trimmed, while the empty check
                        // uses the untrimmed field length.
                        enteredString = addtextview.getText().toString().trim();
                        // setTextView makes the new sticker the selection, so applyTextStyle then
                        // styles that sticker with the current font and colour.
                        setTextView();
                        applyTextStyle(stickerTextView);
                        // In this branch the field keeps its text; only the panel is hidden.
                        text_editor_layout.setVisibility(View.INVISIBLE);
                    } else {
                        Toast.makeText(TextTattoo.this, "Please Enter Text", Toast.LENGTH_SHORT).show();
                    }


                } else {

                    if (add_text.length() > 0) {
                        enteredString = addtextview.getText().toString().trim();

                        // isClickedNewTextView is not cleared here. Later saves keep writing to
                        // the selection until a delete, a back path or the final save clears it.
                        text_editor_layout.setVisibility(View.INVISIBLE);
                        addtextview.setText("");
                        add_text.setText("");
                        // The edited sticker gets the trimmed text without the trailing space that
                        // setTextView adds to new stickers.
                        stickerTextView.setText(enteredString);

                    } else {
                        Toast.makeText(TextTattoo.this, "Please Enter Text", Toast.LENGTH_SHORT).show();
                    }
                }
                // The keyboard is hidden after either branch, including when the empty-text toast
                // was shown.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } catch (Exception ignored) {
                }

            }
        });


        // The progress is set before the listener is attached, so no callback fires. The value 14
        // matches the starting shadowSize.
        shadow_seekbar.setProgress(14);
        shadow_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar shadowSeekBar, int progress, boolean fromUser) {
                // The new size is stored even when no sticker is selected, so the next shadow
                // colour press uses it.
                shadowSize = progress;
                previousShadowColor = shadowColor;
                lastShadowSize = shadowSize;
                System.out.println(lastShadowSize);
                if (stickerTextView == null)
                    return;
                // The sticker's current shadow colour is read back and applied again at the new
                // size, so only the size changes.
                shadowColor = stickerTextView.getShadowColor();
                stickerTextView.setShadowColor(shadowColor, shadowSize);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Both values are set before the listener is attached. The maximum of 50 is set first; the
        // progress of -20 is then clamped by the bar to 0, the position that maps to offset -20.
        seek_shadowposition.setMax(50);
        seek_shadowposition.setProgress(-20);
        seek_shadowposition.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any change in position, whether from the user or from setProgress, marks the
                // shadow as already set, even when no sticker is selected.
                shadowMode = 0;
                if (stickerTextView == null)
                    return;
                // progress 0..50 maps to a shadow offset of -20..30
                stickerTextView.setShadowLayer(progress-20);
                System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! iiii"+ (progress-20));


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        color_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Opacity is the bar's fraction of its maximum, raised by 0.14 and capped at 1.
                // With a maximum of 100 and progress 50 the alpha is 0.64. The value goes to the
                // selected stickerTextView.
                opacityValue = (float) color_opacity.getProgress() / seekBar.getMax();
                System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@" + opacityValue);
                if (stickerTextView == null)
                    return;
                stickerTextView.setAlphaValue((float) Math.min(1, opacityValue + 0.14));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        textSize_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (stickerTextView == null)
                    return;
                // The progress is passed on as the size unchanged: at progress 30 the sticker gets
                // setTextSize(30).
                textSize = progress;
                System.out.println(textSize);
                stickerTextView.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // When the drag ends, the bar is set back to textSize, the value last applied to
                // the sticker.
                if (stickerTextView == null)
                    return;
                seekBar.setProgress(textSize);
            }
        });


    }

    /**
     * Scales the bitmap to fit inside newWidth x newHeight, keeping its aspect ratio: the smaller
     * of the two axis ratios is used for both axes. Example: 2000 x 1000 into 1080 x 1560 gives
     * ratios 0.54 and 1.56; 0.54 is used, and the result is 1080 x 540.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // When the size already matches, these keep the target size and the bitmap is scaled
            // to that same size.
            float scaleWidth = newWidth;
            float scaleHeight = newHeight;
            if ((height != newHeight) || (width != newWidth)) {
                // calculate the scale
                scaleWidth = ((float) newWidth) / width;
                scaleHeight = ((float) newHeight) / height;
                float scale = (scaleWidth < scaleHeight) ? scaleWidth : scaleHeight;

                scaleWidth = scale * width;
                scaleHeight = scale * height;
            }


            // The int casts drop any fraction, and filtering smooths the scaled pixels.
            return Bitmap.createScaledBitmap(bitmap, (int) scaleWidth, (int) scaleHeight, true);
        } catch (Exception e) {

        }
        // On any exception, including from a null bitmap, the input is returned unchanged, so a
        // null input gives null back.
        return bitmap;
    }

    public Uri saveBitmapTemp(Bitmap bitmap) {
        Uri uri = null;
        // A null or recycled bitmap skips all file work, and the method returns null, as does a
        // failed write.
        if (bitmap != null && !bitmap.isRecycled()) {
            // The folder sits under the external storage root. mkdirs also creates any missing
            // parent folders, and its result is not checked.
            File file = new File(Environment.getExternalStorageDirectory() +
                    "/Tattoo Design For All/Temp");
            if (!file.exists()) {
                file.mkdirs();
            }
            File imageFile = new File(file, String.format("%s_%d.png", "Tattoo", 1));
            // An existing file is deleted and recreated empty before the stream opens it.
            if (imageFile.exists()) {
                if (imageFile.delete()) {
                    try {
                        imageFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                // A file that can't be written is not handed on: the method returns null.
                e.printStackTrace();
                return null;
            }

            // The media store row has three columns: a title, the PNG type and the absolute file
            // path.
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.ImageColumns.TITLE, "Tattoo");
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.ImageColumns.DATA, imageFile.getAbsolutePath());

            uri = Uri.fromFile(imageFile.getAbsoluteFile());
            // From Android 10 the media store refuses a file path, so only older versions
            // register the file.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            System.out.println("imageFile" + imageFile);


        }

        return uri;
    }

    @Override
    public void onBackPressed() {
        // The system back button goes through the confirmation dialog instead of finishing at
        // once.
        DialogBoxClass_Back();
    }


    @Override
    protected void onDestroy() {
        // text_color goes back to black, so the next instance's colour matches the black ring that
        // onCreate sets.
        text_color = Color.BLACK;
        // The selection and the edit flag are static too; the next instance starts with no
        // sticker selected and adds new text as a new sticker.
        stickerTextView = null;
        isClickedNewTextView = false;
        super.onDestroy();
    }

    /**
     * When show is true, it shows the keyboard with a forced toggle and focuses add_text.
     * Otherwise it hides the keyboard using the window of the currently focused view. onCreate
     * calls it with true.
     */
    public void setKeyboardVisibility(boolean show) {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (show) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            add_text.requestFocus();

            add_text.setFocusable(true);
        } else {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        }
    }

    /**
     * Makes newEditView the selection. The old sticker's handles are hidden first, then the new
     * one's are shown; newEditView must not be null.
     */
    private void setCurrentEdit(StickerTextView newEditView) {
        if (stickerTextView != null) {
            stickerTextView.setControlItemsHidden(true);
        }

        stickerTextView = newEditView;
        stickerTextView.setControlItemsHidden(false);
    }

    // Takes the current sticker views out of edit mode before the screenshot
    private void Clear() {

        if (previousEditView != null) {
            previousEditView.setInEdit(false);
        }

        // The sticker stays selected; only its handles are hidden.
        if (stickerTextView != null) {
            stickerTextView.setControlItemsHidden(true);
        }
    }

    /**
     * Creates a sticker from enteredString with one trailing space appended. It is 400 x 400
     * pixels, centred in rootlayout, and becomes the selection. Black is set here, but
     * applyTextStyle then replaces it with text_color.
     */
    public void setTextView() {

        newtextView = new StickerTextView(getApplicationContext());
        // newtextView is static and is replaced by every new sticker, so the callbacks below keep
        // their own sticker in createdView.
        final StickerTextView createdView = newtextView;
        newtextView.setText(enteredString + " ");
        // 500 is the starting size of a new sticker; the size bar later passes its own progress
        // instead.
        newtextView.setTextSize(500.0f);
        newtextView.setTextColor(Color.BLACK);
        System.out.println("################ underline " + enteredString);

        // The underline follows isunderline, which openTextEdit last copied from a sticker.
        if (isunderline) {
            newtextView.addUndline();
        } else {
            newtextView.removeUndline();
        }

        newtextView.setOperationListener(new StickerView.OperationListener() {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(MotionEvent motionEvent) {

            }

            @Override
            public void onDelete() {
                // The sticker has removed itself; the shared text-editor state is reset, and the
                // selection lets go of it.
                TextTattoo.text_editor_layout.setVisibility(View.VISIBLE);
                TextTattoo.addtextview.setText("");
                TextTattoo.add_text.setText("");
                // These setProgress calls can run the bar listeners while the deleted sticker is
                // still the selection, so those listeners act on it. shadowMode is set to 1 only
                // after them, because the position listener sets it to 0.
                TextTattoo.shadow_seekbar.setProgress(14);
                TextTattoo.seek_shadowposition.setProgress(-20);
                TextTattoo.circle_bgshade.setBackgroundResource(0);
                // 255 is clamped to the opacity bar's maximum, so the computed alpha is 1.
                TextTattoo.color_opacity.setProgress(255);
                TextTattoo.shadowMode=1;
                TextTattoo.isClickedNewTextView = false;
                if (TextTattoo.stickerTextView == createdView) {
                    TextTattoo.stickerTextView = null;
                }
                TextTattoo.shadow_layout.setVisibility(View.INVISIBLE);
                TextTattoo.shadowButtonLayout.setBackgroundResource(R.color.Trans);
            }

            @Override
            public void onEdit(View.OnTouchListener view) {
                // The previous selection's handles are hidden before this sticker becomes the
                // selection; its text is then recorded in copypastetextview.
                if (stickerTextView != null) {
                    stickerTextView.setControlItemsHidden(true);
                }
                TextTattoo.stickerTextView = createdView;
                copypastetextview = stickerTextView.getText();
                System.out.println("$$$$44$$$$$print" + copypastetextview);
                stickerTextView.setControlItemsHidden(false);
                if (previousEditView != null) {
                    previousEditView.setInEdit(false);
                }
                // bringToFront moves the sticker to the last place among rootlayout's children, so
                // it draws over the other stickers.
                stickerTextView.bringToFront();
            }

            @Override
            public void onTop(View.OnTouchListener view) {
                // Moves the sticker to the end of mViews. When it is already last, nothing
                // happens. With an empty list, indexOf gives -1, which equals size - 1, so that
                // case also returns here.
                int position = TextTattoo.this.mViews.indexOf(newtextView);
                if (position == TextTattoo.this.mViews.size() - 1) {
                    return;
                }
                StickerTextView movedView = (StickerTextView) TextTattoo.this.mViews.remove(position);
                TextTattoo.this.mViews.add(TextTattoo.this.mViews.size(), movedView);
            }
        });


        // Each sticker starts as a 400 x 400 pixel box in the centre of rootlayout, added as its
        // newest child.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(400, 400);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rootlayout.addView(newtextView, params);
        setCurrentEdit(newtextView);
    }


    /**
     * Creates a Google Mobile Ads interstitial, starts loading it and stores it in
     * MyApplicationClass straight away, so showFullscreenAd finds it on later saves whether or not
     * it has finished loading. When the ad is closed, the listener loads a fresh ad into the same
     * object.
     */
    public void loadAdmobFullScreenAd() {

        admobInterstitialAd = new InterstitialAd(this);
        AdSettings.addTestDevice("987d372248a1e6bd5add0ee3206404c5");
        admobInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("4c4095117cf70d2cc154e0feeee8f17b")
                .build();

        admobInterstitialAd.loadAd(adRequest);

        admobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("BE99979B6C5336F539DA947A478D815E").build();

                admobInterstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("Ad loaded admob !!!!!!!!!!!!!!");
                // The ad is stored again once loading succeeds.
                MyApplicationClass.interstitialAd_admob = admobInterstitialAd;


            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        MyApplicationClass.interstitialAd_admob = admobInterstitialAd;

    }

    /**
     * Follows the same pattern with the com.facebook.ads interstitial: start loading, store it in
     * MyApplicationClass straight away, and load again after it is dismissed.
     */
    public void loadFacebookFullScreenAd() {

        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, "0000000000000000_0000000000000000");
        AdSettings.addTestDevice("987d372248a1e6bd5add0ee3206404c5");
        System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
        interstitialAd.loadAd();

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Ad dismissed.
                System.out.println("Dismissed  ^^^^^^^^^^^^^^^");
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                System.out.println("ad loaded^^^^^^^^^^^^^^^");

                // The ad is stored again once loading succeeds.
                MyApplicationClass.interstitialAd_facebook = interstitialAd;

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }
        });
        MyApplicationClass.interstitialAd_facebook = interstitialAd;

    }

    /**
     * Returns true only when the top activity of the first running task belongs to another
     * package. An empty list or any exception gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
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

    /**
     * Shows a cached interstitial if one has loaded, trying the com.facebook.ads one before the
     * Google one. A missing cached ad starts a load, but the local variable was read before that
     * load, so such an ad can only show on a later call. While another package's activity is on
     * top nothing is shown, yet adShown is still set to true.
     */
    public void showFullscreenAd() {

        System.out.println("isadshowvalue" + adShown);

        com.facebook.ads.InterstitialAd interstitialAd_facebook = MyApplicationClass.interstitialAd_facebook;

        if (interstitialAd_facebook == null) {
            loadFacebookFullScreenAd();
        }

        InterstitialAd interstitialAd_admob = MyApplicationClass.interstitialAd_admob;
        if (interstitialAd_admob == null) {
            loadAdmobFullScreenAd();
        }

        if ((interstitialAd_facebook != null && interstitialAd_facebook.isAdLoaded())) {
            adShown = true;
            if (!isApplicationSentToBackground(this)) {
                interstitialAd_facebook.show();
            }

        } else if (interstitialAd_admob != null && interstitialAd_admob.isLoaded()) {
            adShown = true;
            if (!isApplicationSentToBackground(this)) {
                interstitialAd_admob.show();
            }
        } else {
            adShown = false;

            System.out.println("######################################");
        }
    }

    /**
     * Gives a new sticker the shared custom_font in normal style and the shared text_color.
     * Whichever way the branch goes, the sticker ends with text_color.
     */
    public void applyTextStyle(StickerTextView stickerTextView) {

        stickerTextView.setFontFace(custom_font, Typeface.NORMAL);
        stickerTextView.setTextColor(text_color);
        if (isClickedNewTextView) {
            stickerTextView.setTextColor(text_color);
        }
        stickerTextView.setTextColor(text_color);
    }

    /**
     * Sets each listed font button's text in its own typeface, so the button shows a preview of
     * the font. The asset paths match those that applyFonts uses for the same ids. Every id here
     * must resolve to a Button in the layout.
     */
    public void init() {


        Button btn = findViewById(R.id.font1);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Akronim-Regular.ttf");
        btn.setTypeface(typeface);
        btn = findViewById(R.id.font3);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BilboSwashCaps-Regular.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font4);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/CevicheOne-Regular.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font5);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/True Lies.otf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font6);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Techno LCD_0.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font8);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/SF Collegiate Italic 2.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font9);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/SEASRN_0.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font11);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/MrDeHaviland-Regular.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font12);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/LoversQuarrel-Regular.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font13);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/JustMeAgainDownHere.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font14);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/MissFajardose-Regular.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font15);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/NovaScript-Regular.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font16);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Perfume-Classic-Demo-Version.otf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.font17);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Satisfy-Regular.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font18);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/0256_1.TTF");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font20);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Damion-Regular.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font21);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/FascinateInline-Regular.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font22);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Italianno-Regular.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font23);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Scriptina Pro_1.otf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font24);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Signerica_Fat_1.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font25);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/SirinStencil-Regular.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font26);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Stylish Calligraphy Demo.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font27);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Sweet Hipster.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.font28);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Tarantino- PERSONAL USE ONLY.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn_7);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Yonkie.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn_8);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/charlotte.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn_9);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Congrats Script - TTF.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn_11);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/GISELLE.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn_12);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/GreatVibes-Regular.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn_18);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/My Lovely Demo.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn_19);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Retrocycles.ttf.otf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn_23);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Sunshine.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn_25);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Vampire Calligraphy - TTF.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn1);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn3);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn4);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn9);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn10);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn12);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn14);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn15);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn17);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn18);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
        btn.setTypeface(typeface);

        btn = findViewById(R.id.btn22);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn25);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn29);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
        btn.setTypeface(typeface);


        btn = findViewById(R.id.btn32);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
        btn.setTypeface(typeface);

    }




}
