/*
 * Builds Android data-binding objects for this module's layouts. A static SparseIntArray is filled
 * once when the class is initialized, and it turns each sparse R.layout id into a small positive
 * constant. Both getDataBinder overloads switch on that constant, compare the root view's tag with
 * the expected "layout/<name>_0" string, and construct the matching ViewDataBinding subclass; they
 * throw when the tag is missing or differs. getLayoutId goes the other way: it parses a tag back
 * to an R.layout id by reflection and accepts it only if the same table holds it.
 * collectDependencies supplies one further mapper from the base adapters library.
 */
package nl.jalsatra.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import nl.delotto.lotto.R;

import app.databinding.BackToolbarBinding;
import app.databinding.MyTicketBinding;
import app.databinding.TicketsResultOverviewBinding;
import app.databinding.PlayOverviewSubscriptionBinding;
import app.databinding.GameInfoOverviewBinding;
import app.databinding.DateHeaderBinding;
import app.databinding.MultiViewBinding;
import app.databinding.SettingsVerifyAgeBinding2;
import app.databinding.TicketResultDisclaimerBinding2;
import app.databinding.BooleanVisibilityBinding;
import app.databinding.PlayNorreTiaDetailBinding2;
import app.databinding.NorreTiaErrorBinding;
import app.databinding.NorreTiaDeleteConfirmationBinding2;
import app.databinding.HomeBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.LoginCardBinding;
import app.databinding.TicketSubscriptionBindingImpl;
import app.databinding.ResultCardBindingImpl;
import app.databinding.ActionCardBindingImpl;
import app.databinding.TopCardBindingImpl;
import app.databinding.TileGameInfoOverviewSuperSaturdayContentBinding;
import app.databinding.ViewVerifyAgeErrorBinding;
import app.databinding.ActivityPlayNorreTiaSuccessBinding;
import app.databinding.ActivityVerifyAgeBinding;
import app.databinding.DialogProfilePictureBinding;
import app.databinding.FragmentLoginBinding;
import app.databinding.DrawResultBinding2;
import app.databinding.DoneStatusBinding;
import app.databinding.IncludeMoreSectionBinding;
import app.databinding.HomeBinding4;
import app.databinding.ItemOrderSuccessTicketBinding;
import app.databinding.DepositBinding2;
import app.databinding.DateHeaderBinding2;
import app.databinding.TicketItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.RationaleBinding2;
import app.databinding.GameInfoLottoDetailBinding2;
import app.databinding.RetailCodesOverviewBinding2;
import app.databinding.CountdownBinding;
import app.databinding.TicketNumberBinding;
import app.databinding.HomeDoubleDrawBinding;
import app.databinding.TicketCardBinding;
import app.databinding.PlayTicketBinding;
import app.databinding.ReadBarcodeBinding2;
import app.databinding.AccountSettingsBinding;
import app.databinding.GameInfoLottoXlBinding;
import app.databinding.VerifyAgeBankBinding;
import app.databinding.PlayedTicketItemBinding;
import app.databinding.TicketQrBinding;
import app.databinding.ActivityForgotPasswordBinding;
import app.databinding.CalendarBindingBaseImpl;
import app.databinding.ArrowIconBinding;
import app.databinding.ResultCodesBinding;
import app.databinding.CalendarBinding;
import app.databinding.ActivityNorreTiaDetailBinding;
import app.databinding.AlertErrorBinding;
import app.databinding.FragmentAccountMenuItemSubMenuBinding;
import app.databinding.FragmentMoreBinding;
import app.databinding.SettingsBinding;
import app.databinding.TicketResultItemBinding;
import app.databinding.TitleBinding;
import app.databinding.FrameBinding2;
import app.databinding.ArrowItemBinding;
import app.databinding.SubscriptionOrderBinding;
import app.databinding.NorreTiaExpandedQrBinding;
import app.databinding.SelectedNumberRowBinding;
import app.databinding.MaintenanceBinding2;
import app.databinding.FragmentMyTicketsBinding;
import app.databinding.FragmentSuperSaturdayGameInfoDetailBinding;
import app.databinding.IncludePasswordCheckBinding;
import app.databinding.ItemDrawPrizeBinding;
import app.databinding.HomeMaintenanceBinding;
import app.databinding.HomeDrawingBinding;
import app.databinding.HomeMessageBinding;
import app.databinding.HomePrizeBinding;
import app.databinding.CarouselBinding2;
import app.databinding.ScanTicketBinding;
import app.databinding.SelectedNumberRowBinding2;
import app.databinding.ChangePasswordBinding2;
import app.databinding.OnboardingBinding;
import app.databinding.VerifyAgeBinding3;
import app.databinding.IncludePrizeCheckerBinding;
import app.databinding.ItemHomeBlockBackgroundVisualBinding;
import app.databinding.ActivityLoginFailedBinding;
import app.databinding.HomeQuickBuyBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.ScanTicketLoginBinding;
import app.databinding.SelectedNumberRowBinding3;
import app.databinding.ChangedCredentialsBinding;
import databinding.FragmentOnboardingScanBinding;
import app.databinding.FragmentWalletBinding;
import app.databinding.IncludeProfileButtonSectionBinding;
import app.databinding.ItemHomeBlockBackgroundVisualGradientFullBinding;
import app.databinding.ActivityModalBinding;
import app.databinding.ViewLoadingBinding;
import app.databinding.IncludeTileHomeResponsibleGamingBinding;
import app.databinding.ItemTicketCheckDrawResultBinding;
import app.databinding.TicketSubscriptionBinding2;
import app.databinding.FrameBinding3;
import app.databinding.ResultItemBinding;
import app.databinding.IncludeProfileHeaderBinding;
import app.databinding.ItemHomeBlockBackgroundVisualGradientHalfBinding;
import app.databinding.ActivityNotCompatibleBinding;
import app.databinding.ViewMaintenanceBinding;
import app.databinding.ToolbarBinding3;
import databinding.DialogFragmentExplanationBinding;
import app.databinding.FragmentDebugSettingsBinding;
import app.databinding.OrderSuccessBinding2;
import app.databinding.IncludeAccountSectionBinding;
import app.databinding.IncludeProfileSectionBinding;
import app.databinding.ItemHomeBlockForegroundVisualBinding;
import app.databinding.MyTicketPublishedBinding;
import app.databinding.ActivityNotificationMigrationRationaleBinding;
import app.databinding.ViewNavigationStepperBinding;
import app.databinding.ToolbarBinding4;
import app.databinding.TicketDetailBindingImpl;
import app.databinding.HomeBlockExplanationBinding;
import app.databinding.PasswordExpiredBinding;
import app.databinding.PinEntryBinding;
import app.databinding.ActionsBinding;
import app.databinding.IncludeSettingsSectionBinding;
import app.databinding.ItemHomeBlockNoVisualBinding;
import app.databinding.CheckResultBinding;
import app.databinding.SelectedNumberBallViewNightBinding;
import app.databinding.ActivityOnboardingBaseBinding;
import app.databinding.GuidelineOptionsBinding;
import app.databinding.ToolbarBinding5;
import app.databinding.TicketsOverviewBinding3;
import app.databinding.PlayOverviewBindingImpl;
import app.databinding.FingerprintBinding2;
import app.databinding.DepositBinding4;
import app.databinding.DrawResultBinding3;
import app.databinding.Auth0MfaBinding2;
import app.databinding.ActivityPlayBinding;
import app.databinding.ViewBindingBase;
import app.databinding.HomePlayerBinding;
import app.databinding.NumberRowBinding;
import app.databinding.EmptyBallViewBinding;
import app.databinding.ClaimPrizeBinding;
import app.databinding.PlayingTicketBinding;
import app.databinding.FragmentOrderSuccessBinding;
import app.databinding.PlayNumberChooserBinding;
import app.databinding.ShuffleNumbersBinding;
import app.databinding.FragmentResultBinding;
import app.databinding.IncludeDepositDoneBinding;
import app.databinding.IncludeJackpotStandBinding;
import app.databinding.CheckedResultBinding;
import app.databinding.PopularChoiceBinding;
import app.databinding.HomeHeaderBindingImpl;
import app.databinding.ViewBindingIncludeImpl;
import app.databinding.HomeBinding5;
import app.databinding.ContainerBinding2;
import databinding.ItemSuperSaturdayCodeBinding;
import app.databinding.SubscriptionCardBinding;
import app.databinding.ItemTicketResultRaffleNoPrizeBinding;
import app.databinding.ItemTicketResultReplayTicketsBinding;
import app.databinding.ItemVerifyAgeSelectBankBinding;
import app.databinding.SelectedNumberBallViewBinding;
import app.databinding.CountBinding;
import app.databinding.BadgeBinding;
import app.databinding.ViewErrorBinding;
import app.databinding.ViewTicketsCalendarBinding;
import app.databinding.ViewTicketsCalendarFrameBinding;

/**
 * Holds no instance state, so any number of instances answer identically. Every table and constant
 * is static, and this class writes the table only in its static block. All three lookups depend on
 * the same pairing of R.layout ids with the LAYOUT_ constants below. A new layout therefore needs
 * a constant, a put in the static block and a case in the single-view switch. If its binding takes
 * an array of roots, it also needs a case in the array switch. Without all of these it is quietly
 * treated as unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
     * put. Both getDataBinder overloads and getLayoutId treat 0 as an unregistered layout by
     * testing for a value greater than zero. A constant of 0 or below would make its layout
     * unreachable even though its put succeeded: the binder methods would return null for it, and
     * getLayoutId would return 0.
     */
    static final int LAYOUT_ACCOUNTAUTH0MFA = 1;
    /**
     * Each value must be distinct from every other. If two layouts shared a value, both resource
     * ids would reach the same switch case. That case's exact tag comparison accepts only one
     * layout name, so binding the other layout would throw IllegalArgumentException instead of
     * returning its binding.
     */
    static final int LAYOUT_ACCOUNTMENUITEMVIEW = 2;
    static final int LAYOUT_ACTIVITYDEPOSIT = 3;
    static final int LAYOUT_ACTIVITYDEPOSITSUCCESS = 4;
    static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;
    static final int LAYOUT_ACTIVITYFRAGMENTWRAPPER = 6;
    static final int LAYOUT_ACTIVITYHOME = 7;
    static final int LAYOUT_ACTIVITYLOGINFAILED = 8;
    static final int LAYOUT_ACTIVITYMODAL = 9;
    static final int LAYOUT_ACTIVITYNOTCOMPATIBLE = 10;
    static final int LAYOUT_ACTIVITYNOTIFICATIONMIGRATIONRATIONALE = 11;
    static final int LAYOUT_ACTIVITYONBOARDINGBASE = 12;
    static final int LAYOUT_ACTIVITYORDERSUCCESS = 13;
    static final int LAYOUT_ACTIVITYPLAY = 14;
    static final int LAYOUT_ACTIVITYPLAYRETAILCODEDETAIL = 15;
    static final int LAYOUT_ACTIVITYPLAYRETAILCODESUCCESS = 16;
    static final int LAYOUT_ACTIVITYRATIONALE = 17;
    static final int LAYOUT_ACTIVITYREADBARCODE = 18;
    static final int LAYOUT_ACTIVITYRETAILCODEDETAIL = 19;
    static final int LAYOUT_ACTIVITYRETAILQREXPANDED = 20;
    static final int LAYOUT_ACTIVITYSCANTICKET = 21;
    static final int LAYOUT_ACTIVITYSCANTICKETLOGIN = 22;
    static final int LAYOUT_ACTIVITYSPEAKFRIEND = 23;
    static final int LAYOUT_ACTIVITYSPLASH = 24;
    static final int LAYOUT_ACTIVITYTICKETDETAIL = 25;
    static final int LAYOUT_ACTIVITYTICKETSOVERVIEW = 26;
    static final int LAYOUT_ACTIVITYTICKETSRESULTOVERVIEW = 27;
    static final int LAYOUT_ACTIVITYUPGRADE = 28;
    static final int LAYOUT_ACTIVITYVERIFYAGE = 29;
    static final int LAYOUT_ACTIVITYVERIFYAGESUCCESS = 30;
    static final int LAYOUT_ACTIVITYVIDEO = 31;
    static final int LAYOUT_ALERTERROR = 32;
    /**
     * The three ball-row constants that start here are independent entries, each with its own tag
     * and its own binding class. In the switch, each case block either returns or throws, so
     * execution never runs from one of these cases into the next.
     */
    static final int LAYOUT_BALLROW = 33;
    static final int LAYOUT_BALLROWDRAWRESULT = 34;
    static final int LAYOUT_BALLROWRESULT = 35;
    static final int LAYOUT_BALLROWSUBSCRIPTIONORDERSUCCESS = 36;
    static final int LAYOUT_DIALOGFRAGMENTEXPLANATION = 37;
    static final int LAYOUT_DIALOGFRAGMENTHOMEBLOCKEXPLANATION = 38;
    static final int LAYOUT_DIALOGFRAGMENTPLAYOVERVIEW = 39;
    static final int LAYOUT_DIALOGFRAGMENTPLAYOVERVIEWSUBSCRIPTION = 40;
    static final int LAYOUT_DIALOGFRAGMENTRETAILCODEDELETECONFIRMATION = 41;
    static final int LAYOUT_DIALOGPROFILEPICTURE = 42;
    static final int LAYOUT_EMPTYBALLVIEW = 43;
    static final int LAYOUT_FRAGMENTACCOUNT = 44;
    static final int LAYOUT_FRAGMENTACCOUNTMENUITEMSUBMENU = 45;
    static final int LAYOUT_FRAGMENTAUTH0LOGIN = 46;
    static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 47;
    static final int LAYOUT_FRAGMENTCHANGEDCREDENTIALS = 48;
    static final int LAYOUT_FRAGMENTCLAIMPRIZE = 49;
    static final int LAYOUT_FRAGMENTDEBUGSETTINGS = 50;
    static final int LAYOUT_FRAGMENTEXPIREDPASSWORD = 51;
    static final int LAYOUT_FRAGMENTFINGERPRINT = 52;
    static final int LAYOUT_FRAGMENTGAMEINFOOVERVIEW = 53;
    static final int LAYOUT_FRAGMENTHOME = 54;
    static final int LAYOUT_FRAGMENTLOGIN = 55;
    static final int LAYOUT_FRAGMENTLOTTOGAMEINFODETAIL = 56;
    static final int LAYOUT_FRAGMENTLOTTOXLGAMEINFODETAIL = 57;
    static final int LAYOUT_FRAGMENTMORE = 58;
    static final int LAYOUT_FRAGMENTMYTICKETS = 59;
    static final int LAYOUT_FRAGMENTONBOARDINGJACKPOT = 60;
    static final int LAYOUT_FRAGMENTONBOARDINGSCAN = 61;
    static final int LAYOUT_FRAGMENTONBOARDINGTICKETRESULTS = 62;
    static final int LAYOUT_FRAGMENTORDERSUCCESS = 63;
    static final int LAYOUT_FRAGMENTPINENTRY = 64;
    static final int LAYOUT_FRAGMENTPLAYNUMBERCHOOSER = 65;
    static final int LAYOUT_FRAGMENTPLAYNUMBERCHOOSERFOOTER = 66;
    static final int LAYOUT_FRAGMENTPROFILE = 67;
    static final int LAYOUT_FRAGMENTRESULT = 68;
    static final int LAYOUT_FRAGMENTRETAILCODESOVERVIEW = 69;
    static final int LAYOUT_FRAGMENTSELECTBANKTOVERIFYAGE = 70;
    static final int LAYOUT_FRAGMENTSETTINGS = 71;
    static final int LAYOUT_FRAGMENTSUPERSATURDAYGAMEINFODETAIL = 72;
    static final int LAYOUT_FRAGMENTVERIFYAGEMESSAGE = 73;
    static final int LAYOUT_FRAGMENTWALLET = 74;
    static final int LAYOUT_HINTVIEW = 75;
    static final int LAYOUT_INCLUDEACCOUNTSECTION = 76;
    static final int LAYOUT_INCLUDEACTIONS = 77;
    static final int LAYOUT_INCLUDEDEPOSITDONE = 78;
    static final int LAYOUT_INCLUDEJACKPOTSTAND = 79;
    static final int LAYOUT_INCLUDELOGINTICKET = 80;
    static final int LAYOUT_INCLUDEMORESECTION = 81;
    static final int LAYOUT_INCLUDEMYTICKETPUBLISHEDCHECKEDRESULT = 82;
    static final int LAYOUT_INCLUDEMYTICKETPUBLISHEDRESULT = 83;
    static final int LAYOUT_INCLUDEMYTICKETRESULT = 84;
    static final int LAYOUT_INCLUDEPASSWORDCHECK = 85;
    static final int LAYOUT_INCLUDEPRIZECHECKER = 86;
    static final int LAYOUT_INCLUDEPROFILEBUTTONSECTION = 87;
    static final int LAYOUT_INCLUDEPROFILEHEADER = 88;
    static final int LAYOUT_INCLUDEPROFILESECTION = 89;
    static final int LAYOUT_INCLUDESETTINGSSECTION = 90;
    static final int LAYOUT_INCLUDETICKETRESULTDRAWINFO = 91;
    static final int LAYOUT_INCLUDETICKETSBUTTONBACKGROUND = 92;
    static final int LAYOUT_INCLUDETILEHOMEAFTERDRAW = 93;
    static final int LAYOUT_INCLUDETILEHOMEBEFOREDRAW = 94;
    static final int LAYOUT_INCLUDETILEHOMEBEFOREDRAWCOUNTDOWNROW = 95;
    static final int LAYOUT_INCLUDETILEHOMEDRAWDELAYED = 96;
    static final int LAYOUT_INCLUDETILEHOMEDRAWINFO = 97;
    static final int LAYOUT_INCLUDETILEHOMEDRAWINFOV2 = 98;
    static final int LAYOUT_INCLUDETILEHOMEDURINGDRAW = 99;
    static final int LAYOUT_INCLUDETILEHOMEQUICKPICK = 100;
    static final int LAYOUT_INCLUDETILEHOMERESPONSIBLEGAMING = 101;
    static final int LAYOUT_INCLUDETOOLBAR = 102;
    static final int LAYOUT_INCLUDETOOLBARRESULT = 103;
    static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 104;
    static final int LAYOUT_INCLUDETOOLBARWRAPPED = 105;
    static final int LAYOUT_INCLUDEVERIFYAGEMESSAGE = 106;
    static final int LAYOUT_ITEMACTION = 107;
    static final int LAYOUT_ITEMCAROUSELDATE = 108;
    static final int LAYOUT_ITEMCAROUSELDOUBLEDRAW = 109;
    static final int LAYOUT_ITEMDEPOSITPAYMENTMETHODCHILD = 110;
    static final int LAYOUT_ITEMDEPOSITPAYMENTMETHODGROUP = 111;
    static final int LAYOUT_ITEMDRAWPRIZE = 112;
    static final int LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUAL = 113;
    static final int LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTFULL = 114;
    static final int LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTHALF = 115;
    static final int LAYOUT_ITEMHOMEBLOCKFOREGROUNDVISUAL = 116;
    static final int LAYOUT_ITEMHOMEBLOCKNOVISUAL = 117;
    static final int LAYOUT_ITEMHOMEBLOCKOTHER = 118;
    static final int LAYOUT_ITEMLOTTOCAROUSELDATE = 119;
    static final int LAYOUT_ITEMORDERCONTROLTICKET = 120;
    static final int LAYOUT_ITEMORDERSUCCESSTICKET = 121;
    static final int LAYOUT_ITEMRETAILCODETICKET = 122;
    static final int LAYOUT_ITEMRETAILCODESCODE = 123;
    static final int LAYOUT_ITEMRETAILCODESHEADER = 124;
    static final int LAYOUT_ITEMSUBSCRIPTIONORDERSUCCESSTICKET = 125;
    static final int LAYOUT_ITEMSUPERSATURDAYCODE = 126;
    static final int LAYOUT_ITEMSUPERSATURDAYDRAWRESULTWINCODE = 127;
    static final int LAYOUT_ITEMTICKETCHECKDRAWRESULT = 128;
    static final int LAYOUT_ITEMTICKETNORESULT = 129;
    static final int LAYOUT_ITEMTICKETPUBLISHEDCHECKEDRESULT = 130;
    static final int LAYOUT_ITEMTICKETPUBLISHEDRESULT = 131;
    static final int LAYOUT_ITEMTICKETRESULT = 132;
    static final int LAYOUT_ITEMTICKETRESULTDISCLAIMER = 133;
    static final int LAYOUT_ITEMTICKETRESULTNOTPLAYING = 134;
    static final int LAYOUT_ITEMTICKETRESULTPLAYING = 135;
    static final int LAYOUT_ITEMTICKETRESULTPLAYINGCHECKED = 136;
    static final int LAYOUT_ITEMTICKETRESULTRAFFLECODES = 137;
    static final int LAYOUT_ITEMTICKETRESULTRAFFLENOPRIZE = 138;
    static final int LAYOUT_ITEMTICKETRESULTRAFFLEPRIZE = 139;
    static final int LAYOUT_ITEMTICKETRESULTREPLAYTICKETS = 140;
    static final int LAYOUT_ITEMTICKETRESULTSUBSCRIPTION = 141;
    static final int LAYOUT_ITEMVERIFYAGESELECTBANK = 142;
    /**
     * This constant and the next are the only ones whose switch cases accept a second,
     * night-qualified tag. Android gives a layout in layout/ and its twin in layout-night/ the
     * same R.layout id. One constant therefore covers both resources, and the tag alone decides
     * which binding class is built.
     */
    static final int LAYOUT_SELECTEDNUMBERBALLVIEW = 143;
    static final int LAYOUT_SELECTEDNUMBERBALLVIEWRESULT = 144;
    static final int LAYOUT_TILEGAMEINFOOVERVIEWGENERALCONTENT = 145;
    static final int LAYOUT_TILEGAMEINFOOVERVIEWSUPERSATURDAYCONTENT = 146;
    static final int LAYOUT_TILEGAMEINFOOVERVIEWXLCONTENT = 147;
    static final int LAYOUT_TILEPLAYTICKET = 148;
    static final int LAYOUT_VIEWCALENDARDIALOG = 149;
    /**
     * This constant's binding is built from an array of root views, as are those of
     * LAYOUT_VIEWCAROUSELFRAME, LAYOUT_VIEWPICKEROPTION and LAYOUT_VIEWTICKETSCALENDARDAY. For
     * these layouts the single-view switch wraps its one view into a new array. The array switch
     * hands its caller's array on instead, so both paths end in a constructor that takes View[].
     */
    static final int LAYOUT_VIEWCAROUSELDOUBLEDRAW = 150;
    static final int LAYOUT_VIEWCAROUSELFRAME = 151;
    static final int LAYOUT_VIEWERROR = 152;
    static final int LAYOUT_VIEWLOADING = 153;
    static final int LAYOUT_VIEWMAINTENANCE = 154;
    static final int LAYOUT_VIEWNAVIGATIONSTEPPER = 155;
    /**
     * Also built from an array of roots; it has cases in both switches, like the two carousel
     * layouts above.
     */
    static final int LAYOUT_VIEWPICKEROPTION = 156;
    static final int LAYOUT_VIEWTICKETSCALENDAR = 157;
    /**
     * Also array-built. The neighbouring view_tickets_calendar and view_tickets_calendar_frame
     * constants are not, and they have cases only in the single-view switch.
     */
    static final int LAYOUT_VIEWTICKETSCALENDARDAY = 158;
    static final int LAYOUT_VIEWTICKETSCALENDARFRAME = 159;
    static final int LAYOUT_VIEWVERIFYAGEERROR = 160;
    /**
     * 161 is the highest value, yet this layout's put and its single-view case sit among the
     * activity entries, following the alphabetical position of its name. Neither the order of puts
     * nor the order of cases affects a lookup. The table is keyed by resource id, and a switch
     * dispatches by value. The constant's numeric value and its position in the file can therefore
     * differ without any effect.
     */
    static final int LAYOUT_FRAGMENTDRAWRESULT = 161;

    /**
     * Maps resource ids from R.layout, which are large and sparse, to the small dense constants
     * above. The 161 is an initial capacity matching the entries added in the static block. Adding
     * more entries grows the array, so this number is a hint and not a limit. Every lookup in both
     * getDataBinder overloads depends on this map being filled first, which the static initializer
     * does when the class is initialized.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(161);

    static {
        // Runs once, during class initialization, which completes before any method of this class
        // can run. Neither getDataBinder overload nor getLayoutId can therefore see a partly
        // filled table. Each put keys by the resource id generated for the layout and stores the
        // dense constant. SparseIntArray.put replaces the value for a key already present, so
        // listing the same layout twice would keep only the later constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_auth0_mfa, LAYOUT_ACCOUNTAUTH0MFA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_menu_item_view, LAYOUT_ACCOUNTMENUITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_success, LAYOUT_ACTIVITYDEPOSITSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_wrapper, LAYOUT_ACTIVITYFRAGMENTWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_failed, LAYOUT_ACTIVITYLOGINFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modal, LAYOUT_ACTIVITYMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_compatible, LAYOUT_ACTIVITYNOTCOMPATIBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_migration_rationale, LAYOUT_ACTIVITYNOTIFICATIONMIGRATIONRATIONALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_base, LAYOUT_ACTIVITYONBOARDINGBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success, LAYOUT_ACTIVITYORDERSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_retail_code_detail, LAYOUT_ACTIVITYPLAYRETAILCODEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_retail_code_success, LAYOUT_ACTIVITYPLAYRETAILCODESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rationale, LAYOUT_ACTIVITYRATIONALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_barcode, LAYOUT_ACTIVITYREADBARCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retail_code_detail, LAYOUT_ACTIVITYRETAILCODEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retail_qr_expanded, LAYOUT_ACTIVITYRETAILQREXPANDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_ticket, LAYOUT_ACTIVITYSCANTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_ticket_login, LAYOUT_ACTIVITYSCANTICKETLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_friend, LAYOUT_ACTIVITYSPEAKFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tickets_overview, LAYOUT_ACTIVITYTICKETSOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tickets_result_overview, LAYOUT_ACTIVITYTICKETSRESULTOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_age, LAYOUT_ACTIVITYVERIFYAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_age_success, LAYOUT_ACTIVITYVERIFYAGESUCCESS);
        // Appears between activity_verify_age_success and activity_video although its constant is
        // 161. SparseIntArray keeps its keys in sorted order internally and finds them by binary
        // search. Where a put appears in this block therefore changes nothing about later lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_result, LAYOUT_FRAGMENTDRAWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_error, LAYOUT_ALERTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_row, LAYOUT_BALLROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_row_draw_result, LAYOUT_BALLROWDRAWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_row_result, LAYOUT_BALLROWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_row_subscription_order_success, LAYOUT_BALLROWSUBSCRIPTIONORDERSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_explanation, LAYOUT_DIALOGFRAGMENTEXPLANATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_home_block_explanation, LAYOUT_DIALOGFRAGMENTHOMEBLOCKEXPLANATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_play_overview, LAYOUT_DIALOGFRAGMENTPLAYOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_play_overview_subscription, LAYOUT_DIALOGFRAGMENTPLAYOVERVIEWSUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_retail_code_delete_confirmation, LAYOUT_DIALOGFRAGMENTRETAILCODEDELETECONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_picture, LAYOUT_DIALOGPROFILEPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_ball_view, LAYOUT_EMPTYBALLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_menu_item_sub_menu, LAYOUT_FRAGMENTACCOUNTMENUITEMSUBMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth0_login, LAYOUT_FRAGMENTAUTH0LOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changed_credentials, LAYOUT_FRAGMENTCHANGEDCREDENTIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_prize, LAYOUT_FRAGMENTCLAIMPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_settings, LAYOUT_FRAGMENTDEBUGSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expired_password, LAYOUT_FRAGMENTEXPIREDPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint, LAYOUT_FRAGMENTFINGERPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_info_overview, LAYOUT_FRAGMENTGAMEINFOOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lotto_game_info_detail, LAYOUT_FRAGMENTLOTTOGAMEINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lotto_xl_game_info_detail, LAYOUT_FRAGMENTLOTTOXLGAMEINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets, LAYOUT_FRAGMENTMYTICKETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_jackpot, LAYOUT_FRAGMENTONBOARDINGJACKPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_scan, LAYOUT_FRAGMENTONBOARDINGSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_ticket_results, LAYOUT_FRAGMENTONBOARDINGTICKETRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_success, LAYOUT_FRAGMENTORDERSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_entry, LAYOUT_FRAGMENTPINENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_number_chooser, LAYOUT_FRAGMENTPLAYNUMBERCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_number_chooser_footer, LAYOUT_FRAGMENTPLAYNUMBERCHOOSERFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retail_codes_overview, LAYOUT_FRAGMENTRETAILCODESOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bank_to_verify_age, LAYOUT_FRAGMENTSELECTBANKTOVERIFYAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_saturday_game_info_detail, LAYOUT_FRAGMENTSUPERSATURDAYGAMEINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_age_message, LAYOUT_FRAGMENTVERIFYAGEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_view, LAYOUT_HINTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_account_section, LAYOUT_INCLUDEACCOUNTSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_actions, LAYOUT_INCLUDEACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_deposit_done, LAYOUT_INCLUDEDEPOSITDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jackpot_stand, LAYOUT_INCLUDEJACKPOTSTAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_ticket, LAYOUT_INCLUDELOGINTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_more_section, LAYOUT_INCLUDEMORESECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ticket_published_checked_result, LAYOUT_INCLUDEMYTICKETPUBLISHEDCHECKEDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ticket_published_result, LAYOUT_INCLUDEMYTICKETPUBLISHEDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ticket_result, LAYOUT_INCLUDEMYTICKETRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_password_check, LAYOUT_INCLUDEPASSWORDCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_prize_checker, LAYOUT_INCLUDEPRIZECHECKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_button_section, LAYOUT_INCLUDEPROFILEBUTTONSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_header, LAYOUT_INCLUDEPROFILEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_section, LAYOUT_INCLUDEPROFILESECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_section, LAYOUT_INCLUDESETTINGSSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_result_draw_info, LAYOUT_INCLUDETICKETRESULTDRAWINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tickets_button_background, LAYOUT_INCLUDETICKETSBUTTONBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_after_draw, LAYOUT_INCLUDETILEHOMEAFTERDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_before_draw, LAYOUT_INCLUDETILEHOMEBEFOREDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_before_draw_count_down_row, LAYOUT_INCLUDETILEHOMEBEFOREDRAWCOUNTDOWNROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_draw_delayed, LAYOUT_INCLUDETILEHOMEDRAWDELAYED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_draw_info, LAYOUT_INCLUDETILEHOMEDRAWINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_draw_info_v2, LAYOUT_INCLUDETILEHOMEDRAWINFOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_during_draw, LAYOUT_INCLUDETILEHOMEDURINGDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_quick_pick, LAYOUT_INCLUDETILEHOMEQUICKPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_responsible_gaming, LAYOUT_INCLUDETILEHOMERESPONSIBLEGAMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_result, LAYOUT_INCLUDETOOLBARRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_wrapped, LAYOUT_INCLUDETOOLBARWRAPPED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_verify_age_message, LAYOUT_INCLUDEVERIFYAGEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action, LAYOUT_ITEMACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_date, LAYOUT_ITEMCAROUSELDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_double_draw, LAYOUT_ITEMCAROUSELDOUBLEDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_payment_method_child, LAYOUT_ITEMDEPOSITPAYMENTMETHODCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_payment_method_group, LAYOUT_ITEMDEPOSITPAYMENTMETHODGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_prize, LAYOUT_ITEMDRAWPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_background_visual, LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_background_visual_gradient_full, LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_background_visual_gradient_half, LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTHALF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_foreground_visual, LAYOUT_ITEMHOMEBLOCKFOREGROUNDVISUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_no_visual, LAYOUT_ITEMHOMEBLOCKNOVISUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_other, LAYOUT_ITEMHOMEBLOCKOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lotto_carousel_date, LAYOUT_ITEMLOTTOCAROUSELDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_control_ticket, LAYOUT_ITEMORDERCONTROLTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_success_ticket, LAYOUT_ITEMORDERSUCCESSTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retail_code_ticket, LAYOUT_ITEMRETAILCODETICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retail_codes_code, LAYOUT_ITEMRETAILCODESCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retail_codes_header, LAYOUT_ITEMRETAILCODESHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_order_success_ticket, LAYOUT_ITEMSUBSCRIPTIONORDERSUCCESSTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_saturday_code, LAYOUT_ITEMSUPERSATURDAYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_saturday_drawresult_wincode, LAYOUT_ITEMSUPERSATURDAYDRAWRESULTWINCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_check_draw_result, LAYOUT_ITEMTICKETCHECKDRAWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_no_result, LAYOUT_ITEMTICKETNORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_published_checked_result, LAYOUT_ITEMTICKETPUBLISHEDCHECKEDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_published_result, LAYOUT_ITEMTICKETPUBLISHEDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result, LAYOUT_ITEMTICKETRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_disclaimer, LAYOUT_ITEMTICKETRESULTDISCLAIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_not_playing, LAYOUT_ITEMTICKETRESULTNOTPLAYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_playing, LAYOUT_ITEMTICKETRESULTPLAYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_playing_checked, LAYOUT_ITEMTICKETRESULTPLAYINGCHECKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_raffle_codes, LAYOUT_ITEMTICKETRESULTRAFFLECODES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_raffle_no_prize, LAYOUT_ITEMTICKETRESULTRAFFLENOPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_raffle_prize, LAYOUT_ITEMTICKETRESULTRAFFLEPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_replay_tickets, LAYOUT_ITEMTICKETRESULTREPLAYTICKETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_subscription, LAYOUT_ITEMTICKETRESULTSUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_age_select_bank, LAYOUT_ITEMVERIFYAGESELECTBANK);
        // Only the plain resource name is registered. The layout-night variant of this file has
        // the same R.layout id, so this one entry lets the single-view switch handle both. The
        // tags "layout/selected_number_ball_view_0" and "layout-night/selected_number_ball_view_0"
        // then select between two different binding classes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_number_ball_view, LAYOUT_SELECTEDNUMBERBALLVIEW);
        // Same arrangement as the entry above: one key covers both the default and the night
        // resource, and the tag picks the binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_number_ball_view_result, LAYOUT_SELECTEDNUMBERBALLVIEWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_overview_general_content, LAYOUT_TILEGAMEINFOOVERVIEWGENERALCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_overview_super_saturday_content, LAYOUT_TILEGAMEINFOOVERVIEWSUPERSATURDAYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_overview_xl_content, LAYOUT_TILEGAMEINFOOVERVIEWXLCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_play_ticket, LAYOUT_TILEPLAYTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_dialog, LAYOUT_VIEWCALENDARDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carousel_double_draw, LAYOUT_VIEWCAROUSELDOUBLEDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carousel_frame, LAYOUT_VIEWCAROUSELFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_maintenance, LAYOUT_VIEWMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_stepper, LAYOUT_VIEWNAVIGATIONSTEPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_picker_option, LAYOUT_VIEWPICKEROPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_calendar, LAYOUT_VIEWTICKETSCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_calendar_day, LAYOUT_VIEWTICKETSCALENDARDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_calendar_frame, LAYOUT_VIEWTICKETSCALENDARFRAME);
        // Last entry. A layout that has a case in either switch but no put here can never reach
        // that case. Its id maps to 0, so both overloads return null before they read any tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verify_age_error, LAYOUT_VIEWVERIFYAGEERROR);
    }

    /**
     * Builds the binding for a single inflated root view. The resource id is first turned into its
     * dense constant, and an id missing from the table returns null without touching the view. For
     * a registered id, the root's tag must be non-null and must equal, character for character,
     * the string the case expects. For example, the id of fragment_home with tag
     * "layout/fragment_home_0" produces a new HomeBinding. Callers see one of three outcomes: a
     * new binding, null, or an exception.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id that was never put in the table yields 0 here. That is how ids this mapper does
        // not know are told apart from its own.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values go on. The tag is read inside this branch, so a view without a tag,
        // or even a null view, causes no failure when the id is unregistered; the method simply
        // returns null.
        if (localizedLayoutId > 0) {
            // Read once and reused by every comparison and error message below. For a registered
            // id a null view fails right here with a NullPointerException. The tag is typed
            // Object, so whatever value was stored with View.setTag reaches the comparisons.
            final Object tag = view.getTag();
            if (tag == null) {
                // Thrown as a plain RuntimeException, not as IllegalArgumentException. A caller
                // that catches only IllegalArgumentException for bad tags will therefore not catch
                // the missing-tag case.
                throw new RuntimeException("view must have a tag");
            }
            // Each case block either returns a new binding or throws, so control never runs from
            // one case into the next. Only a constant with no case at all leaves the switch and
            // reaches the final return null.
            switch (localizedLayoutId) {
                case LAYOUT_ACCOUNTAUTH0MFA: {
                    // The string literal is the receiver of equals. A tag that is not a String,
                    // such as an Integer, therefore just compares unequal and reaches the throw
                    // rather than causing a ClassCastException. The trailing "_0" is part of the
                    // expected value, so a tag that ends in "_1" instead is rejected.
                    if ("layout/account_auth0_mfa_0".equals(tag)) {
                        // The bindingComponent is passed on unchanged in every case. This mapper
                        // never reads it and never checks it for null, so a null component reaches
                        // the binding's constructor as is.
                        return new Auth0MfaBinding2(bindingComponent, view);
                    }
                    // The message appends the received tag by string concatenation, which calls
                    // its toString. The exception text therefore shows exactly what was found on
                    // the view, next to the layout name this case expected.
                    throw new IllegalArgumentException("The tag for account_auth0_mfa is invalid. Received: " + tag);
                }
                case LAYOUT_ACCOUNTMENUITEMVIEW: {
                    // Every case follows this pattern: one exact tag and one constructor. A tag
                    // that belongs to another registered layout is not redirected to that layout's
                    // case. Reaching a case with the wrong tag always ends in the throw below it.
                    if ("layout/account_menu_item_view_0".equals(tag)) {
                        return new ResultCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_menu_item_view is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEPOSIT: {
                    if ("layout/activity_deposit_0".equals(tag)) {
                        return new DepositBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEPOSITSUCCESS: {
                    if ("layout/activity_deposit_success_0".equals(tag)) {
                        return new DepositBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deposit_success is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFORGOTPASSWORD: {
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        return new ActivityForgotPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFRAGMENTWRAPPER: {
                    if ("layout/activity_fragment_wrapper_0".equals(tag)) {
                        return new FrameBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fragment_wrapper is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new HomeMaintenanceBinding(bindingComponent, view);
                    }
                    // If a layout file is renamed, three strings must follow: the R.layout field
                    // in the static block, the tag literal and this message text. The constant's
                    // name plays no part when the code runs; only its value does.
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGINFAILED: {
                    if ("layout/activity_login_failed_0".equals(tag)) {
                        return new ActivityLoginFailedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_failed is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMODAL: {
                    if ("layout/activity_modal_0".equals(tag)) {
                        return new ActivityModalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modal is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNOTCOMPATIBLE: {
                    if ("layout/activity_not_compatible_0".equals(tag)) {
                        return new ActivityNotCompatibleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_not_compatible is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNOTIFICATIONMIGRATIONRATIONALE: {
                    if ("layout/activity_notification_migration_rationale_0".equals(tag)) {
                        return new ActivityNotificationMigrationRationaleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_migration_rationale is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYONBOARDINGBASE: {
                    if ("layout/activity_onboarding_base_0".equals(tag)) {
                        return new ActivityOnboardingBaseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding_base is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYORDERSUCCESS: {
                    if ("layout/activity_order_success_0".equals(tag)) {
                        return new OrderSuccessBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPLAY: {
                    if ("layout/activity_play_0".equals(tag)) {
                        return new ActivityPlayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPLAYRETAILCODEDETAIL: {
                    if ("layout/activity_play_retail_code_detail_0".equals(tag)) {
                        return new PlayNorreTiaDetailBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_retail_code_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPLAYRETAILCODESUCCESS: {
                    if ("layout/activity_play_retail_code_success_0".equals(tag)) {
                        return new ActivityPlayNorreTiaSuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_retail_code_success is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRATIONALE: {
                    if ("layout/activity_rationale_0".equals(tag)) {
                        return new RationaleBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rationale is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREADBARCODE: {
                    if ("layout/activity_read_barcode_0".equals(tag)) {
                        return new ReadBarcodeBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_read_barcode is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRETAILCODEDETAIL: {
                    if ("layout/activity_retail_code_detail_0".equals(tag)) {
                        return new ActivityNorreTiaDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_retail_code_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRETAILQREXPANDED: {
                    if ("layout/activity_retail_qr_expanded_0".equals(tag)) {
                        return new NorreTiaExpandedQrBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_retail_qr_expanded is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSCANTICKET: {
                    if ("layout/activity_scan_ticket_0".equals(tag)) {
                        return new ScanTicketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_ticket is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSCANTICKETLOGIN: {
                    if ("layout/activity_scan_ticket_login_0".equals(tag)) {
                        return new ScanTicketLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_ticket_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPEAKFRIEND: {
                    if ("layout/activity_speak_friend_0".equals(tag)) {
                        return new FrameBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_speak_friend is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ViewBindingBase(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTICKETDETAIL: {
                    if ("layout/activity_ticket_detail_0".equals(tag)) {
                        return new TicketDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTICKETSOVERVIEW: {
                    if ("layout/activity_tickets_overview_0".equals(tag)) {
                        return new TicketsOverviewBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tickets_overview is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTICKETSRESULTOVERVIEW: {
                    if ("layout/activity_tickets_result_overview_0".equals(tag)) {
                        return new TicketsResultOverviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tickets_result_overview is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUPGRADE: {
                    if ("layout/activity_upgrade_0".equals(tag)) {
                        return new NorreTiaErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVERIFYAGE: {
                    if ("layout/activity_verify_age_0".equals(tag)) {
                        return new ActivityVerifyAgeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify_age is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVERIFYAGESUCCESS: {
                    if ("layout/activity_verify_age_success_0".equals(tag)) {
                        return new DoneStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify_age_success is invalid. Received: " + tag);
                }
                // This case sits where the layout's put sits, not where its value 161 would place
                // it. A Java switch dispatches only on the value, so the position of a case has no
                // effect on which one runs.
                case LAYOUT_FRAGMENTDRAWRESULT: {
                    if ("layout/fragment_draw_result_0".equals(tag)) {
                        return new DrawResultBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draw_result is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEO: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new HomePlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                case LAYOUT_ALERTERROR: {
                    if ("layout/alert_error_0".equals(tag)) {
                        return new AlertErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for alert_error is invalid. Received: " + tag);
                }
                // The three ball-row cases that begin here each check only their own tag. A root
                // tagged "layout/ball_row_result_0" but passed with the ball_row id therefore
                // throws here, instead of producing the binding that the ball_row_result case
                // would build.
                case LAYOUT_BALLROW: {
                    if ("layout/ball_row_0".equals(tag)) {
                        return new SelectedNumberRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ball_row is invalid. Received: " + tag);
                }
                case LAYOUT_BALLROWDRAWRESULT: {
                    if ("layout/ball_row_draw_result_0".equals(tag)) {
                        return new SelectedNumberRowBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ball_row_draw_result is invalid. Received: " + tag);
                }
                case LAYOUT_BALLROWRESULT: {
                    if ("layout/ball_row_result_0".equals(tag)) {
                        return new SelectedNumberRowBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ball_row_result is invalid. Received: " + tag);
                }
                case LAYOUT_BALLROWSUBSCRIPTIONORDERSUCCESS: {
                    if ("layout/ball_row_subscription_order_success_0".equals(tag)) {
                        return new NumberRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ball_row_subscription_order_success is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFRAGMENTEXPLANATION: {
                    if ("layout/dialog_fragment_explanation_0".equals(tag)) {
                        return new DialogFragmentExplanationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_explanation is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFRAGMENTHOMEBLOCKEXPLANATION: {
                    if ("layout/dialog_fragment_home_block_explanation_0".equals(tag)) {
                        return new HomeBlockExplanationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_home_block_explanation is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFRAGMENTPLAYOVERVIEW: {
                    if ("layout/dialog_fragment_play_overview_0".equals(tag)) {
                        return new PlayOverviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_play_overview is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFRAGMENTPLAYOVERVIEWSUBSCRIPTION: {
                    if ("layout/dialog_fragment_play_overview_subscription_0".equals(tag)) {
                        return new PlayOverviewSubscriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_play_overview_subscription is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFRAGMENTRETAILCODEDELETECONFIRMATION: {
                    if ("layout/dialog_fragment_retail_code_delete_confirmation_0".equals(tag)) {
                        return new NorreTiaDeleteConfirmationBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_retail_code_delete_confirmation is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPROFILEPICTURE: {
                    if ("layout/dialog_profile_picture_0".equals(tag)) {
                        return new DialogProfilePictureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_profile_picture is invalid. Received: " + tag);
                }
                case LAYOUT_EMPTYBALLVIEW: {
                    if ("layout/empty_ball_view_0".equals(tag)) {
                        return new EmptyBallViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_ball_view is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTACCOUNT: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new AccountSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTACCOUNTMENUITEMSUBMENU: {
                    if ("layout/fragment_account_menu_item_sub_menu_0".equals(tag)) {
                        return new FragmentAccountMenuItemSubMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_menu_item_sub_menu is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTAUTH0LOGIN: {
                    if ("layout/fragment_auth0_login_0".equals(tag)) {
                        return new MaintenanceBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auth0_login is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new ChangePasswordBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHANGEDCREDENTIALS: {
                    if ("layout/fragment_changed_credentials_0".equals(tag)) {
                        return new ChangedCredentialsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_changed_credentials is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCLAIMPRIZE: {
                    if ("layout/fragment_claim_prize_0".equals(tag)) {
                        return new ClaimPrizeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_claim_prize is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDEBUGSETTINGS: {
                    if ("layout/fragment_debug_settings_0".equals(tag)) {
                        return new FragmentDebugSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEXPIREDPASSWORD: {
                    if ("layout/fragment_expired_password_0".equals(tag)) {
                        return new PasswordExpiredBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_expired_password is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFINGERPRINT: {
                    if ("layout/fragment_fingerprint_0".equals(tag)) {
                        return new FingerprintBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTGAMEINFOOVERVIEW: {
                    if ("layout/fragment_game_info_overview_0".equals(tag)) {
                        return new GameInfoOverviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_info_overview is invalid. Received: " + tag);
                }
                // This tag is the same string that getLayoutId parses back to
                // R.layout.fragment_home. The two methods agree because both rely on the layout
                // name sitting between the '/' and the final "_0".
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOTTOGAMEINFODETAIL: {
                    if ("layout/fragment_lotto_game_info_detail_0".equals(tag)) {
                        return new GameInfoLottoDetailBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lotto_game_info_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOTTOXLGAMEINFODETAIL: {
                    if ("layout/fragment_lotto_xl_game_info_detail_0".equals(tag)) {
                        return new GameInfoLottoXlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lotto_xl_game_info_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMORE: {
                    if ("layout/fragment_more_0".equals(tag)) {
                        return new FragmentMoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMYTICKETS: {
                    if ("layout/fragment_my_tickets_0".equals(tag)) {
                        return new FragmentMyTicketsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTONBOARDINGJACKPOT: {
                    if ("layout/fragment_onboarding_jackpot_0".equals(tag)) {
                        return new OnboardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_jackpot is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTONBOARDINGSCAN: {
                    if ("layout/fragment_onboarding_scan_0".equals(tag)) {
                        return new FragmentOnboardingScanBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_scan is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTONBOARDINGTICKETRESULTS: {
                    if ("layout/fragment_onboarding_ticket_results_0".equals(tag)) {
                        return new PlayingTicketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_ticket_results is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTORDERSUCCESS: {
                    if ("layout/fragment_order_success_0".equals(tag)) {
                        return new FragmentOrderSuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_success is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPINENTRY: {
                    if ("layout/fragment_pin_entry_0".equals(tag)) {
                        return new PinEntryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin_entry is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPLAYNUMBERCHOOSER: {
                    if ("layout/fragment_play_number_chooser_0".equals(tag)) {
                        return new PlayNumberChooserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_play_number_chooser is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPLAYNUMBERCHOOSERFOOTER: {
                    if ("layout/fragment_play_number_chooser_footer_0".equals(tag)) {
                        return new ShuffleNumbersBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_play_number_chooser_footer is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRESULT: {
                    if ("layout/fragment_result_0".equals(tag)) {
                        return new FragmentResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRETAILCODESOVERVIEW: {
                    if ("layout/fragment_retail_codes_overview_0".equals(tag)) {
                        return new RetailCodesOverviewBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_retail_codes_overview is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSELECTBANKTOVERIFYAGE: {
                    if ("layout/fragment_select_bank_to_verify_age_0".equals(tag)) {
                        return new VerifyAgeBankBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_bank_to_verify_age is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSUPERSATURDAYGAMEINFODETAIL: {
                    if ("layout/fragment_super_saturday_game_info_detail_0".equals(tag)) {
                        return new FragmentSuperSaturdayGameInfoDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_super_saturday_game_info_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVERIFYAGEMESSAGE: {
                    if ("layout/fragment_verify_age_message_0".equals(tag)) {
                        return new VerifyAgeBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_age_message is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWALLET: {
                    if ("layout/fragment_wallet_0".equals(tag)) {
                        return new FragmentWalletBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
                }
                case LAYOUT_HINTVIEW: {
                    if ("layout/hint_view_0".equals(tag)) {
                        return new ResultItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hint_view is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEACCOUNTSECTION: {
                    if ("layout/include_account_section_0".equals(tag)) {
                        return new IncludeAccountSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_account_section is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEACTIONS: {
                    if ("layout/include_actions_0".equals(tag)) {
                        return new ActionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_actions is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEDEPOSITDONE: {
                    if ("layout/include_deposit_done_0".equals(tag)) {
                        return new IncludeDepositDoneBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_deposit_done is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEJACKPOTSTAND: {
                    if ("layout/include_jackpot_stand_0".equals(tag)) {
                        return new IncludeJackpotStandBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_jackpot_stand is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDELOGINTICKET: {
                    if ("layout/include_login_ticket_0".equals(tag)) {
                        return new LoginCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_login_ticket is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEMORESECTION: {
                    if ("layout/include_more_section_0".equals(tag)) {
                        return new IncludeMoreSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_more_section is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEMYTICKETPUBLISHEDCHECKEDRESULT: {
                    if ("layout/include_my_ticket_published_checked_result_0".equals(tag)) {
                        return new CheckedResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_my_ticket_published_checked_result is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEMYTICKETPUBLISHEDRESULT: {
                    if ("layout/include_my_ticket_published_result_0".equals(tag)) {
                        return new PlayedTicketItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_my_ticket_published_result is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEMYTICKETRESULT: {
                    if ("layout/include_my_ticket_result_0".equals(tag)) {
                        return new TicketResultItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_my_ticket_result is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEPASSWORDCHECK: {
                    if ("layout/include_password_check_0".equals(tag)) {
                        return new IncludePasswordCheckBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_password_check is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEPRIZECHECKER: {
                    if ("layout/include_prize_checker_0".equals(tag)) {
                        return new IncludePrizeCheckerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_prize_checker is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEPROFILEBUTTONSECTION: {
                    if ("layout/include_profile_button_section_0".equals(tag)) {
                        return new IncludeProfileButtonSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_button_section is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEPROFILEHEADER: {
                    if ("layout/include_profile_header_0".equals(tag)) {
                        return new IncludeProfileHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_header is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEPROFILESECTION: {
                    if ("layout/include_profile_section_0".equals(tag)) {
                        return new IncludeProfileSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_section is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDESETTINGSSECTION: {
                    if ("layout/include_settings_section_0".equals(tag)) {
                        return new IncludeSettingsSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_settings_section is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETICKETRESULTDRAWINFO: {
                    if ("layout/include_ticket_result_draw_info_0".equals(tag)) {
                        return new DrawResultBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_ticket_result_draw_info is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETICKETSBUTTONBACKGROUND: {
                    if ("layout/include_tickets_button_background_0".equals(tag)) {
                        return new PopularChoiceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tickets_button_background is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETILEHOMEAFTERDRAW: {
                    if ("layout/include_tile_home_after_draw_0".equals(tag)) {
                        return new HomeHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tile_home_after_draw is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETILEHOMEBEFOREDRAW: {
                    if ("layout/include_tile_home_before_draw_0".equals(tag)) {
                        return new HomeBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tile_home_before_draw is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETILEHOMEBEFOREDRAWCOUNTDOWNROW: {
                    if ("layout/include_tile_home_before_draw_count_down_row_0".equals(tag)) {
                        return new CountdownBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tile_home_before_draw_count_down_row is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETILEHOMEDRAWDELAYED: {
                    if ("layout/include_tile_home_draw_delayed_0".equals(tag)) {
                        return new ViewBindingIncludeImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tile_home_draw_delayed is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETILEHOMEDRAWINFO: {
                    if ("layout/include_tile_home_draw_info_0".equals(tag)) {
                        return new HomeBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tile_home_draw_info is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETILEHOMEDRAWINFOV2: {
                    if ("layout/include_tile_home_draw_info_v2_0".equals(tag)) {
                        return new HomeDrawingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tile_home_draw_info_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETILEHOMEDURINGDRAW: {
                    if ("layout/include_tile_home_during_draw_0".equals(tag)) {
                        return new HomeMessageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tile_home_during_draw is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETILEHOMEQUICKPICK: {
                    if ("layout/include_tile_home_quick_pick_0".equals(tag)) {
                        return new HomeQuickBuyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tile_home_quick_pick is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETILEHOMERESPONSIBLEGAMING: {
                    if ("layout/include_tile_home_responsible_gaming_0".equals(tag)) {
                        return new IncludeTileHomeResponsibleGamingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_tile_home_responsible_gaming is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETOOLBAR: {
                    if ("layout/include_toolbar_0".equals(tag)) {
                        return new ToolbarBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETOOLBARRESULT: {
                    if ("layout/include_toolbar_result_0".equals(tag)) {
                        return new ToolbarBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_toolbar_result is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETOOLBARTRANSPARENT: {
                    if ("layout/include_toolbar_transparent_0".equals(tag)) {
                        return new ToolbarBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_toolbar_transparent is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETOOLBARWRAPPED: {
                    if ("layout/include_toolbar_wrapped_0".equals(tag)) {
                        return new BackToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_toolbar_wrapped is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEVERIFYAGEMESSAGE: {
                    if ("layout/include_verify_age_message_0".equals(tag)) {
                        return new SettingsVerifyAgeBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_verify_age_message is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMACTION: {
                    if ("layout/item_action_0".equals(tag)) {
                        return new ActionCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCAROUSELDATE: {
                    if ("layout/item_carousel_date_0".equals(tag)) {
                        return new DateHeaderBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_carousel_date is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCAROUSELDOUBLEDRAW: {
                    if ("layout/item_carousel_double_draw_0".equals(tag)) {
                        return new HomeDoubleDrawBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_carousel_double_draw is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEPOSITPAYMENTMETHODCHILD: {
                    if ("layout/item_deposit_payment_method_child_0".equals(tag)) {
                        return new ArrowIconBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deposit_payment_method_child is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEPOSITPAYMENTMETHODGROUP: {
                    if ("layout/item_deposit_payment_method_group_0".equals(tag)) {
                        return new ArrowItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deposit_payment_method_group is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDRAWPRIZE: {
                    if ("layout/item_draw_prize_0".equals(tag)) {
                        return new ItemDrawPrizeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draw_prize is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUAL: {
                    if ("layout/item_home_block_background_visual_0".equals(tag)) {
                        return new ItemHomeBlockBackgroundVisualBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_block_background_visual is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTFULL: {
                    if ("layout/item_home_block_background_visual_gradient_full_0".equals(tag)) {
                        return new ItemHomeBlockBackgroundVisualGradientFullBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_block_background_visual_gradient_full is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTHALF: {
                    if ("layout/item_home_block_background_visual_gradient_half_0".equals(tag)) {
                        return new ItemHomeBlockBackgroundVisualGradientHalfBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_block_background_visual_gradient_half is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEBLOCKFOREGROUNDVISUAL: {
                    if ("layout/item_home_block_foreground_visual_0".equals(tag)) {
                        return new ItemHomeBlockForegroundVisualBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_block_foreground_visual is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEBLOCKNOVISUAL: {
                    if ("layout/item_home_block_no_visual_0".equals(tag)) {
                        return new ItemHomeBlockNoVisualBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_block_no_visual is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEBLOCKOTHER: {
                    if ("layout/item_home_block_other_0".equals(tag)) {
                        return new ContainerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_block_other is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLOTTOCAROUSELDATE: {
                    if ("layout/item_lotto_carousel_date_0".equals(tag)) {
                        return new DateHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lotto_carousel_date is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMORDERCONTROLTICKET: {
                    if ("layout/item_order_control_ticket_0".equals(tag)) {
                        return new TicketSubscriptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_control_ticket is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMORDERSUCCESSTICKET: {
                    if ("layout/item_order_success_ticket_0".equals(tag)) {
                        return new ItemOrderSuccessTicketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_success_ticket is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRETAILCODETICKET: {
                    if ("layout/item_retail_code_ticket_0".equals(tag)) {
                        return new TicketNumberBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_retail_code_ticket is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRETAILCODESCODE: {
                    if ("layout/item_retail_codes_code_0".equals(tag)) {
                        return new TicketQrBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_retail_codes_code is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRETAILCODESHEADER: {
                    if ("layout/item_retail_codes_header_0".equals(tag)) {
                        return new TitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_retail_codes_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSUBSCRIPTIONORDERSUCCESSTICKET: {
                    if ("layout/item_subscription_order_success_ticket_0".equals(tag)) {
                        return new SubscriptionOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscription_order_success_ticket is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSUPERSATURDAYCODE: {
                    if ("layout/item_super_saturday_code_0".equals(tag)) {
                        return new ItemSuperSaturdayCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_super_saturday_code is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSUPERSATURDAYDRAWRESULTWINCODE: {
                    if ("layout/item_super_saturday_drawresult_wincode_0".equals(tag)) {
                        return new SingleTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_super_saturday_drawresult_wincode is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETCHECKDRAWRESULT: {
                    if ("layout/item_ticket_check_draw_result_0".equals(tag)) {
                        return new ItemTicketCheckDrawResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_check_draw_result is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETNORESULT: {
                    if ("layout/item_ticket_no_result_0".equals(tag)) {
                        return new SubscriptionCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_no_result is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETPUBLISHEDCHECKEDRESULT: {
                    if ("layout/item_ticket_published_checked_result_0".equals(tag)) {
                        return new MyTicketPublishedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_published_checked_result is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETPUBLISHEDRESULT: {
                    if ("layout/item_ticket_published_result_0".equals(tag)) {
                        return new CheckResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_published_result is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULT: {
                    if ("layout/item_ticket_result_0".equals(tag)) {
                        return new MyTicketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULTDISCLAIMER: {
                    if ("layout/item_ticket_result_disclaimer_0".equals(tag)) {
                        return new TicketResultDisclaimerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result_disclaimer is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULTNOTPLAYING: {
                    if ("layout/item_ticket_result_not_playing_0".equals(tag)) {
                        return new TopCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result_not_playing is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULTPLAYING: {
                    if ("layout/item_ticket_result_playing_0".equals(tag)) {
                        return new TicketItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result_playing is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULTPLAYINGCHECKED: {
                    if ("layout/item_ticket_result_playing_checked_0".equals(tag)) {
                        return new TicketCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result_playing_checked is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULTRAFFLECODES: {
                    if ("layout/item_ticket_result_raffle_codes_0".equals(tag)) {
                        return new ResultCodesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result_raffle_codes is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULTRAFFLENOPRIZE: {
                    if ("layout/item_ticket_result_raffle_no_prize_0".equals(tag)) {
                        return new ItemTicketResultRaffleNoPrizeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result_raffle_no_prize is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULTRAFFLEPRIZE: {
                    if ("layout/item_ticket_result_raffle_prize_0".equals(tag)) {
                        return new HomePrizeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result_raffle_prize is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULTREPLAYTICKETS: {
                    if ("layout/item_ticket_result_replay_tickets_0".equals(tag)) {
                        return new ItemTicketResultReplayTicketsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result_replay_tickets is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTICKETRESULTSUBSCRIPTION: {
                    if ("layout/item_ticket_result_subscription_0".equals(tag)) {
                        return new TicketSubscriptionBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_result_subscription is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVERIFYAGESELECTBANK: {
                    if ("layout/item_verify_age_select_bank_0".equals(tag)) {
                        return new ItemVerifyAgeSelectBankBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_verify_age_select_bank is invalid. Received: " + tag);
                }
                case LAYOUT_SELECTEDNUMBERBALLVIEW: {
                    // Tag of the default resource. Under a night configuration the layout-night
                    // variant is inflated instead, and its root carries the second tag below. The
                    // same resource id therefore reaches this case in both modes.
                    if ("layout/selected_number_ball_view_0".equals(tag)) {
                        return new SelectedNumberBallViewBinding(bindingComponent, view);
                    }
                    // Checked only after the default tag fails. The two literals cannot both equal
                    // one tag, so the order of these checks does not change the outcome. For
                    // example, the tag "layout-night/selected_number_ball_view_0" fails the first
                    // equals and passes this one, which gives the night binding.
                    if ("layout-night/selected_number_ball_view_0".equals(tag)) {
                        return new SelectedNumberBallViewNightBinding(bindingComponent, view);
                    }
                    // Reached for any other tag, including one from a qualifier folder that is not
                    // listed here, such as "layout-land/selected_number_ball_view_0". Only the two
                    // exact strings above are accepted.
                    throw new IllegalArgumentException("The tag for selected_number_ball_view is invalid. Received: " + tag);
                }
                case LAYOUT_SELECTEDNUMBERBALLVIEWRESULT: {
                    if ("layout/selected_number_ball_view_result_0".equals(tag)) {
                        return new CountBinding(bindingComponent, view);
                    }
                    // As in the case above, the night tag picks a second binding class for the
                    // same resource id. A root from any other qualified folder falls through to
                    // the throw.
                    if ("layout-night/selected_number_ball_view_result_0".equals(tag)) {
                        return new BadgeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for selected_number_ball_view_result is invalid. Received: " + tag);
                }
                case LAYOUT_TILEGAMEINFOOVERVIEWGENERALCONTENT: {
                    if ("layout/tile_game_info_overview_general_content_0".equals(tag)) {
                        return new BooleanVisibilityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tile_game_info_overview_general_content is invalid. Received: " + tag);
                }
                case LAYOUT_TILEGAMEINFOOVERVIEWSUPERSATURDAYCONTENT: {
                    if ("layout/tile_game_info_overview_super_saturday_content_0".equals(tag)) {
                        return new TileGameInfoOverviewSuperSaturdayContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tile_game_info_overview_super_saturday_content is invalid. Received: " + tag);
                }
                case LAYOUT_TILEGAMEINFOOVERVIEWXLCONTENT: {
                    if ("layout/tile_game_info_overview_xl_content_0".equals(tag)) {
                        return new TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tile_game_info_overview_xl_content is invalid. Received: " + tag);
                }
                case LAYOUT_TILEPLAYTICKET: {
                    if ("layout/tile_play_ticket_0".equals(tag)) {
                        return new PlayTicketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tile_play_ticket is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWCALENDARDIALOG: {
                    if ("layout/view_calendar_dialog_0".equals(tag)) {
                        return new CalendarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_calendar_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWCAROUSELDOUBLEDRAW: {
                    if ("layout/view_carousel_double_draw_0".equals(tag)) {
                        // This binding's constructor takes an array of roots, so the single root
                        // becomes an array of length one. The array overload below builds the same
                        // class from the caller's array, so both entry points produce this type
                        // for this layout.
                        return new MultiViewBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_carousel_double_draw is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWCAROUSELFRAME: {
                    if ("layout/view_carousel_frame_0".equals(tag)) {
                        // Wrapped the same way, into a one-element array, so the constructor
                        // always receives View[] whichever overload is called.
                        return new CarouselBinding2(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_carousel_frame is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWERROR: {
                    if ("layout/view_error_0".equals(tag)) {
                        return new ViewErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWLOADING: {
                    if ("layout/view_loading_0".equals(tag)) {
                        return new ViewLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMAINTENANCE: {
                    if ("layout/view_maintenance_0".equals(tag)) {
                        return new ViewMaintenanceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_maintenance is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWNAVIGATIONSTEPPER: {
                    if ("layout/view_navigation_stepper_0".equals(tag)) {
                        return new ViewNavigationStepperBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_navigation_stepper is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPICKEROPTION: {
                    if ("layout/view_picker_option_0".equals(tag)) {
                        // Same one-element wrapping. The binding type for view_picker_option is
                        // identical whichever getDataBinder overload builds it.
                        return new GuidelineOptionsBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_picker_option is invalid. Received: " + tag);
                }
                // view_tickets_calendar and its _day and _frame variants each have their own
                // constant, tag and case. Of the three, only the _day layout is built from an
                // array and has a case in the array overload.
                case LAYOUT_VIEWTICKETSCALENDAR: {
                    if ("layout/view_tickets_calendar_0".equals(tag)) {
                        return new ViewTicketsCalendarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_tickets_calendar is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTICKETSCALENDARDAY: {
                    if ("layout/view_tickets_calendar_day_0".equals(tag)) {
                        // CalendarBindingBase also takes an array of roots, so the single view is
                        // wrapped. This is one of the four layouts that appear in both
                        // overloads.
                        return new CalendarBindingBaseImpl(bindingComponent, new View[]{view});
                    }
                    // A wrong tag throws here even though this binding also accepts several roots.
                    // The tag rule is the same in both overloads.
                    throw new IllegalArgumentException("The tag for view_tickets_calendar_day is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTICKETSCALENDARFRAME: {
                    if ("layout/view_tickets_calendar_frame_0".equals(tag)) {
                        return new ViewTicketsCalendarFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_tickets_calendar_frame is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVERIFYAGEERROR: {
                    if ("layout/view_verify_age_error_0".equals(tag)) {
                        return new ViewVerifyAgeErrorBinding(bindingComponent, view);
                    }
                    // Last case. A registered constant with no case above leaves the switch and
                    // returns null like an unregistered id, with no exception, even though its tag
                    // was already checked for null.
                    throw new IllegalArgumentException("The tag for view_verify_age_error is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper cannot build a binding for the id. It is returned
        // for unregistered ids and for registered constants without a case, but never after a tag
        // mismatch, which throws instead.
        return null;
    }

    /**
     * Multi-root entry point, for layouts whose binding is built from an array of root views. It
     * returns null for an empty array, for an unregistered layout, and for any registered layout
     * without a case in this switch. Missing or mismatched tags on the first view throw exactly as
     * in the single-view overload. A layout that takes an array may still arrive through the
     * single-view method with one view, which is why the four layouts handled here appear in both
     * switches.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Protects views[0] below: without this check an empty array would throw
        // ArrayIndexOutOfBoundsException. A null array is not covered and fails with
        // NullPointerException when its length is read.
        if (views.length == 0) {
            // An empty array returns null even for a registered id, so the caller cannot tell it
            // apart from an unknown layout by the result alone.
            return null;
        }
        // Same table lookup as the single-view overload. An unregistered id gives 0 and goes
        // straight to the final null, so none of the views is inspected.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is read and checked. Tags on views[1] onward are neither
            // read nor validated here, and a null element after the first is handed to the
            // binding's constructor untouched. A null views[0] throws NullPointerException at this
            // call.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // Same missing-tag failure as the single-view overload, so callers see the same
                // exception type whichever entry point is used.
                throw new RuntimeException("view must have a tag");
            }
            // Only view_carousel_double_draw, view_carousel_frame, view_picker_option and
            // view_tickets_calendar_day are handled for an array of views. Any other registered
            // layout passes the tag check
            // above, matches no case, and falls through to return null rather than throwing. A
            // layout whose binding switches to an array constructor needs a case added here as
            // well as in the single-view switch.
            switch (localizedLayoutId) {
                case LAYOUT_VIEWCAROUSELDOUBLEDRAW: {
                    if ("layout/view_carousel_double_draw_0".equals(tag)) {
                        // This method hands over the caller's array itself, not a copy. What the
                        // constructor then does with it is up to that class.
                        return new MultiViewBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_carousel_double_draw is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWCAROUSELFRAME: {
                    if ("layout/view_carousel_frame_0".equals(tag)) {
                        // Passes the whole array, unlike the single-view case, which builds a
                        // one-element array. With three views, the binding receives all three
                        // roots.
                        return new CarouselBinding2(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_carousel_frame is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPICKEROPTION: {
                    if ("layout/view_picker_option_0".equals(tag)) {
                        // Only views[0] must carry the tag. For views {a, b}, where only a is
                        // tagged "layout/view_picker_option_0", the binding is still returned.
                        return new GuidelineOptionsBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_picker_option is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTICKETSCALENDARDAY: {
                    if ("layout/view_tickets_calendar_day_0".equals(tag)) {
                        // Matches the single-view case for the same layout, which wraps its one
                        // view. Here an array of any positive length is accepted.
                        return new CalendarBindingBaseImpl(bindingComponent, views);
                    }
                    // A mismatch throws exactly as in the single-view overload, so a tag error is
                    // reported the same way whichever entry point was used.
                    throw new IllegalArgumentException("The tag for view_tickets_calendar_day is invalid. Received: " + tag);
                }
            }
        }
        // Reached for an unregistered id and for any registered layout without a case above.
        // Unlike a tag mismatch, this path returns null rather than throwing.
        return null;
    }

    /**
     * The layout id for a root tag "layout/x_0" (or "layout-night/x_0"): the R.layout field x, if
     * this mapper registers it, else 0, as for a tag of no layout.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag, and any tag that does not start with "layout", gives 0 before any string
        // slicing or reflection happens. A tag set by app code on an unrelated view is one
        // example.
        if (tag == null || !tag.startsWith("layout")) {
            return 0;
        }
        try {
            // Takes the text between the first '/' and the last '_'. For example,
            // "layout/fragment_home_0" has '/' at index 6 and its last '_' at index 20, so
            // substring(7, 20) is "fragment_home". getField resolves that name on R.layout, and
            // getInt(null) reads it as a static int. For a "layout-night/..." tag the qualifier is
            // dropped the same way, leaving the shared resource name.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
            // Finding a field by reflection is not enough: the id must also be in this mapper's
            // table. A layout that exists in R.layout but has no binding registered here still
            // yields 0.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException | IndexOutOfBoundsException e) {
            // NoSuchFieldException for an unknown name and IllegalAccessException are both
            // ReflectiveOperationException. IndexOutOfBoundsException covers slices that cannot be
            // taken. For the bare tag "layout", indexOf('/') is -1, so the start is 0;
            // lastIndexOf('_') is -1, so substring(0, -1) throws, and the result is 0.
            return 0;
        }
    }

    /**
     * The app has no BR class (its bindings use the numeric ids), so no name is known here and the
     * merged mapper asks the library mappers instead.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null for every value of localId; this method does no lookup at all.
        return null;
    }

    /**
     * Lists the mappers this one depends on: a single instance of the data binding library's base
     * adapters mapper. The data binding runtime combines the mappers it collects this way, so an
     * id for which this class returns null can still be answered by another mapper in that set.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because the library's class has the same simple name,
        // DataBinderMapperImpl, as the class being declared; an import would clash with it. A new
        // instance is created on every call rather than cached.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A fresh ArrayList is built on each call, so a caller may change the returned list
        // without affecting later calls.
        return result;
    }
}
