package com.dalladex.tattoodesignforall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

/**
 * Imageselection's text editor: shows a sticker's text in a field; confirming puts the field's
 * text on that sticker, cancelling just closes the dialog.
 */
public class DialogView_Window extends Dialog {

    private final EditText textEdit_update;
    private StickerTextView stickerTextView;

    public DialogView_Window(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog);
        textEdit_update = findViewById(R.id.textEdit_update);

        findViewById(R.id.setText_inStickerView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerTextView.setText(textEdit_update.getText().toString());
                dismiss();
            }
        });
        findViewById(R.id.cancel_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Makes the sticker the one the dialog edits and shows its text in the field.
     */
    public void setUpdateText(StickerTextView stickerTextView) {
        this.stickerTextView = stickerTextView;
        textEdit_update.setText(stickerTextView.getText());
    }
}
