/*
 * Connects views found in a layout to fields of ApplyCommunityNodeActivity, routes clicks on seven
 * of them to the activity's single onViewClicked method, and undoes all of it in unbind. The
 * constructor looks up each id under the source view, casts the result to the field's declared
 * type and assigns it on the target. The seven clickable views are also kept in private fields
 * here, because unbind nulls the target's fields first and still needs these references to detach
 * their listeners. A binding supports one construction followed by one unbind call. The superclass
 * binds its own views before this class and is unbound after it.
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

public class ApplyCommunityNodeActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. Its null value is the marker that unbind checks to
   * detect a second call.
   */
  private ApplyCommunityNodeActivity target;

  /**
   * These references exist only so that unbind can remove each click listener. They are needed
   * because the matching target fields may hold the same view but are cleared earlier in unbind.
   */
  private View actionApplyView;
  private View nepTextViewView;
  private View countryView;
  private View nextButtonView;
  private View nepTextView2View;
  private View confirmApplyButtonView;
  private View partnershipIconView;

  @UiThread
  public ApplyCommunityNodeActivity_ViewBinding(ApplyCommunityNodeActivity target) {
    // Searches the activity's whole window hierarchy starting from the decor view. Every id below
    // must therefore appear somewhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCommunityNodeActivity_ViewBinding(final ApplyCommunityNodeActivity target,
      View source) {
    // Runs first so the base class fields are bound before any field of this subclass.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView. The quoted description is used only to build that error message.
    target.promotionTextView = Utils.findRequiredViewAsType(source, R.id.tip2_promotion, "field 'promotionTextView'", TextView.class);
    target.businessTextView = Utils.findRequiredViewAsType(source, R.id.tip2_business, "field 'businessTextView'", TextView.class);
    target.technologyTextView = Utils.findRequiredViewAsType(source, R.id.tip2_technology, "field 'technologyTextView'", TextView.class);
    // Clickable views are found and cast in two separate steps. This lets the uncast View be
    // stored for unbind and given a listener, while the field still gets the typed Button.
    View viewSource = Utils.findRequiredView(source, R.id.actionApply, "field 'actionApply' and method 'onViewClicked'");
    target.actionApply = Utils.castView(viewSource, R.id.actionApply, "field 'actionApply'", Button.class);
    actionApplyView = viewSource;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled. This keeps a quick double tap from running onViewClicked twice.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All seven listeners call the same method with the clicked view. onViewClicked must
        // therefore tell them apart by the view, for example by its id.
        target.onViewClicked(view);
      }
    });
    viewSource = Utils.findRequiredView(source, R.id.nepTextView, "field 'nepTextView' and method 'onViewClicked'");
    target.nepTextView = Utils.castView(viewSource, R.id.nepTextView, "field 'nepTextView'", TextView.class);
    nepTextViewView = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The intro, fill-in and confirm ConstraintLayouts are bound as plain references. Any
    // switching between them is left to the activity.
    target.nodeIntroLayout = Utils.findRequiredViewAsType(source, R.id.nodeIntroLayout, "field 'nodeIntroLayout'", ConstraintLayout.class);
    target.nodeFillInLayout = Utils.findRequiredViewAsType(source, R.id.nodeFillInLayout, "field 'nodeFillInLayout'", ConstraintLayout.class);
    target.nodeConfirmLayout = Utils.findRequiredViewAsType(source, R.id.nodeConfirmLayout, "field 'nodeConfirmLayout'", ConstraintLayout.class);
    target.nodeNameLayout = Utils.findRequiredViewAsType(source, R.id.nodeNameLayout, "field 'nodeNameLayout'", HelperEditTextLayout.class);
    viewSource = Utils.findRequiredView(source, R.id.country, "field 'country' and method 'onViewClicked'");
    // The click listener goes on the whole HelperEditTextLayout, not on an inner edit field. A tap
    // on the country layout therefore reaches onViewClicked with this layout as the view.
    target.country = Utils.castView(viewSource, R.id.country, "field 'country'", HelperEditTextLayout.class);
    countryView = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", HelperEditTextLayout.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", HelperEditTextLayout.class);
    target.lockedNew = Utils.findRequiredViewAsType(source, R.id.lockedNew, "field 'lockedNew'", HelperEditTextLayout.class);
    target.minimumRequiredTextView = Utils.findRequiredViewAsType(source, R.id.minimumRequiredTextView, "field 'minimumRequiredTextView'", TextView.class);
    target.availableTextView = Utils.findRequiredViewAsType(source, R.id.availableTextView, "field 'availableTextView'", TextView.class);
    viewSource = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(viewSource, R.id.nextButton, "field 'nextButton'", Button.class);
    nextButtonView = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewSource = Utils.findRequiredView(source, R.id.nepTextView2, "field 'nepTextView2' and method 'onViewClicked'");
    target.nepTextView2 = Utils.castView(viewSource, R.id.nepTextView2, "field 'nepTextView2'", TextView.class);
    nepTextView2View = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Like the rest, this lookup fails loudly if the layout lacks the id. A missing view surfaces
    // at bind time instead of as a later NullPointerException.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // The confirm* layouts mirror the fill-in fields. Copying values between them is done by the
    // activity, not here.
    target.confirmNodeId = Utils.findRequiredViewAsType(source, R.id.confirmNodeId, "field 'confirmNodeId'", HelperEditTextLayout.class);
    target.confirmNodeName = Utils.findRequiredViewAsType(source, R.id.confirmNodeName, "field 'confirmNodeName'", HelperEditTextLayout.class);
    target.confirmCountry = Utils.findRequiredViewAsType(source, R.id.confirmCountry, "field 'confirmCountry'", HelperEditTextLayout.class);
    target.confirmWebsite = Utils.findRequiredViewAsType(source, R.id.confirmWebsite, "field 'confirmWebsite'", HelperEditTextLayout.class);
    target.confirmSummary = Utils.findRequiredViewAsType(source, R.id.confirmSummary, "field 'confirmSummary'", HelperEditTextLayout.class);
    target.confirmLockedNew = Utils.findRequiredViewAsType(source, R.id.confirmLockedNew, "field 'confirmLockedNew'", HelperEditTextLayout.class);
    viewSource = Utils.findRequiredView(source, R.id.confirmApplyButton, "field 'confirmApplyButton' and method 'onViewClicked'");
    target.confirmApplyButton = Utils.castView(viewSource, R.id.confirmApplyButton, "field 'confirmApplyButton'", Button.class);
    confirmApplyButtonView = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Only the RecyclerView reference is bound. Its adapter and layout manager are not set here.
    target.nodeTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.nodeTypeRecyclerView, "field 'nodeTypeRecyclerView'", RecyclerView.class);
    target.confirmNodeTypeTextView = Utils.findRequiredViewAsType(source, R.id.confirmNodeTypeTextView, "field 'confirmNodeTypeTextView'", TextView.class);
    target.nodeIdLayout = Utils.findRequiredViewAsType(source, R.id.nodeIdLayout, "field 'nodeIdLayout'", HelperEditTextLayout.class);
    target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ConstraintLayout.class);
    viewSource = Utils.findRequiredView(source, R.id.partnershipIcon, "field 'partnershipIcon' and method 'onViewClicked'");
    target.partnershipIcon = Utils.castView(viewSource, R.id.partnershipIcon, "field 'partnershipIcon'", ImageView.class);
    partnershipIconView = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.switchPartnership = Utils.findRequiredViewAsType(source, R.id.switchPartnership, "field 'switchPartnership'", SwitchCompat.class);
    // The id and field names differ here: the id managementRateLayout fills managementFeeLayout,
    // and managementEditText fills managementRateEdittext. A rename must change the layout's id or
    // this lookup, not only the field.
    target.managementFeeLayout = Utils.findRequiredViewAsType(source, R.id.managementRateLayout, "field 'managementFeeLayout'", ConstraintLayout.class);
    target.managementRateEdittext = Utils.findRequiredViewAsType(source, R.id.managementEditText, "field 'managementRateEdittext'", EditText.class);
    target.minimumManagementFeeTextView = Utils.findRequiredViewAsType(source, R.id.minimumManagementText, "field 'minimumManagementFeeTextView'", TextView.class);
    target.maximumManagementText = Utils.findRequiredViewAsType(source, R.id.maximumManagementText, "field 'maximumManagementText'", TextView.class);
    // The seek bar and the managementEditText field are bound separately. Nothing here links their
    // values.
    target.managementSeekBar = Utils.findRequiredViewAsType(source, R.id.managementSeekBar, "field 'managementSeekBar'", AppCompatSeekBar.class);
    target.confirmPartnerNodeLayout = Utils.findRequiredViewAsType(source, R.id.confirmPartnerNodeLayout, "field 'confirmPartnerNodeLayout'", HelperEditTextLayout.class);
  }

  @Override
  public void unbind() {
    ApplyCommunityNodeActivity target = this.target;
    // A second unbind call fails here before touching anything. It never nulls already-null
    // references or dereferences the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields, so even a failure partway through leaves the
    // binding marked as cleared.
    this.target = null;

    // Nulling each field on the activity lets the view hierarchy be released while the activity
    // object may still be referenced. Code in the activity that runs after unbind will find these
    // fields null.
    target.promotionTextView = null;
    target.businessTextView = null;
    target.technologyTextView = null;
    target.actionApply = null;
    target.nepTextView = null;
    target.nodeIntroLayout = null;
    target.nodeFillInLayout = null;
    target.nodeConfirmLayout = null;
    target.nodeNameLayout = null;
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
    target.nodeIdLayout = null;
    target.partnershipLayout = null;
    target.partnershipIcon = null;
    target.switchPartnership = null;
    target.managementFeeLayout = null;
    target.managementRateEdittext = null;
    target.minimumManagementFeeTextView = null;
    target.maximumManagementText = null;
    target.managementSeekBar = null;
    target.confirmPartnerNodeLayout = null;

    // The saved View references are used because the target's fields were nulled above. Removing
    // each listener drops the anonymous inner class, which holds the target, from the view.
    actionApplyView.setOnClickListener(null);
    actionApplyView = null;
    nepTextViewView.setOnClickListener(null);
    nepTextViewView = null;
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

    // Called last, the reverse of the constructor's order, so subclass bindings are torn down
    // before the base class clears its own.
    super.unbind();
  }
}
