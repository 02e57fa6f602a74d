/*
 * Asks for fine-location permission and, once it is granted, tracks the device position. The
 * latest latitude and longitude are kept in public fields. requestLocation stores the context;
 * requestForceLocation also checks that location services are on and shows dialogs. Both go
 * through requestPermission, which lets only one request run at a time by using isRequested. After
 * permission is granted, getLocation receives high-accuracy fused updates every 20 seconds on the
 * main thread. The first fix is posted on the default EventBus.
 */
package com.fenvevio.app.service.manager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fenvevio.app.comman.Graphics;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.permissionx.guolindev.PermissionX;

import org.greenrobot.eventbus.EventBus;

public class LocationManager {

    private static volatile LocationManager instance = null;
    public static LocationManager shared = getInstance();

    private Context context;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    /**
     * A value of 0.0 means no fix has arrived yet. The callback compares lat with 0 to spot the
     * first fix.
     */
    public double lat = 0.0;
    public double lng = 0.0;

    //Variables for debounce Request Location
    public boolean isRequested = false;

    private LocationManager() {
    }

    private synchronized static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void requestLocation(Context context) {
        this.context = context;
        requestPermission(false);
    }

    public void requestPermission(boolean showDialog) {

        String message = "Location Permission has been set \"not to ask again!\" Please enable it from settings.";

        // While a request is waiting for its result, later calls return here. The flag is cleared
        // only in the request callback.
        if (isRequested) return;

        isRequested = true;

        // The stored context is cast to FragmentActivity, so requestLocation must have been given
        // one.
        PermissionX.init((FragmentActivity) context)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason((scope, deniedList) ->
                {
                    scope.showRequestReasonDialog(deniedList,
                            "Please provide location permission to see the distance between your location and the venue.",
                            "OK", "Cancel");
                })
                .onForwardToSettings((scope, deniedList) ->
                {
                    if (showDialog) {
                        Graphics.alertDialogYesNoBtnWithUIFlag(context, "Permissions Required", message, false, "Cancel", "Go to Settings", isYesButtonClicked -> {
                            if (isYesButtonClicked) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                context.startActivity(intent);
                            }
                        });
                    }
                })
                .request((allGranted, grantedList, deniedList) ->
                {
                    // The flag is cleared before the outcome is handled, so the Retry below can
                    // start a new request.
                    isRequested = false;
                    if (allGranted) {
                        getLocation();
                    } else {
                        // With showDialog false, a denial stays silent.
                        if (showDialog) {
                            Graphics.alertDialogYesNoBtnWithUIFlag(context, "Permissions Denied", "Location permission is required to use this feature.", false, "Cancel", "Retry", isYesButtonClicked -> {
                                if (isYesButtonClicked) {
                                    // Retry asks again with dialogs turned on. This can repeat
                                    // until the permission is granted or the user taps Cancel.
                                    requestPermission(true);
                                }
                            });
                        }
                    }
                });
    }

    public boolean isLocationGranted() {

        // Only fine location counts here, although getLocation also accepts coarse location.
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            // A missing setting is treated the same as off.
            locationMode = Settings.Secure.getInt(this.context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting is counted the same as location being off.
            return false;
        }
        // Every mode other than off, whatever its accuracy, counts as enabled.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public void requestForceLocation() {

        // When location services are off, the user is only sent to the system location settings
        // and permission is not requested. The caller has to call this again afterwards.
        if (!isLocationEnabled()) {

            Graphics.alertDialogYesNoBtnWithUIFlag(context, "Location disabled", "Enable location service from setting to see venues around you.", false, "Cancel", "Enable", isYesButtonClicked -> {

                if (isYesButtonClicked) {
                    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });

            return;
        }

        requestPermission(true);
    }

    public boolean isLocationAvailable() {

        if (!isLocationGranted()) {
            return false;
        }

        // A location is available only when the permission is granted and location services are
        // on.
        return isLocationEnabled();
    }

    public void getLocation() {

        // The updates of an earlier call are removed, so repeated calls keep a single callback.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // A new client is fetched on each call, after the old client's updates have been removed
        // above.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // The method returns quietly when neither fine nor coarse location is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // The interval is in milliseconds: 20 × 1000 = 20000, or 20 seconds.
        locationRequest.setInterval(20 * 1000); // 20 seconds

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // The old latitude is saved before it is overwritten, so the first-fix check below
                // can compare against it.
                double previousLat = LocationManager.this.lat;
                LocationManager.this.lat = locationResult.getLastLocation().getLatitude();
                LocationManager.this.lng = locationResult.getLastLocation().getLongitude();

                //First Time get location
                if (previousLat == 0) {
                    // Subscribers get the Location object only when the previous latitude was 0.
                    // That is the first fix, and also any fix that follows one exactly on the
                    // equator.
                    EventBus.getDefault().post(locationResult.getLastLocation());
                }
            }
        }, Looper.getMainLooper());
    }
}
