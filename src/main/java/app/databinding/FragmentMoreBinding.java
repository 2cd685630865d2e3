/*
 * Binds the more screen: one toolbar include and twelve include_more_section rows that are mapped
 * from one layout. On its first executeBindings it reads the toolbar title and the row titles from
 * resources and hands them to the includes. After that, each pass only runs the includes' own
 * pending bindings. The mTitlesBound flag sets titles once per binding instance, and
 * invalidateAll, hasPendingBindings and executeBindings each walk all thirteen includes.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.user.account.more.MoreViewModel;

/**
 * Binding of fragment_more: maps its toolbar and its row includes (the app version row and the
 * tappable rows), and holds the more screen's view model.
 */
public class FragmentMoreBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    static {
        // Slot 0 (the root) holds the toolbar at index 2; slot 1 (the scrolled list) holds the rows
        // at indices 3 to 14, in layout order.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sIncludes.setIncludes(1, new String[]{"include_more_section", "include_more_section", "include_more_section", "include_more_section", "include_more_section", "include_more_section", "include_more_section", "include_more_section", "include_more_section", "include_more_section", "include_more_section", "include_more_section"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section, R.layout.include_more_section});
    }

    public final HeaderBinding header;

    public final IncludeMoreSectionBinding appVersion;

    public final IncludeMoreSectionBinding appTour;

    public final IncludeMoreSectionBinding rateApp;

    public final IncludeMoreSectionBinding participantRegulations;

    public final IncludeMoreSectionBinding licenseInfo;

    public final IncludeMoreSectionBinding privacy;

    public final IncludeMoreSectionBinding drawingProcedures;

    public final IncludeMoreSectionBinding codesOfConduct;

    public final IncludeMoreSectionBinding consciousPlay;

    public final IncludeMoreSectionBinding responsibleDisclosure;

    public final IncludeMoreSectionBinding disclaimer;

    public final IncludeMoreSectionBinding aboutJalsaTra;

    private MoreViewModel mViewModel;

    /**
     * False until the first executeBindings sets the titles; nothing resets it, so the titles are
     * read from resources only once.
     */
    private boolean mTitlesBound;

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 is the root, 1 the container that holds the rows, 2 the toolbar, and 3
        // to 14 the rows; no view-id map is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, null));
    }

    private FragmentMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so changes reach this binding only through its
        // includes.
        super(bindingComponent, root, 0);
        this.header = (HeaderBinding) bindings[2];
        this.appVersion = (IncludeMoreSectionBinding) bindings[3];
        this.appTour = (IncludeMoreSectionBinding) bindings[4];
        this.rateApp = (IncludeMoreSectionBinding) bindings[5];
        this.participantRegulations = (IncludeMoreSectionBinding) bindings[6];
        this.licenseInfo = (IncludeMoreSectionBinding) bindings[7];
        this.privacy = (IncludeMoreSectionBinding) bindings[8];
        this.drawingProcedures = (IncludeMoreSectionBinding) bindings[9];
        this.codesOfConduct = (IncludeMoreSectionBinding) bindings[10];
        this.consciousPlay = (IncludeMoreSectionBinding) bindings[11];
        this.responsibleDisclosure = (IncludeMoreSectionBinding) bindings[12];
        this.disclaimer = (IncludeMoreSectionBinding) bindings[13];
        this.aboutJalsaTra = (IncludeMoreSectionBinding) bindings[14];
        // Each include is registered as a child binding so that it follows this binding's rebinds.
        setContainedBinding(this.header);
        setContainedBinding(this.appVersion);
        setContainedBinding(this.appTour);
        setContainedBinding(this.rateApp);
        setContainedBinding(this.participantRegulations);
        setContainedBinding(this.licenseInfo);
        setContainedBinding(this.privacy);
        setContainedBinding(this.drawingProcedures);
        setContainedBinding(this.codesOfConduct);
        setContainedBinding(this.consciousPlay);
        setContainedBinding(this.responsibleDisclosure);
        setContainedBinding(this.disclaimer);
        setContainedBinding(this.aboutJalsaTra);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public MoreViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(MoreViewModel viewModel) {
        // Only stores the model; no rebind is requested and executeBindings does not read it.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // The flag is set before any title is bound, so a second pass skips this block even if it
        // returned early.
        if (!mTitlesBound) {
            mTitlesBound = true;
            android.content.res.Resources res = getRoot().getResources();
            header.setTitle(res.getString(R.string.more_title));
            // This order has to match the entries of more_row_titles: row i receives titles[i].
            IncludeMoreSectionBinding[] rows = {appVersion, appTour, rateApp, participantRegulations, licenseInfo, privacy,
                    drawingProcedures, codesOfConduct, consciousPlay, responsibleDisclosure, disclaimer, aboutJalsaTra};
            // The array needs at least twelve entries, or the loop throws
            // ArrayIndexOutOfBoundsException.
            String[] titles = res.getStringArray(R.array.more_row_titles);
            for (int i = 0; i < rows.length; i++) {
                rows[i].setTitle(titles[i]);
            }
        }
        // Every include then applies its own pending bindings, such as the titles set just above.
        executeBindingsOn(header);
        executeBindingsOn(appVersion);
        executeBindingsOn(appTour);
        executeBindingsOn(rateApp);
        executeBindingsOn(participantRegulations);
        executeBindingsOn(licenseInfo);
        executeBindingsOn(privacy);
        executeBindingsOn(drawingProcedures);
        executeBindingsOn(codesOfConduct);
        executeBindingsOn(consciousPlay);
        executeBindingsOn(responsibleDisclosure);
        executeBindingsOn(disclaimer);
        executeBindingsOn(aboutJalsaTra);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while the titles are still unset, or while any include has work left.
        return !mTitlesBound || header.hasPendingBindings() || appVersion.hasPendingBindings() || appTour.hasPendingBindings() || rateApp.hasPendingBindings() || participantRegulations.hasPendingBindings() || licenseInfo.hasPendingBindings() || privacy.hasPendingBindings() || drawingProcedures.hasPendingBindings() || codesOfConduct.hasPendingBindings() || consciousPlay.hasPendingBindings() || responsibleDisclosure.hasPendingBindings() || disclaimer.hasPendingBindings() || aboutJalsaTra.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        header.invalidateAll();
        appVersion.invalidateAll();
        appTour.invalidateAll();
        rateApp.invalidateAll();
        participantRegulations.invalidateAll();
        licenseInfo.invalidateAll();
        privacy.invalidateAll();
        drawingProcedures.invalidateAll();
        codesOfConduct.invalidateAll();
        consciousPlay.invalidateAll();
        responsibleDisclosure.invalidateAll();
        disclaimer.invalidateAll();
        aboutJalsaTra.invalidateAll();
        // mTitlesBound is left as it is, so a full invalidation rebinds the includes but does not
        // read the titles again.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
