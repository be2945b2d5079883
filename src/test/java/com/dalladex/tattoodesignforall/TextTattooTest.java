/*
 * Robolectric tests for the TextTattoo screen. Each test starts the screen with a red 420x720 PNG
 * whose file URI is passed as "temp_uri". It types text and clicks save to add StickerTextView
 * children to textstickerroot, then works the tabs, colour buttons, seek bars and touch events.
 * The checks cover that styles reach only the selected sticker, that saving returns a flattened
 * PNG, and that leaving asks first. The static controller always holds the most recently started
 * screen, which recreate acts on. Every step ends with idle, so work posted to the main looper
 * runs before the asserts.
 */
package com.dalladex.tattoodesignforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextTattooTest {

    /**
     * Replaced by each call of start; backAsksBeforeLeaving recreates whatever screen was started
     * last.
     */
    private static ActivityController<TextTattoo> controller;

    @Test
    public void savingTypedTextAddsStickerAndEmptyTextIsRefused() throws Exception {
        TextTattoo activity = start();
        // With the text field empty, save only shows a toast and adds no sticker.
        activity.findViewById(R.id.save_text).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(stickers(activity).isEmpty());
        // as in a fresh process, no sticker yet: the font, shadow and opacity controls do nothing
        TextTattoo.stickerTextView = null;
        TextTattoo.newtextView = null;
        activity.findViewById(R.id.font1).performClick();
        activity.findViewById(R.id.shadow).performClick();
        ((SeekBar) activity.findViewById(R.id.seek_shadowColor)).setProgress(30);
        ((SeekBar) activity.findViewById(R.id.seek_shadowposition)).setProgress(40);
        ((SeekBar) activity.findViewById(R.id.color_opacity)).setProgress(50);

        StickerTextView sticker = addText(activity, "Love");
        assertEquals(1, stickers(activity).size());
        // A newly added sticker shows the typed word followed by one space.
        assertEquals("Love ", ((TextView) sticker.getMainView()).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_editor_layout).getVisibility());
        // The text field stays in reach, so further text can be added.
        assertTrue(activity.findViewById(R.id.save_text).isShown());
    }

    @Test
    public void tabsAndBarsChangeTheSelectedSticker() throws Exception {
        TextTattoo activity = start();
        TextView text = (TextView) addText(activity, "Ink").getMainView();

        // The typeface is compared by reference, so any new Typeface object counts as a change.
        Typeface before = text.getTypeface();
        activity.findViewById(R.id.font1).performClick();
        assertNotSame(before, text.getTypeface());

        activity.findViewById(R.id.color).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.color_layout).getVisibility());
        activity.findViewById(R.id.redbutton).performClick();
        assertEquals(activity.getColor(R.color.Red), text.getCurrentTextColor());

        activity.findViewById(R.id.shadow).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shadow_layout).getVisibility());
        activity.findViewById(R.id.bluebutton1).performClick();
        ((SeekBar) activity.findViewById(R.id.seek_shadowColor)).setProgress(30);
        ((SeekBar) activity.findViewById(R.id.seek_shadowposition)).setProgress(40);
        assertEquals(activity.getColor(R.color.Blue), text.getShadowColor());
        // Progress 30 on seek_shadowColor gives a shadow radius of 30, while progress 40 on
        // seek_shadowposition gives 20 for both dx and dy, half the progress.
        assertEquals(30f, text.getShadowRadius(), 0);
        assertEquals(20f, text.getShadowDx(), 0);
        assertEquals(20f, text.getShadowDy(), 0);

        activity.findViewById(R.id.style).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.font_stylelayout).getVisibility());
        activity.findViewById(R.id.bold_font).performClick();
        // Either fake-bold paint or a bold typeface is accepted, and skew or an italic typeface
        // below, so either way of styling passes.
        assertTrue(text.getPaint().isFakeBoldText() || text.getTypeface().isBold());
        activity.findViewById(R.id.italic_font).performClick();
        assertTrue(text.getTypeface().isItalic() || text.getPaint().getTextSkewX() != 0);

        ((SeekBar) activity.findViewById(R.id.color_opacity)).setProgress(50);
        // Opacity progress 50 is expected to give an alpha of 0.64.
        assertEquals(0.64f, text.getAlpha(), 0.001f);
        ((SeekBar) activity.findViewById(R.id.textOpacoty_seek)).setProgress(10);
        // Progress 10 is read as 10 sp, so the expected size in pixels is 10 times scaledDensity,
        // within half a pixel.
        assertEquals(10 * activity.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5f);
    }

    @Test
    public void touchSelectsEditReplacesTextAndDeleteResetsEditor() throws Exception {
        TextTattoo activity = start();
        StickerTextView first = addText(activity, "One");
        StickerTextView second = addText(activity, "Two");

        // Touching the first sticker selects it; dragging it far stays inside the picture.
        long now = SystemClock.uptimeMillis();
        // The down at 200,200 selects this sticker; the move to 5000,5000 goes far past the
        // picture, so its position must be clamped to width - 150 and height - 150.
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5000, 5000, 0));
        View picture = activity.findViewById(R.id.textstickerroot);
        assertEquals(picture.getWidth() - 150, first.getX(), 0);
        assertEquals(picture.getHeight() - 150, first.getY(), 0);
        activity.findViewById(R.id.redbutton).performClick();
        int red = activity.getColor(R.color.Red);
        assertEquals(red, ((TextView) first.getMainView()).getCurrentTextColor());
        // Only the touched sticker changes colour; the other keeps its own.
        assertNotEquals(red, ((TextView) second.getMainView()).getCurrentTextColor());
        SeekBar opacity = activity.findViewById(R.id.color_opacity);
        opacity.setProgress(50);
        assertEquals(0.64f, first.getMainView().getAlpha(), 0.001f);
        assertEquals(1f, second.getMainView().getAlpha(), 0);
        // The bar at its maximum gives full alpha, 1.
        opacity.setProgress(opacity.getMax());
        assertEquals(1f, first.getMainView().getAlpha(), 0);

        // The edit icon is found by its tag and reopens the editor with the sticker's text; trim
        // drops the trailing space that new stickers carry.
        first.findViewWithTag("iv_edit").performClick();
        EditText input = activity.findViewById(R.id.add_text);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_editor_layout).getVisibility());
        assertEquals("One", input.getText().toString().trim());
        input.setText("Uno");
        activity.findViewById(R.id.save_text).performClick();
        // Saving while editing replaces the text in the same sticker, without a trailing space,
        // and adds no sticker, so the count stays 2.
        assertEquals("Uno", ((TextView) first.getMainView()).getText().toString());
        assertEquals(2, stickers(activity).size());

        // Deleting removes the sticker from the picture, shows the editor again and empties the
        // field.
        first.findViewWithTag("iv_delete").performClick();
        assertEquals(1, stickers(activity).size());
        assertEquals(second, stickers(activity).get(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_editor_layout).getVisibility());
        assertEquals("", input.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void saveReturnsFlattenedPng() throws Exception {
        TextTattoo activity = start();
        // 420x720 fitted into 720 x (1280 - 120 dp) px is 606x1040, shown whole
        View picture = activity.findViewById(R.id.textstickerroot);
        View photo = activity.findViewById(R.id.text_tatto);
        // The height limits the fit: the scale is 1040 / 720 ≈ 1.444, and 420 × 1.444 ≈ 606.7 is
        // cut to 606.
        assertEquals(606, picture.getWidth());
        assertEquals(1040, picture.getHeight());
        assertEquals(606, photo.getWidth());
        assertEquals(1040, photo.getHeight());
        // a word is never broken across lines
        assertEquals(1, ((TextView) addText(activity, "Forever").getMainView()).getLineCount());
        // Black text keeps its pixels' red channel low against the red photo, which the pixel scan
        // below relies on.
        activity.findViewById(R.id.blackbutton).performClick();
        // storage that can't be written: a toast, and the screen stays
        File blocker = new File(Environment.getExternalStorageDirectory(), "Tattoo Design For All/Temp/Tattoo_1.png/x");
        blocker.mkdirs();
        activity.findViewById(R.id.save_text_tatto).performClick();
        idle();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The child goes first, then Tattoo_1.png itself, since a directory that is not empty
        // can't be deleted; after this the second save can write.
        blocker.delete();
        blocker.getParentFile().delete();

        activity.findViewById(R.id.save_text_tatto).performClick();
        idle();

        assertTrue(activity.isFinishing());
        // A successful save finishes with result code 22, and the PNG's URI is held as a string in
        // "text_image".
        assertEquals(22, shadowOf(activity).getResultCode());
        Uri uri = Uri.parse(shadowOf(activity).getResultIntent().getStringExtra("text_image"));
        Bitmap saved = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
        assertEquals(606, saved.getWidth());
        assertEquals(1040, saved.getHeight());
        // Pixel (1,1) lies away from the sticker, so it must keep the photo's plain red.
        assertEquals(Color.RED, saved.getPixel(1, 1));
        int[] pixels = new int[606 * 1040];
        saved.getPixels(pixels, 0, 606, 0, 0, 606, 1040);
        boolean text = false;
        for (int pixel : pixels) {
            // Every pixel is opaque because the photo covers the whole 606x1040 picture, and at
            // least one pixel with red below 60 shows that the black text was drawn in.
            assertEquals(255, Color.alpha(pixel));
            text |= Color.red(pixel) < 60;
        }
        assertTrue(text);
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        TextTattoo activity = start();
        // Back opens a confirm dialog; "no" closes it and the screen stays.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogButton_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonyes).performClick();
        assertTrue(activity.isFinishing());

        // the header's back button leaves at once, also while a sticker is being edited; the next
        // visit adds new text as a new sticker
        activity = start();
        // A fresh screen enters edit mode on a sticker and then leaves through the header's back
        // button, without the dialog.
        addText(activity, "Old").findViewWithTag("iv_edit").performClick();
        activity.findViewById(R.id.main_back).performClick();
        assertTrue(activity.isFinishing());
        activity = start();
        addText(activity, "New");
        assertEquals(1, stickers(activity).size());
        // so does the screen made anew, for example after a turn of the phone
        addText(activity, "Old").findViewWithTag("iv_edit").performClick();
        // recreate builds a new screen from the controller of the last start and discards the old
        // one.
        activity = controller.recreate().get();
        addText(activity, "New");
        // One sticker means the recreated screen kept no sticker from before and added "New"
        // instead of replacing the one in edit.
        assertEquals(1, stickers(activity).size());
    }

    /**
     * Each call overwrites the same cache file with the red photo, then setup runs the screen from
     * create to resume before idle lets posted loading finish.
     */
    private static TextTattoo start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(420, 720, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, TextTattoo.class).putExtra("temp_uri", Uri.fromFile(file).toString());
        controller = Robolectric.buildActivity(TextTattoo.class, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Returns the last StickerTextView child, so it relies on each new sticker being appended at
     * the end of textstickerroot.
     */
    private static StickerTextView addText(TextTattoo activity, String text) {
        ((EditText) activity.findViewById(R.id.add_text)).setText(text);
        activity.findViewById(R.id.save_text).performClick();
        idle();
        List<StickerTextView> stickers = stickers(activity);
        return stickers.get(stickers.size() - 1);
    }

    /**
     * Only StickerTextView children are collected, in child order, so the photo and any other
     * views in the root are skipped.
     */
    private static List<StickerTextView> stickers(TextTattoo activity) {
        ViewGroup root = activity.findViewById(R.id.textstickerroot);
        List<StickerTextView> stickers = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof StickerTextView) {
                stickers.add((StickerTextView) root.getChildAt(i));
            }
        }
        return stickers;
    }

    private static void idle() {
        // The paused main looper's clock moves on one second, running every task due by then,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
