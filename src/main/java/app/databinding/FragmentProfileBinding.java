/*
 * Binds the profile screen by mapping a toolbar include, a header include, a button-section
 * include and thirteen detail-row includes from the inflated layout, then gathering the rows into
 * one array. Each pass fills every row with a label from a string array and a value from the view
 * model's PersonalDetails. The details LiveData is observed as local field 0, so a new value marks
 * the binding dirty and schedules another pass. One boolean flag covers all of this; there are no
 * per-field bits, so every pass rebinds every row and every include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import nl.jalsatra.android.core.openapi.player.models.PersonalDetails;
import nl.delotto.lotto.R;
import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Binding of fragment_profile: maps its views into the fields of SettingsVerifyAgeProfileBinding.
 */
public class FragmentProfileBinding extends SettingsVerifyAgeProfileBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots in all: slot 0 is the root and slot 19 is the container that holds
        // the profile includes, and the constructor clears the tags of both.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        String[] names = new String[15];
        int[] slots = new int[15];
        int[] layouts = new int[15];
        names[0] = "include_profile_header";
        slots[0] = 4;
        layouts[0] = R.layout.include_profile_header;
        // Slots 6 to 18 go to the thirteen section includes (i = 1 gives slot 6, i = 13 gives slot
        // 18), which leaves slot 4 for the header include and slot 5 for the button section.
        for (int i = 1; i <= 13; i++) {
            names[i] = "include_profile_section";
            slots[i] = 5 + i;
            layouts[i] = R.layout.include_profile_section;
        }
        names[14] = "include_profile_button_section";
        slots[14] = 5;
        layouts[14] = R.layout.include_profile_button_section;
        sIncludes.setIncludes(19, names, slots, layouts);
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in slots 1 and 2, after the root and before the include slots.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.save_button, 2);
    }
    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatButton) bindings[2], (HeaderBinding) bindings[3], (ToolbarBinding) bindings[4],
                (ThreeTextBinding) bindings[6], (ThreeTextBinding) bindings[7], (ThreeTextBinding) bindings[8],
                (SettingRowIconBinding) bindings[5], (ThreeTextBinding) bindings[9], (ThreeTextBinding) bindings[10], (ThreeTextBinding) bindings[11],
                (ThreeTextBinding) bindings[12], (ThreeTextBinding) bindings[13], (ThreeTextBinding) bindings[14], (ThreeTextBinding) bindings[15],
                (ThreeTextBinding) bindings[16], (ThreeTextBinding) bindings[17], (ThreeTextBinding) bindings[18], null);
        setContainedBinding(this.headerSection);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.rowFourIcon);
        // The array order must match the label array and the values built in executeBindings,
        // because index i pairs a row with both.
        this.rows = new ThreeTextBinding[]{rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven, rowEight, rowNine, rowTen,
                rowEleven, rowTwelve, rowThirteen};
        for (ThreeTextBinding row : rows) {
            setContainedBinding(row);
        }
        ((View) bindings[0]).setTag(null);
        ((View) bindings[19]).setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The detail rows in the order of the profile's details. */
    private final ThreeTextBinding[] rows;

    private boolean mDirty = true;

    /**
     * The view model is only stored and no rebind is requested, because executeBindings never
     * reads it.
     */
    @Override
    public void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel) {
        this.mVerifyAgeViewModel = verifyAgeViewModel;
    }

    @Override
    public void setProfileViewModel(ProfileViewModel profileViewModel) {
        this.mProfileViewModel = profileViewModel;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // With no view model, detailsData is null, the registration call clears any earlier
        // observer in slot 0, and every row gets a null value.
        LiveData<PersonalDetails> detailsData = mProfileViewModel != null ? mProfileViewModel.getPersonalDetails() : null;
        updateLiveDataRegistration(0, detailsData);
        PersonalDetails details = detailsData != null ? detailsData.getValue() : null;
        // The resource array must hold at least thirteen entries, one per row, or labels[i]
        // throws.
        String[] labels = getRoot().getResources().getStringArray(R.array.profile_detail_labels);
        // Null details give thirteen nulls, which clears every value text while the labels stay.
        String[] values = details == null ? new String[rows.length] : new String[]{details.getFirstName(), details.getMiddleName(),
                details.getLastName(), details.getDateOfBirth(), details.getGender(), details.getEmail(), details.getPhoneNumber(),
                details.getStreet(), details.getHouseNumber(), details.getHouseNumberAddition(), details.getPostalCode(),
                details.getCity(), details.getCountry()};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setFirstText(labels[i]);
            rows[i].setSecondText(values[i]);
            // Each row is executed right away, so its texts show in this same pass instead of a
            // later frame.
            executeBindingsOn(rows[i]);
        }
        // The header title comes from resources on every pass, before the header is executed
        // below.
        headerSection.setTitle(getRoot().getResources().getString(R.string.profile_title));
        executeBindingsOn(headerSection);
        executeBindingsOn(toolbar);
        executeBindingsOn(rowFourIcon);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding's own flag is set or the header, toolbar or button-section
        // include still has work.
        return mDirty || headerSection.hasPendingBindings() || toolbar.hasPendingBindings() || rowFourIcon.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Called from the constructor, so the first frame binds everything.
        mDirty = true;
        headerSection.invalidateAll();
        toolbar.invalidateAll();
        rowFourIcon.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on a registered field, here only the details LiveData, sets the flag, and
        // returning true makes the framework schedule a pass.
        mDirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; the view models reach this binding only through the typed
        // setters.
        return false;
    }
}
