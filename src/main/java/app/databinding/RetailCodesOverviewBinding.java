package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.retail.RetailCodesOverviewViewModel;

/**
 * header is a nested HeaderBinding, not a view. The constructor takes it between closeButton and
 * codesList, so argument order differs from field order. The model arrives through
 * setOverviewModel.
 */
public abstract class RetailCodesOverviewBinding extends ViewDataBinding {

   public final AppCompatButton btnPlay;
   public final RecyclerView codesList;
   public final HeaderBinding header;
   public RetailCodesOverviewViewModel viewModel;


   public RetailCodesOverviewBinding(Object bindingComponent, View root, AppCompatButton btnPlay, HeaderBinding header, RecyclerView codesList) {
      super(bindingComponent, root, 3);
      this.btnPlay = btnPlay;
      this.header = header;
      this.codesList = codesList;
   }

   public abstract void setOverviewModel(RetailCodesOverviewViewModel viewModel);
}
