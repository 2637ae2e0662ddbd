/*
 * Runs the main screen: a navigation drawer whose items swap fragments into one container,
 * R.id.frameLayout, and set the toolbar title. A selection from the drawer menu or the header
 * image goes to a guard on a per-screen static flag in YowPartnerConstants. If the guard passes,
 * detectMultipleClick makes that flag the only true one and fragmentTransition queues the fragment
 * swap. These flags are the shared state that stops the screen already on show from being opened
 * again. onCreate fills the drawer header from RegPrefManager, shows the map first and asks for
 * fine location permission; logout clears the stored session and returns to WelcomeActivity.
 */
package f.yow.yowpartner.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.ActivityMainNavigationDrawerBinding;
import f.yow.yowpartner.fragment.AboutUsFragment;
import f.yow.yowpartner.fragment.EarningFragment;
import f.yow.yowpartner.fragment.EditProfileFragment;
import f.yow.yowpartner.fragment.MapDriverFragment;
import f.yow.yowpartner.fragment.RatingsFragment;
import f.yow.yowpartner.fragment.RefundPolicyFragment;
import f.yow.yowpartner.fragment.SupportFragment;
import f.yow.yowpartner.fragment.TermsConditionFragment;
import f.yow.yowpartner.fragment.UploadDocumentFragment;
import f.yow.yowpartner.fragment.VehicleActivityFragment;
import f.yow.yowpartner.fragment.WalletFragment;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.utilities.RegPrefManager;
import f.yow.yowpartner.utilities.YowPartnerConstants;

/**
 * Registered as the drawer's item listener in onCreate, so every drawer menu tap arrives in
 * onNavigationItemSelected and then in displaySelectedScreen.
 */
public class MainNavigationDrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    MenuItem menu_home;
    /**
     * Holds the fragment created by onCreate or by the header image click; drawer menu taps build
     * their fragments inline and never update this field.
     */
    Fragment fragment = null;
    /**
     * Static, so it refers to the binding of the most recently created instance; each onCreate
     * overwrites it, and every toolbar and drawer access in this class goes through it.
     */
    public static ActivityMainNavigationDrawerBinding activityMainNavigationDrawerBinding;
    /**
     * Header views inside the drawer; onCreate fills them once from stored profile values, and
     * nothing in this class refreshes them later.
     */
    TextView keyname, keyphone,keyEmail;
    ImageView imageHeader;
    ApiInterface apiService;
      ProgressDialog progressDialog;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise the answer to this request.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 9000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding in one step; this must run before any line
        // below touches the toolbar, drawer or navigation view.
        activityMainNavigationDrawerBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_navigation_drawer);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(this);
        activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp);
        // The toggle ties the toolbar's navigation button to the drawer, opening and closing it,
        // with the two strings as accessibility descriptions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, activityMainNavigationDrawerBinding.drawerLayout, activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        activityMainNavigationDrawerBinding.drawerLayout.addDrawerListener(toggle);
        // syncState makes the toggle's indicator match the drawer's current open or closed state;
        // without it the icon can show the wrong state after creation.
        toggle.syncState();
        // Index 0 is the first header view of the navigation view; the header widgets below are
        // looked up inside it, not in the activity layout.
        View headerView = activityMainNavigationDrawerBinding.navView.getHeaderView(0);

        keyname = headerView.findViewById(R.id.keyname);
        keyphone = headerView.findViewById(R.id.keyphone);


         // Display Email ID

        keyEmail = headerView.findViewById(R.id.keyEmail);
        imageHeader =headerView.findViewById(R.id.imageHeader);


        /*   first name and Second name */

        String firstName=RegPrefManager.getInstance(this).getFirstName();
        String secondName=RegPrefManager.getInstance(this).getSecondName();
        String phoneNumber=RegPrefManager.getInstance(this).getPhone();
        String email=RegPrefManager.getInstance(this).getEmail();

        headerView.setVisibility(View.VISIBLE);
        keyname.setVisibility(View.VISIBLE);
        keyEmail.setVisibility(View.VISIBLE);

         // Java string concatenation writes the word null for a null part, so a missing first name
         // would show as "null Smith".
         keyname.setText(firstName  +" "+ secondName );
         keyphone.setText(phoneNumber);
         keyEmail.setText(email);


        /*  Execute Edit Profile Fragment   */

        imageHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Skips the swap when the edit profile screen is already on show, so repeated taps
               // don't stack new fragments.
               if(!YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE){
                   detectMultipleClick("Active EditProfile");
                   activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("Edit Profile");
                   fragment = new EditProfileFragment();
                   fragmentTransition(fragment);
               }
                // Runs whether or not the screen changed, so a tap on the image always closes the
                // drawer.
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);

            }
        });


        activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap anywhere on the toolbar opens the drawer, but only when it is closed; it
                // never closes it.
                if (!activityMainNavigationDrawerBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activityMainNavigationDrawerBinding.drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        activityMainNavigationDrawerBinding.navView.setNavigationItemSelectedListener(this);
        // The map is the first screen shown. Its flag is set, and the other screens' flags left
        // from an earlier drawer cleared, after the transaction is queued, so on the first tap the
        // Home item is skipped.
        fragment = new MapDriverFragment();
        activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("YOW");
        fragmentTransition(fragment);
        detectMultipleClick("Active Map");
        // Runs after the map fragment is queued; the user's answer comes back later through
        // onRequestPermissionsResult.
        checkPermissionGetLoc();




    }

    /**
     * Precondition: the map fragment must be the one in frameLayout. If another screen is there,
     * the cast throws ClassCastException; if the container is empty, the call throws
     * NullPointerException.
     */
    public void receiverMethodCall() {
          MapDriverFragment fragment = (MapDriverFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
          fragment.postOnlineResponse();
    }

    private void checkPermissionGetLoc() {

        try {
            // Does nothing when fine location is already granted; the request is made only when it
            // is missing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(MainNavigationDrawerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Both branches make the same request with code 9000, so the rationale check
                    // doesn't change what the user sees.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);
                }
            }


        } catch (Exception e) {
            // Any exception here is printed and dropped, so startup carries on without the
            // permission request.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {

                // An empty grantResults array, which Android delivers when the request is
                // interrupted, takes the same path as a refusal and shows the toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show();
                }
                // Other request codes fall out of the switch and are ignored.
                return;
            }


        }
    }
    /**
     * Queues a fade in and fade out swap of the given fragment into frameLayout. Callers set the
     * flags and title before calling, so they stay changed even if this method fails.
     */
    public void fragmentTransition(Fragment fragment) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            transaction.add(R.id.frameLayout, fragment, fragment.getTag());
            transaction.replace(R.id.frameLayout, fragment);
            // commit only schedules the transaction on the main thread, so the fragment is not
            // attached when this method returns; a commit after state is saved throws
            // IllegalStateException, which the catch prints and drops.
            transaction.commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * An open drawer takes the back press for itself; otherwise the activity is finished.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            // finishAffinity also finishes the activities below this one in the task that share
            // its affinity, so back leaves the whole app section, not only this screen.
            finishAffinity();
            finish();
        }

    }

    /**
     * Returning true makes the inflated options menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_navigation_drawer, menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // setCheckable lets the tapped item show as checked; returning true below tells
        // NavigationView to mark it as the selected item.
        item.setCheckable(true);
        displaySelectedScreen(item.getItemId());
        return true;

    }

    /**
     * Sets exactly one of eleven static screen flags to true and the other ten to false, chosen by
     * a case-insensitive match on the label. A label matching no branch leaves all flags
     * unchanged, and a null label throws NullPointerException.
     */
    public void detectMultipleClick(String val) {
        // For example, "Active Map" or "active map" sets MAP_IS_ACTIVE true and the other ten
        // flags false, so a later Home tap is skipped by its guard.
        if (val.equalsIgnoreCase("Active Map")) {
            YowPartnerConstants.MAP_IS_ACTIVE = true;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;
        }
        else if (val.equalsIgnoreCase("Active Earning")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = true;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;

        }else if (val.equalsIgnoreCase("Active Wallet")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = true;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;
        }
        else if (val.equalsIgnoreCase("Vehicle upload")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = true;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;
        }
        else if (val.equalsIgnoreCase("Upload Doc")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = true;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;
        }
        else if (val.equalsIgnoreCase("Active Ratings")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = true;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;
        }
        else if (val.equalsIgnoreCase("Active Terms")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = true;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;
        }
        else if (val.equalsIgnoreCase("Active Support")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = true;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;
        }
        else if (val.equalsIgnoreCase("Active Aboutus")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = true;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;
        }
        else if (val.equalsIgnoreCase("Active Refund")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = true;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = false;
        }
        else if (val.equalsIgnoreCase("Active EditProfile")) {
            YowPartnerConstants.MAP_IS_ACTIVE = false;
            YowPartnerConstants.EARNING_IS_ACTIVE = false;
            YowPartnerConstants.WALLET_IS_ACTIVE = false;
            YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE = false;
            YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE = false;
            YowPartnerConstants.RATINGS_IS_ACTIVE = false;
            YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE = false;
            YowPartnerConstants.SUPPORT_IS_ACTIVE = false;
            YowPartnerConstants.ABOUT_US_IS_ACTIVE = false;
            YowPartnerConstants.REFUND_IS_ACTIVE = false;
            YowPartnerConstants.EDIT_PROFILE_IS_ACTIVE = true;
        }
    }

    /**
     * Maps a drawer item id to its screen. Each screen case runs only when that screen's flag is
     * false, then updates the flags, sets the title and queues a new fragment; choosing the screen
     * already on show does nothing. Logout shows a dialog, and any other id only closes the
     * drawer.
     */
    private void displaySelectedScreen(int itemId) {

        switch (itemId) {
            case R.id.menuWallet:
                if (!YowPartnerConstants.WALLET_IS_ACTIVE) {
                    detectMultipleClick("Active Wallet");
                    activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("Wallet");
                    fragmentTransition(new WalletFragment());
                }
                break;

            case R.id.menuHome:
                if (!YowPartnerConstants.MAP_IS_ACTIVE) {
                    detectMultipleClick("Active Map");
                    activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("YOW");
                    fragmentTransition(new MapDriverFragment());
                }
                break;

            case R.id.updateVehicle:
                if (!YowPartnerConstants.VEHICLE_ACTIVITY_IS_ACTIVE) {
                    detectMultipleClick("Vehicle upload");
                    activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("My Vehicle");
                    fragmentTransition(new VehicleActivityFragment());
                }
                break;

            case R.id.menuEarnings:
                if (!YowPartnerConstants.EARNING_IS_ACTIVE) {
                    detectMultipleClick("Active Earning");
                    // setTitleColor is called on the activity, not on the toolbar, and only in the
                    // earnings case.
                    setTitleColor(ContextCompat.getColor(this, R.color.white));
                    activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("Earnings");
                    fragmentTransition(new EarningFragment());
                }
                break;

            case R.id.menuLogout:
                // Logout neither checks nor changes any screen flag, so the flags keep naming the
                // current screen while the dialog is open.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainNavigationDrawerActivity.this);
                builder.setTitle("Log Out");
                // setCancelable(false) stops the back button or a touch outside from dismissing
                // the dialog; only Yes or No closes it.
                builder.setMessage("Click yes to exit!")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent=new Intent(MainNavigationDrawerActivity.this,WelcomeActivity.class);
                                // The session is cleared before WelcomeActivity starts, and finish
                                // then removes this activity from the back stack.
                                RegPrefManager.getInstance(MainNavigationDrawerActivity.this).logout();
                                startActivity(intent);
                                finish();
                            }
                        })

                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // No returns to the current screen with nothing changed.
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;

            case R.id.menuUpload:
                if (!YowPartnerConstants.UPLOAD_DOCUMENT_IS_ACTIVE) {
                    detectMultipleClick("Upload Doc");
                    activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("Upload Document");
                    fragmentTransition(new UploadDocumentFragment());
                }
                break;

            case R.id.menuRate:
                if (!YowPartnerConstants.RATINGS_IS_ACTIVE) {
                    detectMultipleClick("Active Ratings");
                    activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("Ratings");
                    fragmentTransition(new RatingsFragment());
                }
                break;

            case R.id.terms:
                if (!YowPartnerConstants.TERMS_CONDITION_IS_ACTIVE) {
                    detectMultipleClick("Active Terms");
                    activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("Terms and conditions");
                    fragmentTransition(new TermsConditionFragment());
                }
                break;

            case R.id.tvSupport:
                if (!YowPartnerConstants.SUPPORT_IS_ACTIVE) {
                    detectMultipleClick("Active Support");
                    activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("Support");
                    fragmentTransition(new SupportFragment());
                }
                break;
            case R.id.aboutUs:
              if(!YowPartnerConstants.ABOUT_US_IS_ACTIVE){
                  detectMultipleClick("Active Aboutus");
                  activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("About Us");
                  fragmentTransition(new AboutUsFragment());
              }
                break;
            case R.id.refundTv:
                    if(!YowPartnerConstants.REFUND_IS_ACTIVE){
                        detectMultipleClick("Active Refund");
                        activityMainNavigationDrawerBinding.appBarMainDashboard.toolbar.setTitle("Refund Policy");
                        fragmentTransition(new RefundPolicyFragment());
                    }
                break;
        }
        // Runs after every case, including logout and unknown ids, so the drawer closes even while
        // the logout dialog is showing.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

    }
}
