/*
 * Abstract binding base for a profile screen. It has a title, a save button, a header and toolbar,
 * and fifteen row sections, each an included layout held as its own nested binding. It keeps two
 * independent view models, one for age verification and one for the profile. Each has an abstract
 * setter and a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class SettingsVerifyAgeProfileBinding extends ViewDataBinding {
    public SettingsVerifyAgeProfileBinding(Object _bindingComponent, View _root
            , TextView titleText, AppCompatButton saveButton, HeaderBinding headerSection,
             ToolbarBinding toolbar, ThreeTextBinding rowOne, ThreeTextBinding rowTwo,
             ThreeTextBinding rowThree, SettingRowIconBinding rowFourIcon, ThreeTextBinding rowFour,
             ThreeTextBinding rowFive, ThreeTextBinding rowSix, ThreeTextBinding rowSeven, ThreeTextBinding rowEight,
             ThreeTextBinding rowNine, ThreeTextBinding rowTen, ThreeTextBinding rowEleven, ThreeTextBinding rowTwelve,
             ThreeTextBinding rowThirteen, ThreeTextBinding rowFourteen) {
        // 34 local observable field slots are reserved for a subclass to register observed values
        // by index.
        super(_bindingComponent, _root, 34);
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.headerSection = headerSection;
        this.toolbar = toolbar;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        // rowFourIcon uses a different row binding type from the fourteen ThreeTextBinding rows
        // and comes between rowThree and rowFour in the constructor order.
        this.rowFourIcon = rowFourIcon;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
        this.rowTwelve = rowTwelve;
        this.rowThirteen = rowThirteen;
        this.rowFourteen = rowFourteen;
    }
    public final TextView titleText;
    public final AppCompatButton saveButton;
    public final HeaderBinding headerSection;
    public final ToolbarBinding toolbar;
    public SettingsVerifyAgeViewModel mVerifyAgeViewModel;
    public final ThreeTextBinding rowOne;
    public final ThreeTextBinding rowTwo;
    public final ThreeTextBinding rowThree;
    public final SettingRowIconBinding rowFourIcon;
    public final ThreeTextBinding rowFour;
    public final ThreeTextBinding rowFive;
    public final ThreeTextBinding rowSix;
    public final ThreeTextBinding rowSeven;
    public final ThreeTextBinding rowEight;
    public final ThreeTextBinding rowNine;
    public final ThreeTextBinding rowTen;
    public final ThreeTextBinding rowEleven;
    public final ThreeTextBinding rowTwelve;
    public final ThreeTextBinding rowThirteen;
    public final ThreeTextBinding rowFourteen;
    public ProfileViewModel mProfileViewModel;

    public abstract void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel);

    public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

    public SettingsVerifyAgeViewModel getVerifyAgeViewModel() {
        // Returns null until the age verification model field has been assigned.
        return mVerifyAgeViewModel;
    }

    public ProfileViewModel getProfileViewModel() {
        // Returns null until the profile model field has been assigned; it does not depend on the
        // age verification model.
        return mProfileViewModel;
    }
}
