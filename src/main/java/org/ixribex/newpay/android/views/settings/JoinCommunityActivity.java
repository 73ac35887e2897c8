/*
 * Lists community channels and opens the matching page when one is tapped. onCreate sets the
 * layout and toolbar, then initViews looks up each row and registers the activity as the single
 * click listener for all of them. onClick dispatches on the tapped view's id. Most rows start a
 * plain ACTION_VIEW intent for a web address. The Twitter row prefers the installed app, and the
 * WeChat row only shows a hint toast.
 */
package org.ixribex.newpay.android.views.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.views.base.BaseActivity;

public class JoinCommunityActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Each row field is kept only to register the click listener; onClick works from view ids, not
     * from these fields.
     */
    private LinearLayout facebookLayout;
    private LinearLayout twitterLayout;
    private LinearLayout telegramLayout;
    private LinearLayout telegramChineseLayout;
    private LinearLayout telegramJapanLayout;
    private LinearLayout telegramKoreaLayout;
    private LinearLayout redditLayout;
    private LinearLayout mediumLayout;
    private LinearLayout googleGroupLayout;
    private LinearLayout wechatLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_community);
        toolbar();
        initViews();
    }

    private void initViews()
    {
        // Some ids differ from the field names (reddit, medlium, googleGroup, wechat), and onClick
        // must switch on these same ids.
        facebookLayout = findViewById(R.id.facebookLayout);
        twitterLayout = findViewById(R.id.twitterLayout);
        telegramLayout = findViewById(R.id.telegramLayout);
        telegramChineseLayout = findViewById(R.id.telegramChineseLayout);
        telegramJapanLayout = findViewById(R.id.telegramJapanLayout);
        redditLayout = findViewById(R.id.reddit);
        mediumLayout = findViewById(R.id.medlium);
        googleGroupLayout = findViewById(R.id.googleGroup);
        wechatLayout = findViewById(R.id.wechat);
        telegramKoreaLayout = findViewById(R.id.telegramKoreaLayout);

        facebookLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
        telegramLayout.setOnClickListener(this);
        telegramChineseLayout.setOnClickListener(this);
        telegramJapanLayout.setOnClickListener(this);
        telegramKoreaLayout.setOnClickListener(this);
        redditLayout.setOnClickListener(this);
        mediumLayout.setOnClickListener(this);
        googleGroupLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.twitterLayout:
                // Open the Twitter app when installed, otherwise fall back to the web page
                Intent intent;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent; the
                    // broad catch then selects the web address.
                    getPackageManager().getPackageInfo("com.twitter.android", 0);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=1234567890"));
                    // Only the in-app intent gets NEW_TASK; the web fallback starts without it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/exampleorg"));
                }
                startActivity(intent);
                break;
            case R.id.facebookLayout:
                // These rows send their address with ACTION_VIEW, so the system picks the app or
                // browser that handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleorg")));
                break;
            case R.id.telegramLayout:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/exampleorg")));
                break;
            case R.id.telegramChineseLayout:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/exampleorgchinese")));
                break;
            case R.id.googleGroup:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://groups.google.com/forum/#!aboutgroup/exampleorg-community")));
                break;
            case R.id.reddit:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.reddit.com/r/exampleorg/")));
                break;
            case R.id.medlium:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://medium.com/@exampleorg")));
                break;
            case R.id.telegramJapanLayout:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/joinchat/EXAMPLE_INVITE")));
                break;
            case R.id.telegramKoreaLayout:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/exampleorgkorea")));
                break;
            case R.id.wechat:
                // WeChat has no address; the long toast shows the wechat_tip text instead.
                Toast.makeText(this, getString(R.string.wechat_tip), Toast.LENGTH_LONG).show();
                break;
        }
    }
}
