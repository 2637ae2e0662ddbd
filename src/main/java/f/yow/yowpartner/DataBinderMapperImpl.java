/*
 * Maps Android layout resource ids and view tags to the binding classes for 32 layouts, so that a
 * bound root view can be turned into its typed binding object. A layout resource id is first
 * translated to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. That local id then selects a
 * switch case, which checks the root view's tag before constructing the matching binding.
 * InnerLayoutIdLookup runs the other way, from a tag string back to a resource id, and
 * InnerBrLookup turns variable ids into names. Every table is filled once in a static initializer
 * and is only read afterwards.
 */
package f.yow.yowpartner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.databinding.ActiveDriverLayoutBindingImpl;
import f.yow.yowpartner.databinding.ActivityCropImageBindingImpl;
import f.yow.yowpartner.databinding.ActivityDriverVehiclePermitBindingImpl;
import f.yow.yowpartner.databinding.ActivityDriverVehicleRegistrationBindingImpl;
import f.yow.yowpartner.databinding.ActivityImagePickerBindingImpl;
import f.yow.yowpartner.databinding.ActivityLoginBindingImpl;
import f.yow.yowpartner.databinding.ActivityMainNavigationDrawerBindingImpl;
import f.yow.yowpartner.databinding.ActivityMapsBindingImpl;
import f.yow.yowpartner.databinding.ActivityMobileUpdateBindingImpl;
import f.yow.yowpartner.databinding.ActivityRegistrationBindingImpl;
import f.yow.yowpartner.databinding.ActivityUploadDriverLicenseBindingImpl;
import f.yow.yowpartner.databinding.ActivityUploadDriverVehicleInsuranceBindingImpl;
import f.yow.yowpartner.databinding.ActivityValidateOtpBindingImpl;
import f.yow.yowpartner.databinding.ActivityWelcomeBindingImpl;
import f.yow.yowpartner.databinding.AppBarMainNavigationDrawerBindingImpl;
import f.yow.yowpartner.databinding.ContentMainNavigationDrawerBindingImpl;
import f.yow.yowpartner.databinding.CustomEarningBindingImpl;
import f.yow.yowpartner.databinding.CustomRatingBindingImpl;
import f.yow.yowpartner.databinding.FragmentAboutUsBindingImpl;
import f.yow.yowpartner.databinding.FragmentEarningBindingImpl;
import f.yow.yowpartner.databinding.FragmentEditProfileBindingImpl;
import f.yow.yowpartner.databinding.FragmentMapDriverBindingImpl;
import f.yow.yowpartner.databinding.FragmentMonthlyEarningBindingImpl;
import f.yow.yowpartner.databinding.FragmentRatingsBindingImpl;
import f.yow.yowpartner.databinding.FragmentRefundPolicyBindingImpl;
import f.yow.yowpartner.databinding.FragmentSupportBindingImpl;
import f.yow.yowpartner.databinding.FragmentTermsConditionBindingImpl;
import f.yow.yowpartner.databinding.FragmentTodayEarningBindingImpl;
import f.yow.yowpartner.databinding.FragmentUploadDocumentBindingImpl;
import f.yow.yowpartner.databinding.FragmentVehicleActivityBindingImpl;
import f.yow.yowpartner.databinding.FragmentWalletBindingImpl;
import f.yow.yowpartner.databinding.NavHeaderMainNavigationDrawerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so data binding can ask this class for bindings, layout
 * ids and variable names through the overridden methods below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 32, one per layout, in the order of the static table. They start at 1 because
   * the lookup's missing-key result, 0, has to mean that the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVEDRIVERLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 2;

  private static final int LAYOUT_ACTIVITYDRIVERVEHICLEPERMIT = 3;

  private static final int LAYOUT_ACTIVITYDRIVERVEHICLEREGISTRATION = 4;

  private static final int LAYOUT_ACTIVITYIMAGEPICKER = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAINNAVIGATIONDRAWER = 7;

  private static final int LAYOUT_ACTIVITYMAPS = 8;

  private static final int LAYOUT_ACTIVITYMOBILEUPDATE = 9;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 10;

  private static final int LAYOUT_ACTIVITYUPLOADDRIVERLICENSE = 11;

  private static final int LAYOUT_ACTIVITYUPLOADDRIVERVEHICLEINSURANCE = 12;

  private static final int LAYOUT_ACTIVITYVALIDATEOTP = 13;

  private static final int LAYOUT_ACTIVITYWELCOME = 14;

  private static final int LAYOUT_APPBARMAINNAVIGATIONDRAWER = 15;

  private static final int LAYOUT_CONTENTMAINNAVIGATIONDRAWER = 16;

  private static final int LAYOUT_CUSTOMEARNING = 17;

  private static final int LAYOUT_CUSTOMRATING = 18;

  private static final int LAYOUT_FRAGMENTABOUTUS = 19;

  private static final int LAYOUT_FRAGMENTEARNING = 20;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 21;

  private static final int LAYOUT_FRAGMENTMAPDRIVER = 22;

  private static final int LAYOUT_FRAGMENTMONTHLYEARNING = 23;

  private static final int LAYOUT_FRAGMENTRATINGS = 24;

  private static final int LAYOUT_FRAGMENTREFUNDPOLICY = 25;

  private static final int LAYOUT_FRAGMENTSUPPORT = 26;

  private static final int LAYOUT_FRAGMENTTERMSCONDITION = 27;

  private static final int LAYOUT_FRAGMENTTODAYEARNING = 28;

  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENT = 29;

  private static final int LAYOUT_FRAGMENTVEHICLEACTIVITY = 30;

  private static final int LAYOUT_FRAGMENTWALLET = 31;

  private static final int LAYOUT_NAVHEADERMAINNAVIGATIONDRAWER = 32;

  /**
   * Keys are R.layout ids and values are the local ids above. It is sized for the 32 layouts, and
   * a key that is not present reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each R.layout id is paired with its own local id. A layout left out of this block can never
    // reach its case in getDataBinder, which then returns null for it instead of building a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_driver_layout, LAYOUT_ACTIVEDRIVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_vehicle_permit, LAYOUT_ACTIVITYDRIVERVEHICLEPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_vehicle_registration, LAYOUT_ACTIVITYDRIVERVEHICLEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_navigation_drawer, LAYOUT_ACTIVITYMAINNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_update, LAYOUT_ACTIVITYMOBILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_driver_license, LAYOUT_ACTIVITYUPLOADDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_driver_vehicle_insurance, LAYOUT_ACTIVITYUPLOADDRIVERVEHICLEINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_otp, LAYOUT_ACTIVITYVALIDATEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main_navigation_drawer, LAYOUT_APPBARMAINNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_navigation_drawer, LAYOUT_CONTENTMAINNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_earning, LAYOUT_CUSTOMEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_rating, LAYOUT_CUSTOMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning, LAYOUT_FRAGMENTEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_driver, LAYOUT_FRAGMENTMAPDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_earning, LAYOUT_FRAGMENTMONTHLYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratings, LAYOUT_FRAGMENTRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_policy, LAYOUT_FRAGMENTREFUNDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_condition, LAYOUT_FRAGMENTTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_earning, LAYOUT_FRAGMENTTODAYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_document, LAYOUT_FRAGMENTUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_activity, LAYOUT_FRAGMENTVEHICLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main_navigation_drawer, LAYOUT_NAVHEADERMAINNAVIGATIONDRAWER);
  }

  /**
   * Builds the binding for a single root view. layoutId is translated to a local id, the view's
   * tag must be present, and the tag must equal the "layout/<name>_0" string expected for that
   * layout. Returns null when layoutId is not one of the 32 layouts. Throws RuntimeException on a
   * missing tag and IllegalArgumentException on a tag that names another layout, so a mismatched
   * view never gets a binding of the wrong type.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so R.layout ids outside the table fall to
    // the final return null. Example: R.layout.activity_login gives 6, which selects the
    // LAYOUT_ACTIVITYLOGIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so a positive value proves that layoutId is one of the 32 layouts
    // handled here.
    if(localizedLayoutId > 0) {
      // The tag is read from the passed view itself and compared with String.equals, so a
      // non-String tag never matches and ends in the invalid-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the switch, so every known layout reports a missing tag with this
        // same message rather than as an invalid tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag to the layout's "_0" string, construct the
      // binding with the given component and view, or throw with the received tag in the message.
      // Adding a layout needs matching edits in three places: a new local id, a put in the static
      // table, and a case here whose tag string equals the key added to InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVEDRIVERLAYOUT: {
          // Example: a view inflated from active_driver_layout must carry exactly
          // "layout/active_driver_layout_0". A null tag was already rejected, and any other value
          // reaches the throw below.
          if ("layout/active_driver_layout_0".equals(tag)) {
            return new ActiveDriverLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for active_driver_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERVEHICLEPERMIT: {
          if ("layout/activity_driver_vehicle_permit_0".equals(tag)) {
            return new ActivityDriverVehiclePermitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_vehicle_permit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERVEHICLEREGISTRATION: {
          if ("layout/activity_driver_vehicle_registration_0".equals(tag)) {
            return new ActivityDriverVehicleRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_vehicle_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPICKER: {
          if ("layout/activity_image_picker_0".equals(tag)) {
            return new ActivityImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The drawer activity, app bar, content and header layouts (local ids 7, 15, 16 and 32)
        // each have their own case and binding class, so each one is bound separately by its own
        // tag.
        case  LAYOUT_ACTIVITYMAINNAVIGATIONDRAWER: {
          if ("layout/activity_main_navigation_drawer_0".equals(tag)) {
            return new ActivityMainNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_navigation_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEUPDATE: {
          if ("layout/activity_mobile_update_0".equals(tag)) {
            return new ActivityMobileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        // The license and insurance upload layouts (ids 11 and 12) differ only in their tag
        // strings. Passing one layout's view with the other's layoutId fails the equals check and
        // throws.
        case  LAYOUT_ACTIVITYUPLOADDRIVERLICENSE: {
          if ("layout/activity_upload_driver_license_0".equals(tag)) {
            return new ActivityUploadDriverLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_driver_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDRIVERVEHICLEINSURANCE: {
          if ("layout/activity_upload_driver_vehicle_insurance_0".equals(tag)) {
            return new ActivityUploadDriverVehicleInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_driver_vehicle_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALIDATEOTP: {
          if ("layout/activity_validate_otp_0".equals(tag)) {
            return new ActivityValidateOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_validate_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAINNAVIGATIONDRAWER: {
          if ("layout/app_bar_main_navigation_drawer_0".equals(tag)) {
            return new AppBarMainNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main_navigation_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINNAVIGATIONDRAWER: {
          if ("layout/content_main_navigation_drawer_0".equals(tag)) {
            return new ContentMainNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_navigation_drawer is invalid. Received: " + tag);
        }
        // custom_earning and custom_rating (ids 17 and 18) go through the same tag check as the
        // activity and fragment layouts.
        case  LAYOUT_CUSTOMEARNING: {
          if ("layout/custom_earning_0".equals(tag)) {
            return new CustomEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRATING: {
          if ("layout/custom_rating_0".equals(tag)) {
            return new CustomRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        // fragment_earning, fragment_monthly_earning and fragment_today_earning (ids 20, 23 and
        // 28) are separate layouts with separate tags, so each needs its own layoutId and matching
        // view.
        case  LAYOUT_FRAGMENTEARNING: {
          if ("layout/fragment_earning_0".equals(tag)) {
            return new FragmentEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPDRIVER: {
          if ("layout/fragment_map_driver_0".equals(tag)) {
            return new FragmentMapDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLYEARNING: {
          if ("layout/fragment_monthly_earning_0".equals(tag)) {
            return new FragmentMonthlyEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATINGS: {
          if ("layout/fragment_ratings_0".equals(tag)) {
            return new FragmentRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDPOLICY: {
          if ("layout/fragment_refund_policy_0".equals(tag)) {
            return new FragmentRefundPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITION: {
          if ("layout/fragment_terms_condition_0".equals(tag)) {
            return new FragmentTermsConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYEARNING: {
          if ("layout/fragment_today_earning_0".equals(tag)) {
            return new FragmentTodayEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADDOCUMENT: {
          if ("layout/fragment_upload_document_0".equals(tag)) {
            return new FragmentUploadDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEACTIVITY: {
          if ("layout/fragment_vehicle_activity_0".equals(tag)) {
            return new FragmentVehicleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // This is the last case, local id 32. The switch has no default, so a local id without a
        // case would fall through to return null rather than throw.
        case  LAYOUT_NAVHEADERMAINNAVIGATIONDRAWER: {
          if ("layout/nav_header_main_navigation_drawer_0".equals(tag)) {
            return new NavHeaderMainNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main_navigation_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every present
    // id ends its case in a return or a throw.
    return null;
  }

  /**
   * Handles layouts whose root is given as several views. Returns null for a null or empty array
   * and for any layoutId outside the table. For a known layout it only requires the first view to
   * carry a tag, throwing RuntimeException otherwise, and then also returns null, since no case in
   * this method constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an empty
    // array, and from a NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same 0-means-unknown rule as the single-view method applies here, so unknown layouts
    // skip the tag check entirely.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder. It maps a tag such as
   * "layout/activity_maps_0" to R.layout.activity_maps, and a null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is kept as a boxed Integer so that a missing key shows up as null and is turned
    // into 0 below, rather than failing when unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a variable id to its name through InnerBrLookup. Id 0 gives "_all", and any other
   * id gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list holding a new instance of the androidx baseAdapters mapper,
   * the only other mapper this one lists as a dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. As a nested class, its static block runs on the first use of
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Matches BR._all, id 0, which is the only variable id with a name here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table used by getLayoutId, initialised on first access like InnerBrLookup.
   * Its keys must stay identical to the tag strings compared in getDataBinder, or a tag would
   * resolve in one direction but not the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Example: "layout/active_driver_layout_0" maps to R.layout.active_driver_layout, whose
      // local id in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/active_driver_layout_0", R.layout.active_driver_layout);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_driver_vehicle_permit_0", R.layout.activity_driver_vehicle_permit);
      sKeys.put("layout/activity_driver_vehicle_registration_0", R.layout.activity_driver_vehicle_registration);
      sKeys.put("layout/activity_image_picker_0", R.layout.activity_image_picker);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_navigation_drawer_0", R.layout.activity_main_navigation_drawer);
      sKeys.put("layout/activity_maps_0", R.layout.activity_maps);
      sKeys.put("layout/activity_mobile_update_0", R.layout.activity_mobile_update);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_upload_driver_license_0", R.layout.activity_upload_driver_license);
      sKeys.put("layout/activity_upload_driver_vehicle_insurance_0", R.layout.activity_upload_driver_vehicle_insurance);
      sKeys.put("layout/activity_validate_otp_0", R.layout.activity_validate_otp);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/app_bar_main_navigation_drawer_0", R.layout.app_bar_main_navigation_drawer);
      sKeys.put("layout/content_main_navigation_drawer_0", R.layout.content_main_navigation_drawer);
      sKeys.put("layout/custom_earning_0", R.layout.custom_earning);
      sKeys.put("layout/custom_rating_0", R.layout.custom_rating);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_earning_0", R.layout.fragment_earning);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_map_driver_0", R.layout.fragment_map_driver);
      sKeys.put("layout/fragment_monthly_earning_0", R.layout.fragment_monthly_earning);
      sKeys.put("layout/fragment_ratings_0", R.layout.fragment_ratings);
      sKeys.put("layout/fragment_refund_policy_0", R.layout.fragment_refund_policy);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_terms_condition_0", R.layout.fragment_terms_condition);
      sKeys.put("layout/fragment_today_earning_0", R.layout.fragment_today_earning);
      sKeys.put("layout/fragment_upload_document_0", R.layout.fragment_upload_document);
      sKeys.put("layout/fragment_vehicle_activity_0", R.layout.fragment_vehicle_activity);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      // This is the last of the 32 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP and
      // each case in getDataBinder.
      sKeys.put("layout/nav_header_main_navigation_drawer_0", R.layout.nav_header_main_navigation_drawer);
    }
  }
}
