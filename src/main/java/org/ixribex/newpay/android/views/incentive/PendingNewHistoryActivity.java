/*
 * Activity with no members of its own; all behaviour comes from BaseActivity.
 */
package org.ixribex.newpay.android.views.incentive;

import org.ixribex.newpay.android.views.base.BaseActivity;

public class PendingNewHistoryActivity extends BaseActivity {
}
