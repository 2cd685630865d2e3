/*
 * Abstract binding holder for a layout of four card views and four binding-typed fields, with a
 * subclass-supplied setGameInfoModel. getGameInfoModel returns mGameInfoModel as last assigned, or
 * null before any assignment.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

public abstract class GameInfoBinding extends ViewDataBinding {

  public final CardView firstCard;

  public final ToggleButtonBinding firstBinding;

  public final HeaderBinding secondBinding;

  public final CardView secondCard;

  public final ToggleBinding thirdBinding;

  public final CardView thirdCard;

  public final CardView fourthCard;

  public final BooleanTextBinding fourthBinding;

  public GameInfoOverviewViewModel mGameInfoModel;

  public GameInfoBinding(Object _bindingComponent, View _root,
      CardView firstCard, ToggleButtonBinding firstBinding, HeaderBinding secondBinding,
      CardView secondCard, ToggleBinding thirdBinding, CardView thirdCard, CardView fourthCard,
      BooleanTextBinding fourthBinding) {
    // Four observed local field slots are reserved. The cards share one type and are matched only
    // by position, so swapping two of them compiles but binds the wrong card.
    super(_bindingComponent, _root, 4);
    this.firstCard = firstCard;
    this.firstBinding = firstBinding;
    this.secondBinding = secondBinding;
    this.secondCard = secondCard;
    this.thirdBinding = thirdBinding;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fourthBinding = fourthBinding;
  }

  public abstract void setGameInfoModel(GameInfoOverviewViewModel gameInfoModel);

  public GameInfoOverviewViewModel getGameInfoModel() {
    return mGameInfoModel;
  }
}
