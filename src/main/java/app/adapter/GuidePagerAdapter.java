/*
 * Supplies the intro pages of a ViewPager by inflating one layout per page and filling its message
 * and image from parallel resource arrays indexed by position. The nested DepthPageTransformer
 * animates pages during a swipe, fading and shrinking the page that is being uncovered while the
 * page on the left stays full size.
 */
package app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.ixribex.newpay.android.release.R;

public class GuidePagerAdapter extends PagerAdapter {

    private int[] titleRes = {R.string.guide_title1, R.string.guide_title2, R.string.guide_title3};
    /**
     * Its length sets the page count, so imageRes must have at least as many entries; both hold
     * four, giving pages 0 to 3.
     */
    private int[] messageRes = {R.string.guide_message1, R.string.guide_message2, R.string.guide_message3, R.string.guide_message4};
    private int[] imageRes = {
            R.mipmap.img_intro_04,
            R.mipmap.img_intro_01,
            R.mipmap.img_intro_02,
            R.mipmap.img_intro_03};

    @Override
    public int getCount() {

        return messageRes.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,
                                    @NonNull Object object) {
        // Each page is keyed by its own root view, which instantiateItem returns, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView done in instantiateItem.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View layout = inflater.inflate(
                R.layout.layout_page_intro, container, false);

        TextView message = layout.findViewById(com.google.android.material.R.id.message);

        message.setText(messageRes[position]);
        ImageView img = layout.findViewById(R.id.img);
        img.setImageResource(imageRes[position]);


        // The page must be added to the container here because inflate was called with
        // attachToRoot set to false.
        container.addView(layout);

        Log.e("TAG", layout.getHeight() + "");
        return layout;
    }

    public static class DepthPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            // Position is relative to the current page: 0 is centred, -1 is one page to the left
            // and 1 is one page to the right.
            if (position < -1) {
                view.setAlpha(0f);
            } else if (position <= 0) {
                view.setAlpha(1f);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);
            } else if (position <= 1) {
                view.setAlpha(1 - position);
                // Cancels the pager's own slide so the incoming page stays in place and seems to
                // rise from behind; at position 0.5, alpha is 0.5, translation is minus half the
                // width, and scale is 0.75 + 0.5 × 0.25 = 0.875.
                view.setTranslationX(pageWidth * -position);
                float scaleFactor = 0.75f + (1 - Math.abs(position)) * 0.25f;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                view.setAlpha(0);
            }
        }
    }

}
