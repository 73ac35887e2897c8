package org.ixribex.newpay.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import org.ixribex.newpay.android.release.R;

/**
 * View helpers of the screens: enabling a button with its text, node type labels, QR images,
 * snapshots of views, the panel animations of the password popups.
 */
public class ButtonUtil {

    private static final long ANIMATION_MILLIS = 300;

    private ButtonUtil() {
    }

    /** Enables or disables a button, with the matching colour, and sets its text if given. */
    public static void buttonToggle(TextView button, boolean enabled, String text) {
        button.setEnabled(enabled);
        button.setClickable(enabled);
        Context context = button.getContext();
        button.setBackgroundColor(ContextCompat.getColor(context,
                enabled ? R.color.util_button_enabled : R.color.util_button_disabled));
        if (text != null) {
            button.setText(text);
        }
    }

    public static void buttonToggle(TextView button, boolean enabled, int textRes) {
        buttonToggle(button, enabled, button.getContext().getString(textRes));
    }

    /** Label background by node type: 1 promotion, 2 business, 3 technology. */
    public static int getNodeTypeBg(int nodeType) {
        switch (nodeType) {
            case 1:
                return R.drawable.util_node_bg_promotion;
            case 2:
                return R.drawable.util_node_bg_business;
            case 3:
                return R.drawable.util_node_bg_technology;
            default:
                return R.drawable.util_node_bg_other;
        }
    }

    /** Label text colour by node type. */
    public static int getNodeTypeTextColor(int nodeType) {
        switch (nodeType) {
            case 1:
                return R.color.util_node_promotion;
            case 2:
                return R.color.util_node_business;
            case 3:
                return R.color.util_node_technology;
            default:
                return R.color.util_node_other;
        }
    }

    /**
     * A black-on-white QR code of the content, as wide as the given share of the screen width;
     * null when the content cannot be encoded.
     */
    public static Bitmap createQRImage(Context context, String content, float widthRatio) {
        int size = Math.max(1, (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio));
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            LogUtil.e("ButtonUtil", "QR code: " + e.getMessage());
            return null;
        }
    }

    /** What the view shows now, drawn into a bitmap of its size. */
    public static Bitmap getViewBitmap(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A panel comes in from the right. */
    public static Animation enterAnimation() {
        return slide(1f, 0f, 0f, 1f);
    }

    /** A panel leaves to the left. */
    public static Animation leaveAnimation() {
        return slide(0f, -1f, 1f, 0f);
    }

    private static Animation slide(float fromX, float toX, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(ANIMATION_MILLIS);
        return set;
    }

    /** Records a user action with its details in the log. */
    public static void addFlag(String event, Map<String, String> details) {
        LogUtil.d("Flag", event + " " + details);
    }

    /** A frosted panel: the colour (#RRGGBB) at 90 % opacity with rounded top corners. */
    public static Drawable getBlurBackground(String color) {
        int base = Color.parseColor(color);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.argb(0xE6, Color.red(base), Color.green(base), Color.blue(base)));
        float r = 24f;
        drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        return drawable;
    }
}
