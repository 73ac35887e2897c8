/*
 * A three-label tab header for a ViewPager. The titles come from XML attributes and are applied
 * when inflation finishes. The label for the current position is marked selected at text size 14
 * while the other two drop to 13. Tapping a label highlights it and, once setupWithViewPager has
 * stored a pager, moves the pager to page 0, 1 or 2. The pager's page-selected callback feeds the
 * page back into updateTextView, so taps and swipes keep the highlight in step. When the right
 * title is empty, the right label and both dividers are hidden, and updateTextView leaves the
 * dividers alone.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import org.ixribex.newpay.android.release.R;

public class CommonViewPagerTitleView extends FrameLayout {

    /**
     * These constants double as pager positions: left is page 0, middle is page 1 and right is
     * page 2. That is why onPageSelected can pass the page index straight to updateTextView.
     */
    public static final int LEFT_TYPE = 0;

    public static final int MIDDLE_TYPE = 1;

    public static final int RIGHT_TYPE = 2;
    private String leftText;
    private String rightText;
    private TextView rightTextView;
    private TextView leftTextView;
    private TextView middleTextView;
    private View divisionOneView;
    private View divisionTwoView;
    private String middleText;
    private boolean rightTextEmpty;
    private ViewPager viewPager;

    public CommonViewPagerTitleView(Context context) {
        this(context, null);
    }

    public CommonViewPagerTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonViewPagerTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values are read by raw index: 0 is the left title, 1 the middle title and 2 the right
        // title. A title that was not set comes back as null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, org.ixribex.newpay.android.R.styleable.viewPagerTitle);

        leftText = typedArray.getString(0);
        middleText = typedArray.getString(1);
        rightText = typedArray.getString(2);

        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_view_pager_title_layout, this, false);
        addView(inflate);

        initViews(inflate);
    }

    private void initViews(View parentView) {
        leftTextView = parentView.findViewById(R.id.leftTextView);
        rightTextView = parentView.findViewById(R.id.rightTextView);
        middleTextView = parentView.findViewById(R.id.middleTextView);
        divisionOneView = parentView.findViewById(R.id.divisionOneView);
        divisionTwoView = parentView.findViewById(R.id.divisionTwoView);

        // This is computed once here. setRightTextView does not change it, so text set in code
        // later leaves a hidden right label hidden.
        rightTextEmpty = TextUtils.isEmpty(rightText);

        leftTextView.setText(leftText);
        middleTextView.setText(middleText);
        if (!rightTextEmpty) {
            rightTextView.setText(rightText);
        }
        rightTextView.setVisibility(rightTextEmpty ? GONE : VISIBLE);
        divisionOneView.setVisibility(rightTextEmpty ? GONE : VISIBLE);
        divisionTwoView.setVisibility(rightTextEmpty ? GONE : VISIBLE);

        // The view starts with the left label selected, before any pager is attached.
        updateTextView(LEFT_TYPE);

        leftTextView.setOnClickListener(view -> onLeftClick(view));
        rightTextView.setOnClickListener(view -> onRightClick(view));
        middleTextView.setOnClickListener(view -> onMiddleClick(view));

    }

    private void onLeftClick(View view) {
        updateTextView(LEFT_TYPE);
        // Before setupWithViewPager is called, a tap only changes the highlight.
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    private void onRightClick(View view) {
        updateTextView(RIGHT_TYPE);
        if (viewPager != null) {
            viewPager.setCurrentItem(2);
        }
    }

    private void onMiddleClick(View view) {
        updateTextView(MIDDLE_TYPE);
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    public void setLeftTextView(String leftText) {
        leftTextView.setText(leftText);
    }

    public void setRightTextView(String rightText) {
        rightTextView.setText(rightText);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Each call adds another listener to the given pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index is used directly as the type. A page above 2 deselects all three
                // labels at size 13 and leaves the dividers as they were.
                updateTextView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Example: updateTextView(2) selects the right label at 14, sets left and middle to 13 and,
     * when a right title exists, shows divisionOneView and hides divisionTwoView. Left hides the
     * first divider and shows the second; middle hides both.
     */
    public void updateTextView(int index) {
        leftTextView.setSelected(index == LEFT_TYPE);
        leftTextView.setTextSize(index == LEFT_TYPE ? 14 : 13);

        rightTextView.setSelected(index == RIGHT_TYPE);
        rightTextView.setTextSize(index == RIGHT_TYPE ? 14 : 13);

        middleTextView.setSelected(index == MIDDLE_TYPE);
        middleTextView.setTextSize(index == MIDDLE_TYPE ? 14 : 13);
        // Without a right title, both dividers stay hidden as initViews left them.
        if (!rightTextEmpty){
            switch (index) {
                case LEFT_TYPE:
                    divisionOneView.setVisibility(GONE);
                    divisionTwoView.setVisibility(VISIBLE);
                    break;
                case MIDDLE_TYPE:
                    divisionOneView.setVisibility(GONE);
                    divisionTwoView.setVisibility(GONE);
                    break;
                case RIGHT_TYPE:
                    divisionOneView.setVisibility(VISIBLE);
                    divisionTwoView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }
}
