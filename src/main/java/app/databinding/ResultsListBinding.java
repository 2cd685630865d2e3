package app.databinding;

import nl.delotto.lotto.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ticket.result.CodesViewModel;

/**
 * The type Results list binding.
 */
public abstract class ResultsListBinding extends ViewDataBinding {

    /**
     * The Default value.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The View model.
     */
    public CodesViewModel viewModel;
    /**
     * The First list.
     */
    public final RecyclerView firstList;
    /**
     * The First title.
     */
    public final TextView firstTitle;
    /**
     * The Second list.
     */
    public final RecyclerView secondList;
    /**
     * The Second title.
     */
    public final TextView secondTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Instantiates a new Results list binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param firstList         the first list
     * @param firstTitle        the first title
     * @param secondList        the second list
     * @param secondTitle       the second title
     */
    public ResultsListBinding(Object _bindingComponent, View _root,
                              RecyclerView firstList, TextView firstTitle, RecyclerView secondList, TextView secondTitle) {
        // With 0 local field slots no observable can be registered here. A new CodesViewModel
        // takes effect through setViewModel, and the two lists and their titles are fixed at
        // construction.
        super(_bindingComponent, _root, 0);
        this.firstList = firstList;
        this.firstTitle = firstTitle;
        this.secondList = secondList;
        this.secondTitle = secondTitle;
    }

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    public abstract void setViewModel(CodesViewModel viewModel);

    public static ResultsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_raffle_codes, root, attachToRoot, null);
    }
}
