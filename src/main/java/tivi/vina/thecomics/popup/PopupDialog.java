/*
 * Builds its view tree from DialogPopupBinding in the constructor, before the dialog is shown, so
 * the setters can fill in title, message and labels right away. onCreate only installs that root
 * as content. Every setter returns the dialog for chaining.
 */
package tivi.vina.thecomics.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.DialogPopupBinding;

/**
 * The app's two-button popup: an optional title, a message, OK and cancel. The buttons only
 * report to the callback; the callback decides when to dismiss. Without a callback a button
 * just closes the popup.
 */
public class PopupDialog extends Dialog {

    /**
     * Both methods receive the dialog itself, so the callback can dismiss it or change its text.
     */
    public interface OnPopupDialogCallback {
        void onOkClicked(PopupDialog popupDialog);

        void onCancelClicked(PopupDialog popupDialog);
    }

    private final DialogPopupBinding binding;
    private OnPopupDialogCallback callback;

    public PopupDialog(@NonNull Context context) {
        super(context, R.style.PopupDialogStyle);
        binding = DialogPopupBinding.inflate(LayoutInflater.from(getContext()));
        // The title shows only once one is set.
        binding.title.setVisibility(View.GONE);
        // The callback field is read at click time, so setCallback may be called after
        // construction and still takes effect.
        binding.okButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onOkClicked(this);
            } else {
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelClicked(this);
            } else {
                dismiss();
            }
        });
    }

    /**
     * The title stays hidden here; call setTitle to show one.
     */
    public PopupDialog(@NonNull Context context, String message, String okText, String cancelText) {
        this(context);
        setMessage(message);
        binding.okButton.setText(okText);
        binding.cancelButton.setText(cancelText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    /**
     * Passing null brings back the plain dismiss on both buttons.
     */
    public PopupDialog setCallback(OnPopupDialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public PopupDialog setTitle(String title) {
        binding.title.setText(title);
        binding.title.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Only hides the view; the old text stays, and a later setTitle replaces it and shows it
     * again.
     */
    public PopupDialog invisibleTitle() {
        binding.title.setVisibility(View.GONE);
        return this;
    }

    public PopupDialog setMessage(String message) {
        binding.message.setText(message);
        return this;
    }
}
