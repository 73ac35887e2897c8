/*
 * The last screen of a finished flow (wallet created or imported, node applied, vote changed):
 * a success mark, the title and the explanation the flow passes in EXTRA_CONFIRM_TITLE and
 * EXTRA_CONFIRM_CONTENT. The button, like back, only closes it and returns to the screen the flow
 * started from.
 */
package org.ixribex.newpay.android.views.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import org.ixribex.newpay.android.release.R;

public class ConfirmActivity extends BaseActivity {

    public static final String EXTRA_CONFIRM_TITLE = "EXTRA_CONFIRM_TITLE";
    public static final String EXTRA_CONFIRM_CONTENT = "EXTRA_CONFIRM_CONTENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        toolbar();

        String title = getIntent().getStringExtra(EXTRA_CONFIRM_TITLE);
        String content = getIntent().getStringExtra(EXTRA_CONFIRM_CONTENT);
        TextView titleView = findViewById(R.id.successTextView);
        TextView contentView = findViewById(R.id.contentTextView);
        titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.ui_done) : title);
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        findViewById(R.id.confirmButton).setOnClickListener(v -> finish());
    }
}
