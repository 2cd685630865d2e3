/*
 * Drives the retail code detail screen from LiveData on PlayNorreTiaDetailViewModel: code and date
 * texts, ticket and cost texts, a code input, QR and share views and a ticket list, plus an
 * included toolbar whose title and pending state are handled together with this binding. Seven
 * view model LiveData take local field ids 0 to 6 and the toolbar takes 7; onFieldChange maps each
 * id to one dirty bit, setViewModel sets 256 and invalidateAll sets 512. executeBindings reads the
 * bits, re-registers and reads the affected LiveData, writes the matching views and then flushes
 * the toolbar binding. Clicks from three IndexedClickListener instances reach onClicked, where a
 * change to loading feeds into the next pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.session.AnalyticsService;
import app.binding.click.IndexedClickListener;
import app.lotto.extensions.KeyboardExtensionsKt;
import nl.delotto.lotto.R;
import app.retail.play.SaveNorreTiaContinuation;
import adapters.BindingAdapters;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailViewModel;

/**
 * Binds the retail code detail screen to PlayNorreTiaDetailViewModel, with the toolbar as an
 * included binding. Click callbacks are told apart by id: 1 is show tickets, 2 is the QR code and
 * 3 is save.
 */
public final class PlayNorreTiaDetailBinding2 extends PlayNorreTiaDetailBinding implements IndexedClickListener.ClickHandler {
    /**
     * Id 3; attached to shareButton on a full rebind.
     */
    public final IndexedClickListener mEditCallback;
    /**
     * Id 2; attached to shareIcon.
     */
    public final IndexedClickListener mQrCallback;
    /**
     * Id 1; attached to badgeIcon.
     */
    public final IndexedClickListener mShowTicketsCallback;
    /**
     * Bits 1 to 64 follow local fields 0 to 6, 128 is the toolbar, 256 a new view model and 512 a
     * full rebind.
     */
    public long mDirtyFlags = -1;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includes;
        // The three arrays are parallel: the layout name, target slot and layout resource of each
        // include in the root, which is slot 0.
        includes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{14}, new int[]{R.layout.include_toolbar_wrapped});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no binding expression get slots 15 to 24; with the toolbar in slot
        // 14, mapBindings fills 25 slots in all.
        sparseIntArray.put(R.id.nested_scroll, 15);
        sparseIntArray.put(R.id.content_container, 16);
        sparseIntArray.put(R.id.title_container, 17);
        sparseIntArray.put(R.id.qr_container, 18);
        sparseIntArray.put(R.id.your_retail_code_text, 19);
        sparseIntArray.put(R.id.qr_retail_code, 20);
        sparseIntArray.put(R.id.scan_at_store_text, 21);
        sparseIntArray.put(R.id.tickets_container, 22);
        sparseIntArray.put(R.id.show_tickets_caret, 23);
        sparseIntArray.put(R.id.total_tickets, 24);
    }

    public PlayNorreTiaDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PlayNorreTiaDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 holds the toolbar binding built from the include, and slot 0 is the root
        // ConstraintLayout.
        super(
                bindingComponent,
                root,
                (AppCompatButton) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (ToolbarBinding6) bindings[14],
                (EditText) bindings[1],
                (NestedScrollView) bindings[15],
                (ImageView) bindings[20],
                (ImageView) bindings[5],
                (ImageView) bindings[23],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (RecyclerView) bindings[8],
                (TextView) bindings[4],
                (ImageView) bindings[3],
                (View) bindings[2],
                (TextView) bindings[9]
        );
        this.shareButton.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        // Registers this binding as the container of the included toolbar binding.
        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.codeInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shareIcon.setTag(null);
        this.container.setTag(null);
        this.headerText.setTag(null);
        this.codeList.setTag(null);
        this.emptyText.setTag(null);
        this.badgeIcon.setTag(null);
        this.divider.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        this.mQrCallback = new IndexedClickListener(this, 2);
        this.mShowTicketsCallback = new IndexedClickListener(this, 1);
        this.mEditCallback = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or if the included toolbar has changes not yet
        // flushed.
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit. The toolbar is invalidated as well, and
            // its rebind runs through executeBindingsOn at the end of each pass.
            this.mDirtyFlags = 512;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        // Each case matches one index passed to updateLiveDataRegistration, and only sourceId 0
        // marks a field dirty. Index 3 (cost per draw in executeBindings) sets bit 8 and index 6
        // (error flag) sets bit 64, whatever the handler names say.
        switch (localFieldId) {
            case 0:
                if (sourceId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeModelDrawCount(sourceId);
            case 2:
                return onChangeModelLoading(sourceId);
            case 3:
                return onChangeModelCodeText(sourceId);
            case 4:
                return onChangeModelSubtitle(sourceId);
            case 5:
                return onChangeModelTitle(sourceId);
            case 6:
                return onChangeModelVisibility(sourceId);
            case 7:
                return onChangeToolbar(sourceId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar's LiveData observed under the same lifecycle as this
        // binding.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any argument that is neither a PlayNorreTiaDetailViewModel nor null fails this cast with a
     * ClassCastException. The method always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setViewModel((PlayNorreTiaDetailViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setViewModel(PlayNorreTiaDetailViewModel viewModel) {
        // Clicks read this field directly, so they use the new view model even before the next
        // rebind.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 256 is in every view mask from 768 to 832, so a new view model re-registers and
            // rereads all of its LiveData.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelDrawCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelCodeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClicked(View view, int id) {
        // Id 1 tracks an interaction and sets loading to true; in the next pass the loading block
        // shows and focuses codeInput, opens the keyboard and disables shareButton. A null view
        // model makes every branch a no-op, and ids other than 1 to 3 are ignored.
        if (id == 1) {
            PlayNorreTiaDetailViewModel playNorreTiaDetailViewModel = this.mViewModel;
            if (playNorreTiaDetailViewModel != null) {
                Context context = getRoot().getContext();
                String string = context.getString(R.string.content_description_edit_retail_code_title);
                playNorreTiaDetailViewModel.trackInteraction(new AnalyticsService.LoginButtonClicked(2, string));
                // This write switches the screen into input mode through the loading observer
                // registered in executeBindings.
                playNorreTiaDetailViewModel.getLoading().setValue(true);
            }
        } else if (id != 2) {
            if (id == 3) {
                PlayNorreTiaDetailViewModel playNorreTiaDetailViewModel2 = this.mViewModel;
                if (playNorreTiaDetailViewModel2 != null) {
                    Context context = getRoot().getContext();
                    // The tutorial event fires and the interaction is tracked before the save
                    // starts, and the save coroutine runs on the main dispatcher in a scope
                    // created for this click.
                    playNorreTiaDetailViewModel2.getHideTutorial().setValue(null);
                    String string = context.getString(R.string.save_retail_code);
                    playNorreTiaDetailViewModel2.trackInteraction(new AnalyticsService.LoginButtonClicked(1, string));
                    // Saves the retail code in a coroutine.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, c) -> new SaveNorreTiaContinuation(playNorreTiaDetailViewModel2).run(c));
                }
            }
        } else {
            PlayNorreTiaDetailViewModel playNorreTiaDetailViewModel3 = this.mViewModel;
            if (playNorreTiaDetailViewModel3 != null) {
                // The expanded QR opens only when the code LiveData exists and holds a non-blank
                // string; the title in the pair may still be null.
                LiveData<String> pbCode = playNorreTiaDetailViewModel3.getNorreTia();
                if (pbCode != null) {
                    String code = pbCode.getValue();
                    if (code != null && !kotlin.text.StringsKt.isBlank(code)) {
                        String title = playNorreTiaDetailViewModel3.getTitle().getValue();
                        playNorreTiaDetailViewModel3.getOpenExpandedQr().setValue(new kotlin.Pair<>(title, code));
                    }
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        int i;
        String str2;
        String str3;
        String str4;
        String str5;
        boolean z;
        String str6;
        int i2;
        int i3;
        int i4;
        LiveData<Boolean> liveData;
        int i5;
        int i6;
        boolean z2;
        long j;
        LiveData<String> liveData2;
        LiveData<Integer> liveData3;
        LiveData<Integer> liveData4;
        // Reading and clearing under one lock keeps bits set during this pass pending for the next
        // one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayNorreTiaDetailViewModel playNorreTiaDetailViewModel = this.mViewModel;
        // 895 is 512 + 256 plus bits 1 to 64. Bit 128 is not in it, so a toolbar change alone
        // writes no view here and is handled only by executeBindingsOn.
        if ((j & 895) != 0) {
            if ((j & 769) != 0) {
                if (playNorreTiaDetailViewModel != null) {
                    liveData4 = playNorreTiaDetailViewModel.getNumberOfLotsPerDraw();
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(0, liveData4);
                Integer d = liveData4 != null ? liveData4.getValue() : null;
                // The count is both the plural quantity and the format argument, and a missing
                // view model or value unboxes to 0. Example: a value of 3 selects the plural form
                // for 3 and substitutes 3.
                str = this.headerText.getResources().getQuantityString(R.plurals.NorreTia_Overview_Tickets_COPY, ViewDataBinding.safeUnbox(d), ViewDataBinding.safeUnbox(d));
            } else {
                str = null;
            }
            if ((j & 770) != 0) {
                if (playNorreTiaDetailViewModel != null) {
                    liveData3 = playNorreTiaDetailViewModel.getNumberOfDraws();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(1, liveData3);
                Integer d2 = liveData3 != null ? liveData3.getValue() : null;
                // The same draw count drives the plural on codeText and the format argument on
                // dateText.
                i = ViewDataBinding.safeUnbox(d2);
                str2 = this.codeText.getResources().getQuantityString(R.plurals.NorreTia_Overview_Draws_COPY, i, i);
                str3 = this.dateText.getResources().getString(R.string.play_overview_draw_count_multiplier, i);
            } else {
                i = 0;
                str2 = null;
                str3 = null;
            }
            if ((j & 772) != 0) {
                if (playNorreTiaDetailViewModel != null) {
                    liveData = playNorreTiaDetailViewModel.getLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                // Loading true gives codeInput VISIBLE (0), a disabled shareButton and GONE (8)
                // for emptyText, badgeIcon and divider; false gives codeInput INVISIBLE (4), an
                // enabled button and the three views VISIBLE. Missing data unboxes to false.
                boolean P = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((j & 772) != 0) {
                    if (P) {
                        j |= 2048;
                        i5 = 131072;
                    } else {
                        j |= 1024;
                        i5 = 65536;
                    }
                    j |= (long) i5;
                }
                if (P) {
                    i6 = 0;
                } else {
                    i6 = 4;
                }
                z2 = !P;
                if (P) {
                    i4 = 8;
                } else {
                    i4 = 0;
                }
            } else {
                i4 = 0;
                i6 = 0;
                z2 = false;
            }
            if ((j & 776) != 0) {
                if (playNorreTiaDetailViewModel != null) {
                    liveData2 = playNorreTiaDetailViewModel.getCostPerDraw();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(3, liveData2);
                if (liveData2 != null) {
                    str4 = liveData2.getValue();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((j & 784) != 0) {
                LiveData<String> liveData5 = playNorreTiaDetailViewModel != null ? playNorreTiaDetailViewModel.getCostTotal() : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    str5 = liveData5.getValue();
                } else {
                    str5 = null;
                }
            } else {
                str5 = null;
            }
            if ((j & 800) != 0) {
                LiveData<String> liveData6 = playNorreTiaDetailViewModel != null ? playNorreTiaDetailViewModel.getTitle() : null;
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    str6 = liveData6.getValue();
                } else {
                    str6 = null;
                }
            } else {
                str6 = null;
            }
            if ((j & 832) != 0) {
                LiveData<Boolean> liveData7 = playNorreTiaDetailViewModel != null ? playNorreTiaDetailViewModel.getErrorNorreTia() : null;
                updateLiveDataRegistration(6, liveData7);
                // The share icon is visible only while the error flag holds true; otherwise it is
                // GONE.
                boolean P2 = ViewDataBinding.safeUnbox(liveData7 != null ? liveData7.getValue() : null);
                if ((j & 832) != 0) {
                    if (P2) {
                        j |= 32768;
                    } else {
                        j |= 16384;
                    }
                }
                if (P2) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
            } else {
                i3 = 0;
            }
            if ((j & 768) != 0) {
                if (playNorreTiaDetailViewModel != null) {
                    // isExpanding is a plain getter, not LiveData, so it is reread only on a new
                    // view model or a full rebind (mask 768) and never on a change of its own.
                    z = playNorreTiaDetailViewModel.isExpanding();
                } else {
                    z = false;
                }
                if ((j & 768) != 0) {
                    if (z) {
                        j |= 8192;
                    } else {
                        j |= 4096;
                    }
                }
                if (z) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
            } else {
                i2 = 0;
            }
        } else {
            // Nothing is dirty, so these defaults are never written; every view update below is
            // gated by a bit.
            i4 = 0;
            i = 0;
            str6 = null;
            str3 = null;
            str = null;
            str2 = null;
            str5 = null;
            i6 = 0;
            i3 = 0;
            str4 = null;
            i2 = 0;
            z2 = false;
        }
        if ((j & 772) != 0) {
            this.shareButton.setEnabled(z2);
            EditText editText = this.codeInput;
            editText.setVisibility(i6);
            // Focus and the keyboard follow every pass where the loading bit is set and loading is
            // true, a full rebind included.
            if (i6 == 0) {
                editText.requestFocus();
                KeyboardExtensionsKt.showKeyboard(editText);
            }
            this.emptyText.setVisibility(i4);
            this.badgeIcon.setVisibility(i4);
            this.divider.setVisibility(i4);
        }
        if ((j & 512) != 0) {
            // The listeners, the toolbar title and the container's click action label are set only
            // on a full rebind; the listeners read the view model when a click happens.
            this.shareButton.setOnClickListener(this.mEditCallback);
            this.includedLayout.setTitle(getRoot().getResources().getString(R.string.retail_code_title));
            this.shareIcon.setOnClickListener(this.mQrCallback);
            View container = this.container;
            BindingAdapters.setClickActionLabel(container,
                    container.getResources().getString(R.string.content_description_retail_code_tickets_overview_action_show));
            this.badgeIcon.setOnClickListener(this.mShowTicketsCallback);
        }
        if ((j & 770) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, str3);
        }
        if ((j & 784) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, str5);
        }
        if ((j & 800) != 0) {
            // The title fills both the code input and emptyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, str6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, str6);
        }
        if ((j & 832) != 0) {
            this.shareIcon.setVisibility(i3);
        }
        if ((j & 769) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, str);
        }
        if ((j & 768) != 0) {
            // i2 is 0 when the view model reports expanding and 8 otherwise.
            BindingAdapters.setVisibility(this.codeList, i2, 0);
        }
        if ((j & 776) != 0) {
            // footerText shows the value registered under field 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, str4);
        }
        // Runs last, so the toolbar flushes after its title has been set in this pass.
        executeBindingsOn(this.includedLayout);
    }
}
