/*
 * Concrete binding for the carousel frame when its layout inflates to several root views: it maps
 * six views from them, wires them into the base fields and tags every root with itself. It binds
 * no variables and observes nothing, so invalidateAll only raises a single dirty bit and
 * executeBindings just clears it without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.tickets.overview.CarouselRecyclerview;

public final class CarouselBinding2 extends CarouselBaseBinding {

    public long dirtyFlags = -1L;


    public CarouselBinding2(DataBindingComponent fVar, View[] viewArr) {
        this(fVar, viewArr, ViewDataBinding.mapBindings(fVar, viewArr, 6, null, null));
    }

    private CarouselBinding2(DataBindingComponent fVar, View[] viewArr, Object[] bindings) {
        // Binding slots are passed out of index order: slot 1 is the carousel, 2 the divider, 3
        // the title, and 4 and 5 the overlays.
        super(fVar, viewArr[0], (CardView) bindings[0], (View) bindings[2], (TextView) bindings[3], (CarouselRecyclerview) bindings[1], (View) bindings[4], (View) bindings[5]);
        cardView.setTag(null);
        divider.setTag(null);
        titleView.setTag(null);
        carousel.setTag(null);
        primaryOverlay.setTag(null);
        secondaryOverlay.setTag(null);
        // Every root view gets the dataBinding tag, so a lookup from any of them finds this
        // binding.
        for (View root : viewArr) {
            root.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int i, final Object obj, final int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // Accepts any variable but stores nothing, since this layout binds no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
