/*
 * Clickable text span that acts according to type when tapped. Type 3001 opens via TermsOpener and
 * 3002 via SecondaryScreenOpener. Any other type does nothing.
 */
package app.ui.widget;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import app.navigation.SecondaryScreenOpener;
import app.navigation.TermsOpener;

public class ActivityLinkSpan extends ClickableSpan {

	private int type;
	private Activity activity;
	public ActivityLinkSpan(int type, Activity activity) {
		super();
		this.type = type;
		this.activity = activity;
	}

	@Override
	public void onClick(View tv) {
		switch (type) {
			case 3001:
				new TermsOpener().open(activity);
				break;
			case 3002:
				new SecondaryScreenOpener().open(activity);
				break;
		}
	}
}
