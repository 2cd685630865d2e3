/*
 * Abstract data-binding holder that pairs a GameInfoLottoXlDetailViewModel with an action button,
 * two texts and a closing link text, leaving the binding itself to the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.detail.xl.GameInfoLottoXlDetailViewModel;

public abstract class GameInfoLottoXlDetailBinding extends ViewDataBinding {

    public GameInfoLottoXlDetailViewModel gameInfoLottoXlDetailViewModel;

    public final AppCompatButton actionButton;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView linkClose;

    public GameInfoLottoXlDetailBinding(Object obj, View view, AppCompatButton appCompatButton, TextView textView, TextView textView2, TextView linkClose) {
        // With zero observable field slots, nothing here is registered for change callbacks
        // through the base class.
        super(obj, view, 0);
        this.actionButton = appCompatButton;
        this.firstText = textView;
        this.secondText = textView2;
        this.linkClose = linkClose;
    }

    public abstract void setGameInfoLottoXlDetailViewModel(GameInfoLottoXlDetailViewModel gameInfoLottoXlDetailViewModel);
}
