package org.ixribex.newpay.android.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import org.ixribex.newpay.android.release.R;

/**
 * Bottom popup that lets the user take a photo or choose one from the gallery for the avatar.
 * Either choice opens the system screen for a result; the screen hands that result to
 * BaseImplActivity.onCropResult with the request codes below, which crops it and dismisses this
 * popup. Cancel only dismisses.
 */
public class AvatarPickerPopup extends PopupWindow implements View.OnClickListener {

    public static final int REQUEST_CAMERA = 0x1a01;
    public static final int REQUEST_GALLERY = 0x1a02;

    private final Activity activity;

    public AvatarPickerPopup(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_avatar_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        View content = getContentView();
        content.findViewById(R.id.photo).setOnClickListener(this);
        content.findViewById(R.id.select_from_album).setOnClickListener(this);
        content.findViewById(R.id.cancel).setOnClickListener(this);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.photo) {
            start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else if (id == R.id.select_from_album) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            start(pick, REQUEST_GALLERY);
        } else {
            dismiss();
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No camera or gallery app on the device: say so and leave the popup open.
            Toast.makeText(activity, R.string.no_app_for_avatar, Toast.LENGTH_SHORT).show();
        }
    }
}
