/*
 * Binds the age-verification screen's title, description and verify button to a
 * VerifyAgeViewModel, and turns taps into view-model events with analytics tracking. The only
 * observed value is the mandatory LiveData under id 0 (bit 1); a new view model sets bit 2 and a
 * full invalidation sets bit 4. executeBindings picks the title text from the mandatory flag. On a
 * full invalidation it also wires three IndexedClickListeners, whose ids 1 to 3 route taps back
 * into onClicked. Each click case reads this.viewModel when the tap happens and does nothing if it
 * is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Objects;

import adapters.TextBindingAdapter;
import app.session.AnalyticsService;
import app.binding.click.IndexedClickListener;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;
import text.StringExtensions;
import adapters.BindingAdapters;

public final class VerifyAgeBinding3 extends VerifyAgeBaseBinding implements IndexedClickListener.ClickHandler {
    /**
     * Click listeners that report ids 2, 1 and 3 to onClicked; they are created once in the
     * constructor and attached in executeBindings.
     */
    public final IndexedClickListener mCallback2;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback3;
    /**
     * Maps three view ids without binding expressions to slots 4 to 6 of the 7 scanned.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public VerifyAgeBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private VerifyAgeBinding3(DataBindingComponent bindingComponent, View view, Object[] mapObjectsBindings) {
        super(
                bindingComponent,
                view,
                (TextView) mapObjectsBindings[3],
                (AppCompatButton) mapObjectsBindings[2],
                (TextView) mapObjectsBindings[1]
        );
        this.titleText.setTag(null);
        this.verifyButton.setTag(null);
        ((ConstraintLayout) mapObjectsBindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener carries its own id, so one onClicked can tell the three views apart.
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 4 stays; the mask of 7 includes it, so the next pass redoes the title and
            // the listener setup.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        this.setViewModel((VerifyAgeViewModel) (Object) variableValue);
        return true;
    }
    @Override
    public final void setViewModel(VerifyAgeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }
    @Override
    public final void onClicked(View view, int callbackId) {
        VerifyAgeViewModel viewModel;
        switch (callbackId) {
            case 1:
                viewModel = this.viewModel;
                if (null != viewModel) {
                    String link = viewModel.getMoreInfoLink();
                    // A null or blank link makes the tap do nothing.
                    if (link != null && !StringExtensions.isBlank(link)) {
                        // Mandatory must hold a value here, or requireNonNull throws
                        // NullPointerException; it only picks the analytics label.
                        Object mandatory = viewModel.getMandatory().getValue();
                        Objects.requireNonNull(mandatory);
                        boolean isMandatory = (Boolean) mandatory;
                        AnalyticsService analyticsService = viewModel.getAnalyticsService();
                        String label = isMandatory ? "Start verificatie" : "iDIN verificatie";
                        String info = "Meer weten over iDIN";
                        analyticsService.trackEvent(2, label, 4, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", info)));
                        // Tracking happens first, then the link is set on the link event, which is
                        // the step observers react to.
                        viewModel.getLinkEvent().setValue(link);
                    }
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (null != viewModel) {
                    String status = "iDIN verificatie - Starten";
                    String label = "Start verificatie";
                    AnalyticsService analyticsService = viewModel.getAnalyticsService();
                    analyticsService.trackEvent(3, label, 4, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", status)));
                    // LiveData notifies observers on every setValue, so a null value still acts as
                    // a signal on the show-form event.
                    viewModel.getShowFormEvent().setValue(null);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (null != viewModel) {
                    // Without a mandatory value no event is tracked, but the finish event below
                    // still fires.
                    Boolean status = viewModel.getMandatory().getValue();
                    if (null != status) {
                        AnalyticsService analyticsService = viewModel.getAnalyticsService();
                        // Both branches use the same label; only the interaction_status text
                        // depends on mandatory.
                        if (status.booleanValue()) {
                            analyticsService.trackEvent(3, "Start verificatie", 4, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", "iDIN verificatie - Ga terug")));
                        } else {
                            analyticsService.trackEvent(3, "Start verificatie", 4, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", "iDIN verificatie - Doe dit later")));
                        }
                    }
                    viewModel.getFinishEvent().setValue(null);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public final void executeBindings() {
        String stringTitleText = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerifyAgeViewModel viewModel = this.viewModel;
        // 7 = 4 + 2 + 1, so every dirty bit leads here.
        long mandatoryFlags = dirtyFlags & 7L;
        if (mandatoryFlags != 0L) {
            LiveData liveDataMandatory = null;
            if (null != viewModel) {
                liveDataMandatory = viewModel.getMandatory();
            }

            this.updateLiveDataRegistration(0, liveDataMandatory);
            // A null view model or a null value unboxes to false, which selects the do-later text.
            boolean isMandatory = ViewDataBinding.safeUnbox(liveDataMandatory != null ? (Boolean) liveDataMandatory.getValue() : null);
            if (mandatoryFlags != 0L) {
                if (isMandatory) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // True picks verify_age_message_go_back and false verify_age_message_do_later, both
            // read from the title view's resources.
            if (isMandatory) {
                stringTitleText = this.titleText.getResources().getString(R.string.verify_age_message_go_back);
            } else {
                stringTitleText = this.titleText.getResources().getString(R.string.verify_age_message_do_later);
            }
        }
        // Bit 4 comes only from invalidateAll or the initial -1, so styling and the click
        // listeners are set once per full invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.styleTextView(this.titleText);
            this.titleText.setOnClickListener(this.mCallback3);
            this.verifyButton.setOnClickListener(this.mCallback2);
            BindingAdapters.styleTextView(this.descriptionText);
            this.descriptionText.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // Written on every pass, since any dirty bit can change which text applies.
            TextBindingAdapter.setText(this.titleText, stringTitleText);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_description, 6);
    }
}
