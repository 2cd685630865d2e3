/*
 * Binds a deposit screen's views to the LiveData fields of a DepositViewModel. Each LiveData the
 * screen reads has a registration slot from 0 to 9 and its own dirty bit. A change arrives through
 * onFieldChange, which sets that slot's bit through the matching on...Changed handler;
 * setViewModel and invalidateAll set the shared bits. executeBindings takes and clears the bits
 * under the lock, re-reads only the LiveData whose bit is set, and works out texts, checked states
 * and visibilities. It writes only the views those bits affect, then passes the feature and the
 * model to the two included layouts and runs their bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.payment.DepositViewModel;

public final class DepositBinding2 extends DepositBinding {

   /**
    * Layouts included in this screen: include_deposit_done sits inside slot 0 and is stored at
    * slot 16, and view_maintenance sits inside slot 13 and is stored at slot 15.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   /**
    * Maps view ids to slot numbers, so that views with no binding tag are still found and stored
    * at slots 14 and 17 to 26.
    */
   public static final SparseIntArray SPARSE_VIEWS;
   /**
    * Binding of the included done layout; executeBindings hands it the view model.
    */
   public final DepositBinding3 depositDone;
   public final ConstraintLayout depositContainer;
   /**
    * Binding of the included maintenance layout; executeBindings hands it the wallet upgrade
    * feature.
    */
   public final FeatureLabelBinding maintenance;
   // Bits 0x1 to 0x200 mark the observed LiveData fields, 0x400 a new view model.
   public long dirtyFlags;


   static {
      String[] doneLayouts = new String[]{"include_deposit_done"};
      int[] doneIndexes = new int[]{16};
      int[] doneLayoutIds = new int[]{nl.delotto.lotto.R.layout.include_deposit_done};
      // The size 27 must match the count passed to mapBindings, because slots up to index 26 are
      // filled.
      INCLUDES = new ViewDataBinding.IncludedLayouts(27);
      INCLUDES.setIncludes(0, doneLayouts, doneIndexes, doneLayoutIds);
      String[] maintenanceLayouts = new String[]{"view_maintenance"};
      int[] maintenanceIndexes = new int[]{15};
      int[] maintenanceLayoutIds = new int[]{nl.delotto.lotto.R.layout.view_maintenance};
      // The maintenance layout is nested inside the view at slot 13, which the constructor casts
      // to MaintenanceView.
      INCLUDES.setIncludes(13, maintenanceLayouts, maintenanceIndexes, maintenanceLayoutIds);
      SPARSE_VIEWS = new SparseIntArray();
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.btn_close, 14);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.headerBackground, 17);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.headerBorder, 18);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.current_balance_header, 19);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.depositTitle, 20);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.deposit_options_radio_group, 21);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.depositCustomAmountInputLayout, 22);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.depositCustomAmountInputField, 23);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.depositEuro, 24);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.choose_payment_method_title, 25);
      SPARSE_VIEWS.put(nl.delotto.lotto.R.id.payment_options, 26);
   }

   public DepositBinding2(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once and returns a 27-slot array holding each tagged view,
      // each view found by id through SPARSE_VIEWS, and each included binding.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, SPARSE_VIEWS));
   }

   private DepositBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root, slots 1 to 12 are tagged views, slot 13 is the MaintenanceView, slot
      // 14 is btn_close, and slots 21 to 23 and 26 are looked up by id. DepositBinding's
      // constructor decides which argument becomes which field.
      super(bindingComponent, root, (View)bindings[14], (RadioButton)bindings[7], (RadioButton)bindings[8], (RadioButton)bindings[9], (RadioButton)bindings[10], (RadioButton)bindings[11], (LinearLayout)bindings[12], (ConstraintLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (TextInputEditText)bindings[23], (TextInputLayout)bindings[22], (ConstraintLayout)bindings[6], (RadioGroup)bindings[21], (MaintenanceView)bindings[13], (RecyclerView)bindings[26], (ConstraintLayout)bindings[0]);
      // -1 marks every bit dirty until invalidateAll, at the end of the constructor, replaces it
      // with 0x800.
      this.dirtyFlags = -1L;
      // Clears the binding tags that mapBindings used to locate these views.
      this.radioButtonOne.setTag(null);
      this.radioButtonTwo.setTag(null);
      this.radioButtonThree.setTag(null);
      this.radioButtonFour.setTag(null);
      this.radioButtonFive.setTag(null);
      this.radioButtonContainer.setTag(null);
      this.amountContainer.setTag(null);
      this.amountLabel.setTag(null);
      this.currencyLabel.setTag(null);
      this.infoLabel.setTag(null);
      this.methodContainer.setTag(null);
      this.maintenanceView.setTag(null);
      this.depositDone = (DepositBinding3)bindings[16];
      // An included binding may be absent from the array, so it is linked as a child binding only
      // when present.
      if(this.depositDone != null) {
         setContainedBinding(this.depositDone);
      }

      this.maintenance = (FeatureLabelBinding)bindings[15];
      if(this.maintenance != null) {
         setContainedBinding(this.maintenance);
      }

      this.depositContainer = (ConstraintLayout)bindings[5];
      this.depositContainer.setTag(null);
      this.footerContainer.setTag(null);
      // Tagging the root with this instance lets DataBindingUtil.getBinding(root) return this
      // binding.
      root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
      // Schedules the first full bind.
      this.invalidateAll();
   }

   /**
    * onFieldChange calls this for slot 6, getBalanceText; bit 0x40 refreshes amountLabel's text.
    * Only fieldId 0 counts as a change.
    */
   public final boolean onAvailableChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for slot 4, getMessage; bit 0x10 refreshes currencyLabel's text.
    */
   public final boolean onBalanceTextChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for slot 2, getInProgress; bit 0x4 refreshes depositContainer's visibility.
    */
   public final boolean onDepositVisibleChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for slot 1, the wallet upgrade feature; bit 0x2 refreshes maintenanceView's visibility
    * and the feature given to the maintenance include.
    */
   public final boolean onFeatureChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for slot 5, getLoaded; bit 0x20 refreshes radioButtonContainer's visibility.
    */
   public final boolean onLoadingChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for slot 7, getOptionLabels; bit 0x80 refreshes the text and visibility of the option
    * buttons.
    */
   public final boolean onOptionsChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for slot 3, getSelectedOptionIndex; bit 0x8 refreshes which option buttons are
    * checked.
    */
   public final boolean onRadioSelectionChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for slot 9, getAmountSelected; bit 0x200 refreshes the visibility of currencyLabel and
    * infoLabel.
    */
   public final boolean onSecondaryChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 512L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for slot 8, getLoading; bit 0x100 refreshes amountContainer's visibility.
    */
   public final boolean onTitleVisibleChanged(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      // This binding's own bits are checked under the lock first; pending work in either include
      // also counts as pending.
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }
      if(this.maintenance.hasPendingBindings()) {
         return true;
      }
      if(this.depositDone.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and clearing the bits under one lock means a change that arrives while views are
      // being written sets fresh bits for another pass instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // With a null model every LiveData below is null, so its registration is dropped and its
      // value unboxes to false, 0 or null.
      DepositViewModel model = this.mViewModel;
      int option5Empty;
      int option2Empty;
      int option3Empty;
      int option1Empty;
      int option4Empty;
      String option5;
      boolean option5Checked;
      boolean option1Checked;
      String option4;
      int depositContainerVisibility;
      boolean option3Checked;
      String option3;
      int option2Visibility;
      Feature feature;
      boolean option2Checked;
      int option3Visibility;
      int maintenanceVisibility;
      boolean option4Checked;
      int option4Visibility;
      String option1;
      int customAmountVisibility;
      String message;
      String balance;
      int option5Visibility;
      String option2;
      int headerVisibility;
      int optionsLayoutVisibility;
      int messageVisibility;
      // 0xfff covers the ten field bits plus 0x400 and 0x800. When none is set, the else branch
      // only sets defaults, and no view write below runs, because each write tests a mask inside
      // 0xfff.
      if((0xfffL & dirty) != 0L) {
         // Each mask is the field's bit OR 0x400 OR 0x800, so a section re-reads its LiveData when
         // its own value changed, the model was replaced, or everything was invalidated.
         long customAmountDirty = dirty & 0xc01L;
         if(customAmountDirty != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getCanContinue();
            } else {
               data = null;
            }
            // Ties slot 0 to this LiveData, replacing any earlier one or dropping it when null, so
            // later changes come back through onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, data);
            // safeUnbox turns a null value into false.
            boolean value = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(customAmountDirty != 0L) {
               dirty |= value ? 137438953472L : 68719476736L;
            }
            // When canContinue is false, methodContainer becomes GONE (8); when it is true,
            // methodContainer becomes VISIBLE (0).
            if(!value) {
               customAmountVisibility = 8;
            } else {
               customAmountVisibility = 0;
            }
         } else {
            customAmountVisibility = 0;
         }
         long featureDirty = dirty & 0xc02L;
         if(featureDirty != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getWalletUpgradeFeature();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(1, data);
            if(data != null) {
               feature = (Feature)data.getValue();
            } else {
               feature = null;
            }
            int featureDisabled;
            // A null feature, or a null getDisabled result, counts as not disabled.
            if(ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false)) {
               featureDisabled = 1;
            } else {
               featureDisabled = 0;
            }
            if(featureDirty != 0L) {
               dirty |= featureDisabled != 0 ? 32768L : 16384L;
            }
            // maintenanceView is VISIBLE only when the feature is disabled and GONE otherwise, so
            // a null feature hides it.
            if(featureDisabled == 0) {
               maintenanceVisibility = 8;
            } else {
               maintenanceVisibility = 0;
            }
         } else {
            feature = null;
            maintenanceVisibility = 0;
         }
         long depositContainerDirty = dirty & 0xc04L;
         if(depositContainerDirty != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getInProgress();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(2, data);
            boolean value = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(depositContainerDirty != 0L) {
               dirty |= value ? 2097152L : 1048576L;
            }
            // While a deposit is in progress, depositContainer is GONE.
            if(value) {
               depositContainerVisibility = 8;
            } else {
               depositContainerVisibility = 0;
            }
         } else {
            depositContainerVisibility = 0;
         }
         if((dirty & 0xc08L) != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getSelectedOptionIndex();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(3, data);
            // A null index unboxes to 0 and checks the first button. Any value outside 0 to 4
            // leaves all five unchecked; for example, 2 checks only radioButtonThree.
            int selectedOption = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            option5Checked = selectedOption == 4;
            option3Checked = selectedOption == 2;
            option1Checked = selectedOption == 0;
            option4Checked = selectedOption == 3;
            option2Checked = selectedOption == 1;
         } else {
            option2Checked = false;
            option5Checked = false;
            option3Checked = false;
            option1Checked = false;
            option4Checked = false;
         }
         if((dirty & 0xc10L) != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getMessage();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(4, data);
            if(data != null) {
               message = (String)data.getValue();
            } else {
               message = null;
            }
         } else {
            message = null;
         }
         long optionsLayoutDirty = dirty & 0xc20L;
         if(optionsLayoutDirty != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getLoaded();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(5, data);
            // safeUnbox turns a null value into false.
            boolean value = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(optionsLayoutDirty != 0L) {
               dirty |= value ? 549755813888L : 274877906944L;
            }
            // Until getLoaded is true, the options layout is GONE.
            if(!value) {
               optionsLayoutVisibility = 8;
            } else {
               optionsLayoutVisibility = 0;
            }
         } else {
            optionsLayoutVisibility = 0;
         }
         if((dirty & 0xc40L) != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getBalanceText();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(6, data);
            if(data != null) {
               balance = (String)data.getValue();
            } else {
               balance = null;
            }
         } else {
            balance = null;
         }
         long optionsDirty = dirty & 0xc80L;
         if(optionsDirty != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getOptionLabels();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(7, data);
            List options;
            if(data != null) {
               options = (List)data.getValue();
            } else {
               options = null;
            }
            // getFromList returns null for an index beyond the list. For example, a list of three
            // labels leaves option4 and option5 null.
            if(options != null) {
               option5 = (String)ViewDataBinding.getFromList(options, 4);
               option2 = (String)ViewDataBinding.getFromList(options, 1);
               option3 = (String)ViewDataBinding.getFromList(options, 2);
               option1 = (String)ViewDataBinding.getFromList(options, 0);
               option4 = (String)ViewDataBinding.getFromList(options, 3);
            } else {
               option4 = null;
               option5 = null;
               option3 = null;
               option2 = null;
               option1 = null;
            }
            // For each label the Present and Empty flags are always opposites. The first label has
            // only an Empty flag, because button one's visibility is never bound.
            int option5Present;
            if(option5 != null) {
               option5Present = 1;
            } else {
               option5Present = 0;
            }
            if(option5 == null) {
               option5Empty = 1;
            } else {
               option5Empty = 0;
            }
            int option2Present;
            if(option2 != null) {
               option2Present = 1;
            } else {
               option2Present = 0;
            }
            if(option2 == null) {
               option2Empty = 1;
            } else {
               option2Empty = 0;
            }
            int option3Present;
            if(option3 != null) {
               option3Present = 1;
            } else {
               option3Present = 0;
            }
            if(option3 == null) {
               option3Empty = 1;
            } else {
               option3Empty = 0;
            }
            if(option1 == null) {
               option1Empty = 1;
            } else {
               option1Empty = 0;
            }
            int option4Present;
            if(option4 != null) {
               option4Present = 1;
            } else {
               option4Present = 0;
            }
            if(option4 == null) {
               option4Empty = 1;
            } else {
               option4Empty = 0;
            }
            if(optionsDirty != 0L) {
               dirty |= option5Present != 0 ? 131072L : 65536L;
            }
            if((dirty & 0xc80L) != 0L) {
               dirty |= option5Empty != 0 ? 33554432L : 16777216L;
            }
            if((dirty & 0xc80L) != 0L) {
               dirty |= option2Present != 0 ? 34359738368L : 17179869184L;
            }
            if((dirty & 0xc80L) != 0L) {
               dirty |= option2Empty != 0 ? 8192L : 4096L;
            }
            if((dirty & 0xc80L) != 0L) {
               dirty |= option3Present != 0 ? 8589934592L : 4294967296L;
            }
            if((dirty & 0xc80L) != 0L) {
               dirty |= option3Empty != 0 ? 524288L : 262144L;
            }
            if((dirty & 0xc80L) != 0L) {
               dirty |= option1Empty != 0 ? 536870912L : 268435456L;
            }
            if((dirty & 0xc80L) != 0L) {
               dirty |= option4Present != 0 ? 134217728L : 67108864L;
            }
            if((dirty & 0xc80L) != 0L) {
               dirty |= option4Empty != 0 ? 2199023255552L : 1099511627776L;
            }
            // A missing label makes its button INVISIBLE (4) rather than GONE, so the button keeps
            // its place in the row. With three labels, buttons four and five are invisible.
            if(option5Present != 0) {
               option5Visibility = 0;
            } else {
               option5Visibility = 4;
            }
            option2Visibility = option2Present != 0 ? 0 : 4;
            option3Visibility = option3Present != 0 ? 0 : 4;
            option4Visibility = option4Present != 0 ? 0 : 4;
         } else {
            option4 = null;
            option5 = null;
            option5Visibility = 0;
            option3 = null;
            option2 = null;
            option2Visibility = 0;
            option5Empty = 0;
            option4Empty = 0;
            option1 = null;
            option3Visibility = 0;
            option2Empty = 0;
            option4Visibility = 0;
            option3Empty = 0;
            option1Empty = 0;
         }
         long headerDirty = dirty & 0xd00L;
         if(headerDirty != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getLoading();
            } else {
               data = null;
            }
            // Starts as GONE and becomes VISIBLE only when getLoading is false, so loading hides
            // amountContainer.
            headerVisibility = 8;
            this.updateLiveDataRegistration(8, data);
            boolean value = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(headerDirty != 0L) {
               dirty |= value ? 8388608L : 4194304L;
            }
            if(!value) {
               headerVisibility = 0;
            }
         } else {
            headerVisibility = 0;
         }
         long messageDirty = dirty & 0xe00L;
         if(messageDirty != 0L) {
            LiveData data;
            if(model != null) {
               data = model.getAmountSelected();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(9, data);
            boolean value = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(messageDirty != 0L) {
               dirty |= value ? 2147483648L : 1073741824L;
            }
            // Until an amount is selected, both labels driven by this value are INVISIBLE rather
            // than GONE.
            if(!value) {
               messageVisibility = 4;
            } else {
               messageVisibility = 0;
            }
         } else {
            messageVisibility = 0;
         }
      } else {
         // Defaults for the case where no bit in 0xfff is set; no view write below uses them.
         option4Visibility = 0;
         option1Checked = false;
         headerVisibility = 0;
         option5Checked = false;
         option4Checked = false;
         option3Checked = false;
         option3Visibility = 0;
         optionsLayoutVisibility = 0;
         balance = null;
         option2Checked = false;
         option5Visibility = 0;
         option2Visibility = 0;
         message = null;
         option2 = null;
         option5 = null;
         option4 = null;
         option3 = null;
         depositContainerVisibility = 0;
         feature = null;
         option5Empty = 0;
         maintenanceVisibility = 0;
         option4Empty = 0;
         customAmountVisibility = 0;
         messageVisibility = 0;
         option2Empty = 0;
         option1 = null;
         option3Empty = 0;
         option1Empty = 0;
      }
      // Button texts are recomputed only together with the option labels, the model bit or the
      // invalidate bit.
      long optionTextsDirty = dirty & 0xc80L;
      String option5Text;
      String option1Text;
      String option4Text;
      String option3Text;
      if(optionTextsDirty != 0L) {
         // A missing label is replaced by the empty_string resource. option2 is reused here to
         // hold button two's final text.
         if(option2Empty != 0) {
            option2 = this.radioButtonTwo.getResources().getString(nl.delotto.lotto.R.string.empty_string);
         }
         option3Text = option3Empty != 0 ? this.radioButtonThree.getResources().getString(nl.delotto.lotto.R.string.empty_string) : option3;
         option5Text = option5Empty != 0 ? this.radioButtonFive.getResources().getString(nl.delotto.lotto.R.string.empty_string) : option5;
         option1Text = option1Empty != 0 ? this.radioButtonOne.getResources().getString(nl.delotto.lotto.R.string.empty_string) : option1;
         option4Text = option4Empty != 0 ? this.radioButtonFour.getResources().getString(nl.delotto.lotto.R.string.empty_string) : option4;
      } else {
         option3Text = null;
         option4Text = null;
         option1Text = null;
         option5Text = null;
         option2 = null;
      }
      // Checked states are written only when the selected index, the model or the invalidate bit
      // changed.
      if((dirty & 0xc08L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.radioButtonOne, option1Checked);
         CompoundButtonBindingAdapter.setChecked(this.radioButtonTwo, option2Checked);
         CompoundButtonBindingAdapter.setChecked(this.radioButtonThree, option3Checked);
         CompoundButtonBindingAdapter.setChecked(this.radioButtonFour, option4Checked);
         CompoundButtonBindingAdapter.setChecked(this.radioButtonFive, option5Checked);
      }
      if(optionTextsDirty != 0L) {
         // Button one gets text here, but its visibility is never set, so it keeps the visibility
         // from the layout.
         TextBindingAdapter.setText(this.radioButtonOne, option1Text);
         TextBindingAdapter.setText(this.radioButtonTwo, option2);
         this.radioButtonTwo.setVisibility(option2Visibility);
         TextBindingAdapter.setText(this.radioButtonThree, option3Text);
         this.radioButtonThree.setVisibility(option3Visibility);
         TextBindingAdapter.setText(this.radioButtonFour, option4Text);
         this.radioButtonFour.setVisibility(option4Visibility);
         TextBindingAdapter.setText(this.radioButtonFive, option5Text);
         this.radioButtonFive.setVisibility(option5Visibility);
      }
      if((dirty & 0xc20L) != 0L) {
         // Visibility from getLoaded.
         BindingAdapters.setVisibility(this.radioButtonContainer, optionsLayoutVisibility, 0);
      }
      if((dirty & 0xd00L) != 0L) {
         // Visibility from getLoading: GONE while loading.
         this.amountContainer.setVisibility(headerVisibility);
      }
      if((dirty & 0xc40L) != 0L) {
         // Shows the text from getBalanceText, slot 6.
         TextBindingAdapter.setText(this.amountLabel, balance);
      }
      if((dirty & 0xc10L) != 0L) {
         // Shows the text from getMessage, slot 4; its visibility comes from getAmountSelected
         // below.
         TextBindingAdapter.setText(this.currencyLabel, message);
      }
      if((dirty & 0xe00L) != 0L) {
         // currencyLabel and infoLabel always share the same visibility value.
         this.currencyLabel.setVisibility(messageVisibility);
         this.infoLabel.setVisibility(messageVisibility);
      }
      if((dirty & 0xc01L) != 0L) {
         // Visibility from getCanContinue.
         this.methodContainer.setVisibility(customAmountVisibility);
      }
      if((dirty & 0xc02L) != 0L) {
         BindingAdapters.setVisibility(this.maintenanceView, maintenanceVisibility, 0);
         // The feature is passed even when null, so the include always sees the latest value.
         this.maintenance.setFeature(feature);
      }
      if((dirty & 0xc00L) != 0L) {
         // Mask 0xc00 has no field bit, so the done layout gets the model only when it is replaced
         // or everything is invalidated.
         this.depositDone.setViewModel(model);
      }
      if((dirty & 0xc04L) != 0L) {
         this.depositContainer.setVisibility(depositContainerVisibility);
      }
      // The includes run after this pass has set their variables, so they show the new feature and
      // model in the same pass.
      executeBindingsOn(this.maintenance);
      executeBindingsOn(this.depositDone);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assignment, not OR, replaces every bit with 0x800. Every mask in executeBindings
         // contains 0x800, so the next pass recomputes all views.
         this.dirtyFlags = 2048L;
      }
      // The includes keep their own dirty bits, so they are invalidated too.
      this.maintenance.invalidateAll();
      this.depositDone.invalidateAll();
      // Schedules a pass of executeBindings instead of running one now.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the registration slot given to updateLiveDataRegistration. A true result
      // tells the base class that a rebind is needed.
      boolean changed = false;
      switch(localFieldId) {
      // Slot 0 (getCanContinue) is handled inline and sets bit 0x1 the same way the handlers set
      // theirs.
      case 0: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      }
      case 1: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         return this.onFeatureChanged(fieldId);
      }
      case 2: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         return this.onDepositVisibleChanged(fieldId);
      }
      case 3: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         return this.onRadioSelectionChanged(fieldId);
      }
      case 4: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         return this.onBalanceTextChanged(fieldId);
      }
      case 5: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         return this.onLoadingChanged(fieldId);
      }
      case 6: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         return this.onAvailableChanged(fieldId);
      }
      case 7: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         return this.onOptionsChanged(fieldId);
      }
      case 8: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         return this.onTitleVisibleChanged(fieldId);
      }
      case 9: {
         androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData)object;
         return this.onSecondaryChanged(fieldId);
      }
      default:
         // Unknown slots report no change.
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The includes get the same owner, because their LiveData registrations are observed only
      // through a lifecycle owner.
      super.setLifecycleOwner(owner);
      this.maintenance.setLifecycleOwner(owner);
      this.depositDone.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object model) {
      // variableId is ignored and true is always returned. null clears the model, and an object
      // that is not a DepositViewModel throws ClassCastException.
      this.setViewModel((DepositViewModel)(Object)model);
      return true;
   }

   @Override
   public final void setViewModel(DepositViewModel model) {
      // The model is stored before its bit is set, so the scheduled pass reads the new model.
      this.mViewModel = model;
      synchronized(this) {
         this.dirtyFlags |= 1024L;
      }
      this.notifyPropertyChanged(58);
      // Schedules executeBindings to apply the new model.
      this.requestRebind();
   }
}
