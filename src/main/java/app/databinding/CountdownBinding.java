/*
 * Binds four countdown text views (days, hours, minutes and seconds) to String LiveData on the
 * home view model. Each source has a bit in dirtyFlags. LiveData callbacks in onFieldChange and
 * setViewModel set these bits, requestRebind schedules executeBindings, and executeBindings
 * snapshots and clears them, re-registers observers and writes only the views whose bits are set.
 * The constructor calls invalidateAll, so the first pass reads every value. With a null model,
 * every text is set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class CountdownBinding extends HomeBinding3 {
   /**
    * Maps ids of views that carry no binding expression to their slot in the array mapBindings
    * returns. Slots 0 to 4 are the tagged views; containers, digits and labels take slots 5 to 16.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Bits: 1 minutes, 2 days, 4 hours, 8 seconds LiveData changed; 16 view model replaced; 32 full
    * invalidation. The field starts with all bits set until the constructor's invalidateAll
    * narrows it to 32.
    */
   public long dirtyFlags = -1L;
   public final TextView daysView;
   public final TextView hoursView;
   public final TextView minutesView;
   public final TextView secondsView;

   static {
      viewIdMap.put(R.id.days_container, 5);
      viewIdMap.put(R.id.days, 6);
      viewIdMap.put(R.id.days_txt, 7);
      viewIdMap.put(R.id.hours_container, 8);
      viewIdMap.put(R.id.hours, 9);
      viewIdMap.put(R.id.hours_txt, 10);
      viewIdMap.put(R.id.minutes_container, 11);
      viewIdMap.put(R.id.minutes, 12);
      viewIdMap.put(R.id.minutes_txt, 13);
      viewIdMap.put(R.id.seconds_container, 14);
      viewIdMap.put(R.id.seconds, 15);
      viewIdMap.put(R.id.seconds_txt, 16);
   }

   public CountdownBinding(DataBindingComponent bindingComponent, View root) {
      // 17 is the size of the bindings array: five tagged views plus the twelve ids in viewIdMap.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
   }

   private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      CardView daysCard = (CardView) bindings[6];
      ConstraintLayout daysContainer = (ConstraintLayout) bindings[5];
      TextView daysLabel = (TextView) bindings[7];
      CardView hoursCard = (CardView) bindings[9];
      ConstraintLayout hoursContainer = (ConstraintLayout) bindings[8];
      TextView hoursLabel = (TextView) bindings[10];
      CardView minutesCard = (CardView) bindings[12];
      ConstraintLayout minutesContainer = (ConstraintLayout) bindings[11];
      TextView minutesLabel = (TextView) bindings[13];
      CardView secondsCard = (CardView) bindings[15];
      ConstraintLayout secondsContainer = (ConstraintLayout) bindings[14];
      TextView secondsLabel = (TextView) bindings[16];
      ((LinearLayout) bindings[0]).setTag(null);
      // Clearing each tag removes the placeholder tag used to locate the view during mapping.
      this.secondsView = (TextView) bindings[1];
      this.secondsView.setTag(null);
      this.minutesView = (TextView) bindings[2];
      this.minutesView.setTag(null);
      this.hoursView = (TextView) bindings[3];
      this.hoursView.setTag(null);
      this.daysView = (TextView) bindings[4];
      this.daysView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Reached from onFieldChange for slot 1. A LiveData change arrives with fieldId 0, which marks
    * days dirty and reports a change; any other id leaves the flags alone and returns false.
    */
   public final boolean onChangeDaysLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Same pattern for slot 2, setting the hours bit 4.
    */
   public final boolean onChangeHoursLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Same pattern for slot 3, setting the seconds bit 8.
    */
   public final boolean onChangeSecondsLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Taking and clearing the flags inside the lock means a change that arrives while views
         // are updated sets fresh bits and schedules another pass rather than being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HomeViewModel model = super.viewModel;
      String minutes;
      String days;
      String hours;
      String seconds;
      // Each mask joins one LiveData bit with 16 and 32, so a new model or a full invalidation
      // refreshes everything: 49 = 32|16|1 for minutes, 50 for days, 52 for hours, 56 for seconds
      // and 63 for any. Example: only the days LiveData fires, so dirty is 2. Then 2 & 49 is 0, so
      // minutes is skipped, and 2 & 50 is 2, so days is re-read and written.
      if ((dirty & 63L) != 0L) {
         if ((dirty & 49L) != 0L) {
            LiveData minutesData;
            if (model != null) {
               minutesData = model.countdownMinutes;
            } else {
               minutesData = null;
            }

            // Moves the slot 0 observer onto the current model's LiveData and drops the one from a
            // previous model; passing null only unregisters.
            this.updateLiveDataRegistration(0, minutesData);
            if (minutesData != null) {
               minutes = (String) minutesData.getValue();
            } else {
               minutes = null;
            }
         } else {
            minutes = null;
         }

         if ((dirty & 50L) != 0L) {
            LiveData daysData;
            if (model != null) {
               daysData = model.countdownDays;
            } else {
               daysData = null;
            }

            this.updateLiveDataRegistration(1, daysData);
            if (daysData != null) {
               days = (String) daysData.getValue();
            } else {
               days = null;
            }
         } else {
            days = null;
         }

         if ((dirty & 52L) != 0L) {
            LiveData hoursData;
            if (model != null) {
               hoursData = model.countdownHours;
            } else {
               hoursData = null;
            }

            this.updateLiveDataRegistration(2, hoursData);
            if (hoursData != null) {
               hours = (String) hoursData.getValue();
            } else {
               hours = null;
            }
         } else {
            hours = null;
         }

         if ((dirty & 56L) != 0L) {
            LiveData secondsData;
            if (model != null) {
               secondsData = model.countdownSeconds;
            } else {
               secondsData = null;
            }

            this.updateLiveDataRegistration(3, secondsData);
            if (secondsData != null) {
               seconds = (String) secondsData.getValue();
            } else {
               seconds = null;
            }
         } else {
            seconds = null;
         }
      } else {
         minutes = null;
         days = null;
         hours = null;
         seconds = null;
      }

      if ((dirty & 56L) != 0L) {
         TextBindingAdapter.setText(this.secondsView, seconds);
      }

      if ((dirty & 49L) != 0L) {
         TextBindingAdapter.setText(this.minutesView, minutes);
      }

      if ((dirty & 52L) != 0L) {
         TextBindingAdapter.setText(this.hoursView, hours);
      }

      if ((dirty & 50L) != 0L) {
         TextBindingAdapter.setText(this.daysView, days);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning rather than OR-ing is enough, because bit 32 is in every mask.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   /**
    * Routes a callback by local slot: 0 minutes, 1 days, 2 hours, 3 seconds, matching the
    * updateLiveDataRegistration indices in executeBindings. Unknown slots return false and request
    * no rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               LiveData secondsData = (LiveData) object;
               return this.onChangeSecondsLiveData(fieldId);
            }
            LiveData hoursData = (LiveData) object;
            return this.onChangeHoursLiveData(fieldId);
         }
         LiveData daysData = (LiveData) object;
         return this.onChangeDaysLiveData(fieldId);
      }
      LiveData minutesData = (LiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object model) {
      // 58 is the only variable id accepted; any other id is ignored and returns false.
      if (variableId == 58) {
         this.setViewModel((HomeViewModel) model);
         return true;
      }
      return false;
   }

   @Override
   public final void setViewModel(HomeViewModel model) {
      super.viewModel = model;
      synchronized (this) {
         // Bit 16 is in every mask, so the next pass re-reads and re-registers all four LiveData
         // from the new model.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(58);
      this.requestRebind();
   }
}
