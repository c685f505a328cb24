/*
 * Builds a titleless dialog holding one white ImageView, sized to a square 80% of the screen
 * width, that shows the bitmap from the arguments. Tapping the image or outside it closes the
 * dialog.
 */
package com.cyrira.utils;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the QR code bitmap passed under "code" enlarged; a tap closes it.
 */
public class CodeDialogFragment extends DialogFragment {

    /**
     * The framework recreates fragments through a public no-argument constructor, so the bitmap
     * arrives through arguments rather than a parameter.
     */
    public CodeDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(getActivity());
        imageView.setBackgroundColor(Color.WHITE);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // On a 1080-pixel-wide screen this gives an 864×864 image area.
        int side = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        // Without arguments the image view stays empty rather than failing.
        Bitmap bitmap = getArguments() != null ? (Bitmap) getArguments().getParcelable("code") : null;
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(side, side));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
