/*
 * Binds the views of the node re-application screen to the fields of a
 * ReApplyCommunityNodeActivity and routes taps on eight views to its single onViewClicked(View)
 * handler. The constructor looks up each view by resource id under the source view, casts it to
 * the declared type and stores it on the activity. It keeps each clickable view in its own field
 * so the listener can be removed later. unbind reverses this exactly once: it nulls the activity's
 * view fields, removes the stored listeners and then lets the base binding release its own views.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

/**
 * Extends the base activity binding, so the base constructor binds the inherited views before any
 * field of this screen is set, and the base unbind runs last.
 */
public class ReApplyCommunityNodeActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private ReApplyCommunityNodeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the actionApply view; the other View
   * fields below do the same for their own ids.
   */
  private View actionApplyView;

  private View nepTextView;

  private View countryView;

  private View nextButtonView;

  private View nepTextView2View;

  private View confirmApplyButtonView;

  private View partnershipIconView;

  /**
   * Has no matching field on the activity: the selectImg view is looked up only to receive clicks.
   */
  private View selectImgView;

  @UiThread
  public ReApplyCommunityNodeActivity_ViewBinding(ReApplyCommunityNodeActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReApplyCommunityNodeActivity_ViewBinding(final ReApplyCommunityNodeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view has another type, so a layout change that drops or retypes one of
    // these ids fails here at bind time rather than later.
    target.promotionTextView = Utils.findRequiredViewAsType(source, R.id.tip2_promotion, "field 'promotionTextView'", TextView.class);
    target.businessTextView = Utils.findRequiredViewAsType(source, R.id.tip2_business, "field 'businessTextView'", TextView.class);
    target.technologyTextView = Utils.findRequiredViewAsType(source, R.id.tip2_technology, "field 'technologyTextView'", TextView.class);
    // Clickable views are fetched in two steps, a plain lookup and then castView, so the untyped
    // View can be kept for unbind while the typed one goes to the activity field.
    view = Utils.findRequiredView(source, R.id.actionApply, "field 'actionApply' and method 'onViewClicked'");
    target.actionApply = Utils.castView(view, R.id.actionApply, "field 'actionApply'", Button.class);
    actionApplyView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
    // thread, so a rapid double tap reaches onViewClicked only once; the handler gets the tapped
    // view and must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding's own nepTextView field has the same name as the activity field but only keeps
    // the view for unbind.
    view = Utils.findRequiredView(source, R.id.nepTextView, "field 'nepTextView' and method 'onViewClicked'");
    target.nepTextView = Utils.castView(view, R.id.nepTextView, "field 'nepTextView'", TextView.class);
    nepTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodeIntroLayout = Utils.findRequiredViewAsType(source, R.id.nodeIntroLayout, "field 'nodeIntroLayout'", ConstraintLayout.class);
    target.nodeFillInLayout = Utils.findRequiredViewAsType(source, R.id.nodeFillInLayout, "field 'nodeFillInLayout'", ConstraintLayout.class);
    target.nodeConfirmLayout = Utils.findRequiredViewAsType(source, R.id.nodeConfirmLayout, "field 'nodeConfirmLayout'", ConstraintLayout.class);
    target.nodeNameLayout = Utils.findRequiredViewAsType(source, R.id.nodeNameLayout, "field 'nodeNameLayout'", HelperEditTextLayout.class);
    target.nodeIdLayout = Utils.findRequiredViewAsType(source, R.id.nodeIdLayout, "field 'nodeIdLayout'", HelperEditTextLayout.class);
    // The country input is a HelperEditTextLayout that also takes taps, which go to the shared
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.country, "field 'country' and method 'onViewClicked'");
    target.country = Utils.castView(view, R.id.country, "field 'country'", HelperEditTextLayout.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", HelperEditTextLayout.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", HelperEditTextLayout.class);
    target.lockedNew = Utils.findRequiredViewAsType(source, R.id.lockedNew, "field 'lockedNew'", HelperEditTextLayout.class);
    target.minimumRequiredTextView = Utils.findRequiredViewAsType(source, R.id.minimumRequiredTextView, "field 'minimumRequiredTextView'", TextView.class);
    target.availableTextView = Utils.findRequiredViewAsType(source, R.id.availableTextView, "field 'availableTextView'", TextView.class);
    // nextButton and, further down, confirmApplyButton use the same handler as the other clickable
    // views, so onViewClicked must branch on R.id.nextButton or R.id.confirmApplyButton.
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nepTextView2, "field 'nepTextView2' and method 'onViewClicked'");
    target.nepTextView2 = Utils.castView(view, R.id.nepTextView2, "field 'nepTextView2'", TextView.class);
    nepTextView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootView is cast to LinearLayout here, so the layout must use that type or the lookup
    // throws.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.confirmNodeId = Utils.findRequiredViewAsType(source, R.id.confirmNodeId, "field 'confirmNodeId'", HelperEditTextLayout.class);
    target.confirmNodeName = Utils.findRequiredViewAsType(source, R.id.confirmNodeName, "field 'confirmNodeName'", HelperEditTextLayout.class);
    target.confirmCountry = Utils.findRequiredViewAsType(source, R.id.confirmCountry, "field 'confirmCountry'", HelperEditTextLayout.class);
    target.confirmWebsite = Utils.findRequiredViewAsType(source, R.id.confirmWebsite, "field 'confirmWebsite'", HelperEditTextLayout.class);
    target.confirmSummary = Utils.findRequiredViewAsType(source, R.id.confirmSummary, "field 'confirmSummary'", HelperEditTextLayout.class);
    target.confirmLockedNew = Utils.findRequiredViewAsType(source, R.id.confirmLockedNew, "field 'confirmLockedNew'", HelperEditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.confirmApplyButton, "field 'confirmApplyButton' and method 'onViewClicked'");
    target.confirmApplyButton = Utils.castView(view, R.id.confirmApplyButton, "field 'confirmApplyButton'", Button.class);
    confirmApplyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fill-in, confirm and partnership groups are only bound here; the binding sets no
    // visibility, so which group shows is left to the activity.
    target.nodeTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.nodeTypeRecyclerView, "field 'nodeTypeRecyclerView'", RecyclerView.class);
    target.confirmNodeTypeTextView = Utils.findRequiredViewAsType(source, R.id.confirmNodeTypeTextView, "field 'confirmNodeTypeTextView'", TextView.class);
    target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.partnershipIcon, "field 'partnershipIcon' and method 'onViewClicked'");
    target.partnershipIcon = Utils.castView(view, R.id.partnershipIcon, "field 'partnershipIcon'", ImageView.class);
    partnershipIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchPartnership = Utils.findRequiredViewAsType(source, R.id.switchPartnership, "field 'switchPartnership'", SwitchCompat.class);
    // Field names and resource ids differ here: managementFeeLayout comes from
    // R.id.managementRateLayout, managementRateEdittext from R.id.managementEditText and
    // minimumManagementFeeTextView from R.id.minimumManagementText, so renaming an id needs the
    // matching change in this lookup.
    target.managementFeeLayout = Utils.findRequiredViewAsType(source, R.id.managementRateLayout, "field 'managementFeeLayout'", ConstraintLayout.class);
    target.managementRateEdittext = Utils.findRequiredViewAsType(source, R.id.managementEditText, "field 'managementRateEdittext'", EditText.class);
    target.minimumManagementFeeTextView = Utils.findRequiredViewAsType(source, R.id.minimumManagementText, "field 'minimumManagementFeeTextView'", TextView.class);
    target.maximumManagementText = Utils.findRequiredViewAsType(source, R.id.maximumManagementText, "field 'maximumManagementText'", TextView.class);
    target.managementSeekBar = Utils.findRequiredViewAsType(source, R.id.managementSeekBar, "field 'managementSeekBar'", AppCompatSeekBar.class);
    target.confirmPartnerNodeLayout = Utils.findRequiredViewAsType(source, R.id.confirmPartnerNodeLayout, "field 'confirmPartnerNodeLayout'", HelperEditTextLayout.class);
    // The description names only the method because there is no field to assign; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.selectImg, "method 'onViewClicked'");
    selectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReApplyCommunityNodeActivity target = this.target;
    // A second call throws instead of returning quietly, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's view fields releases its references to the view hierarchy.
    target.promotionTextView = null;
    target.businessTextView = null;
    target.technologyTextView = null;
    target.actionApply = null;
    target.nepTextView = null;
    target.nodeIntroLayout = null;
    target.nodeFillInLayout = null;
    target.nodeConfirmLayout = null;
    target.nodeNameLayout = null;
    target.nodeIdLayout = null;
    target.country = null;
    target.website = null;
    target.summary = null;
    target.lockedNew = null;
    target.minimumRequiredTextView = null;
    target.availableTextView = null;
    target.nextButton = null;
    target.nepTextView2 = null;
    target.rootView = null;
    target.confirmNodeId = null;
    target.confirmNodeName = null;
    target.confirmCountry = null;
    target.confirmWebsite = null;
    target.confirmSummary = null;
    target.confirmLockedNew = null;
    target.confirmApplyButton = null;
    target.nodeTypeRecyclerView = null;
    target.confirmNodeTypeTextView = null;
    target.partnershipLayout = null;
    target.partnershipIcon = null;
    target.switchPartnership = null;
    target.managementFeeLayout = null;
    target.managementRateEdittext = null;
    target.minimumManagementFeeTextView = null;
    target.maximumManagementText = null;
    target.managementSeekBar = null;
    target.confirmPartnerNodeLayout = null;

    // Removing each listener also drops the reference to target that the anonymous listener
    // captured.
    actionApplyView.setOnClickListener(null);
    actionApplyView = null;
    nepTextView.setOnClickListener(null);
    nepTextView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    nepTextView2View.setOnClickListener(null);
    nepTextView2View = null;
    confirmApplyButtonView.setOnClickListener(null);
    confirmApplyButtonView = null;
    partnershipIconView.setOnClickListener(null);
    partnershipIconView = null;
    selectImgView.setOnClickListener(null);
    selectImgView = null;

    // Called last, so the base binding clears its own views after this screen's views are
    // released.
    super.unbind();
  }
}
