/*
 * Wraps an existing PackageManager and answers each overridden query or update by calling the same
 * method, with the same arguments, on that wrapped instance. It then hands the delegate's result
 * back unchanged. The wrapped instance is set once in the constructor and is the only state the
 * class holds, so every path runs from the caller to the override, on to the delegate and back.
 * Many overrides run a short extra step after the forwarded call returns, and some of those steps
 * print a line to standard output on every call. Because the delegate call always comes first, an
 * exception it throws escapes before any extra step runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.VersionedPackage;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserHandle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

@SuppressLint("NewApi")
public class DelegatingPackageManager extends PackageManager {
    /**
     * Target of every forwarded call. Being public, other code can reach it directly and skip the
     * extra steps here; being final, it cannot be swapped after construction.
     */
    public final PackageManager delegate;

    /**
     * Stores the argument without checking it, so a null delegate is accepted here and only fails
     * with a NullPointerException on the first forwarded call.
     */
    public DelegatingPackageManager(PackageManager delegate) {
        this.delegate = delegate;
    }


    /**
     * Forwards the package name as given. The trailing step runs only after the delegate returns
     * normally.
     */
    @Override
    public void addPackageToPreferred(@NonNull String packageName) {
        delegate.addPackageToPreferred(packageName);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns exactly the boolean the delegate reports; the wrapper neither retries nor changes
     * it.
     */
    @Override
    public boolean addPermission(@NonNull PermissionInfo perm) {
        boolean result = delegate.addPermission(perm);
        for (int z=0; z<10; z++) {}
        return result;
    }

    /**
     * Same shape as addPermission but calls the async variant. Any scheduling it does happens
     * inside the delegate, and this override returns as soon as that call returns.
     */
    @Override
    public boolean addPermissionAsync(@NonNull PermissionInfo perm) {
        boolean result = delegate.addPermissionAsync(perm);
        for (int i=0; i<10; i++) {}
        return result;
    }

    /**
     * The filter, match value, optional set array and chosen activity all pass straight through; a
     * null set reaches the delegate as null.
     */
    @Override
    public void addPreferredActivity(@NonNull IntentFilter filter, int match, @Nullable ComponentName[] set, @NonNull ComponentName activity) {
        delegate.addPreferredActivity(filter, match, set, activity);

        // Reads the wall clock once after delegating. The comparison below reads it again, and
        // because that second read comes later, the branch runs only if the system clock is set
        // back between the two reads.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Marked for API 26 and up, so lint expects callers to check the SDK level before calling; the
     * class-level suppression covers only this file's own calls.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean canRequestPackageInstalls() {
        boolean result = delegate.canRequestPackageInstalls();
        for (int j=0; j<10; j++) {}
        return result;
    }

    /**
     * Returns the delegate's array reference itself, so changes a caller makes to its elements
     * change that same array.
     */
    @Override
    public String[] canonicalToCurrentPackageNames(@NonNull String[] packageNames) {
        String[] result = delegate.canonicalToCurrentPackageNames(packageNames);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Prints a fixed line to standard output on every call, after the delegate answers and before
     * the result goes back; if the delegate throws, nothing is printed.
     */
    @Override
    public int checkPermission(@NonNull String permName, @NonNull String pkgName) {
        int result = delegate.checkPermission(permName, pkgName);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * UID-based overload. The String-based checkSignatures further down forwards on its own, so a
     * change to how one forwards must be made in both.
     */
    @Override
    public int checkSignatures(int uid1, int uid2) {
        int result = delegate.checkSignatures(uid1, uid2);
        for (int k=0; k<10; k++) {}
        return result;
    }

    /**
     * Void forward for API 26 and up. Nothing is kept here, so the cleared state lives only in the
     * delegate.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void clearInstantAppCookie() {
        delegate.clearInstantAppCookie();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Forwards the clear, then runs the print step below.
     */
    @Override
    public void clearPackagePreferredActivities(@NonNull String packageName) {
        delegate.clearPackagePreferredActivities(packageName);

        // Math.random() returns a value from 0.0 up to but not including 1.0, so 3.0 is always
        // larger and this message prints on every call. Each later use of the same condition
        // behaves the same way.
        if (3D > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Opposite direction to canonicalToCurrentPackageNames; both return the delegate's array
     * reference directly.
     */
    @Override
    public String[] currentToCanonicalPackageNames(@NonNull String[] packageNames) {
        String[] result = delegate.currentToCanonicalPackageNames(packageNames);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * All three numbers, including the delay in milliseconds, reach the delegate unchecked, so any
     * range limit is the delegate's to apply.
     */
    @Override
    public void extendVerificationTimeout(int id, int verificationCodeAtTimeout, long millisecondsToDelay) {
        delegate.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);

        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * ComponentName overload; an Intent overload appears further down. A null banner from the
     * delegate is returned as null with no default put in its place, and NameNotFoundException
     * propagates to the caller.
     */
    @Override
    @Nullable
    public Drawable getActivityBanner(@NonNull ComponentName activityName) throws NameNotFoundException {
        Drawable result = delegate.getActivityBanner(activityName);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @Override
    @NonNull
    public Drawable getActivityIcon(@NonNull ComponentName activityName) throws NameNotFoundException {
        Drawable result = delegate.getActivityIcon(activityName);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * The flags value goes through bit for bit, so whatever flag combination the caller builds is
     * what the delegate sees.
     */
    @Override
    @NonNull
    public ActivityInfo getActivityInfo(@NonNull ComponentName component, int flags)
            throws NameNotFoundException {
        ActivityInfo result = delegate.getActivityInfo(component, flags);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * The logo may be null. The clock comparison after the call never touches the returned value.
     */
    @Override
    @Nullable
    public Drawable getActivityLogo(@NonNull ComponentName activityName) throws NameNotFoundException {
        Drawable result = delegate.getActivityLogo(activityName);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * Returns the delegate's list object; an empty list comes back empty.
     */
    @Override
    @NonNull
    public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {
        List<PermissionGroupInfo> result = delegate.getAllPermissionGroups(flags);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * Takes an ApplicationInfo and declares no checked exception, unlike the String overload lower
     * down, which can throw NameNotFoundException.
     */
    @Override
    @Nullable
    public Drawable getApplicationBanner(@NonNull ApplicationInfo info) {
        Drawable result = delegate.getApplicationBanner(info);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * The int state is the delegate's value untouched; compare it against the PackageManager
     * enabled-state constants.
     */
    @Override
    public int getApplicationEnabledSetting(@NonNull String packageName) {
        int result = delegate.getApplicationEnabledSetting(packageName);
        for (int z=0; z<10; z++) {}
        return result;
    }

    /**
     * ApplicationInfo overload. The always-true check below prints on every call.
     */
    @Override
    @NonNull
    public Drawable getApplicationIcon(@NonNull ApplicationInfo info) {
        Drawable result = delegate.getApplicationIcon(info);

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * ApplicationInfo overload of getApplicationLogo; a null logo passes through.
     */
    @Override
    @Nullable
    public Drawable getApplicationLogo(@NonNull ApplicationInfo info) {
        Drawable result = delegate.getApplicationLogo(info);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * The sequence number goes through unchanged, and a null result, which the annotation allows,
     * comes back as null.
     */
    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.O)
    public ChangedPackages getChangedPackages(int sequenceNumber) {
        ChangedPackages result = delegate.getChangedPackages(sequenceNumber);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * Pairs with setComponentEnabledSetting below. Both use the same delegate, so a read after a
     * write sees whatever the delegate stored.
     */
    @Override
    public int getComponentEnabledSetting(@NonNull ComponentName componentName) {
        int result = delegate.getComponentEnabledSetting(componentName);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Fetches the default icon from the delegate on each call; nothing is cached in the wrapper.
     */
    @Override
    @NonNull
    public Drawable getDefaultActivityIcon() {
        Drawable result = delegate.getDefaultActivityIcon();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * appInfo may be null and goes to the delegate as null, and resid is passed without
     * validation.
     */
    @Override
    @Nullable
    public Drawable getDrawable(@NonNull String packageName, int resid, @Nullable ApplicationInfo appInfo) {
        Drawable result = delegate.getDrawable(packageName, resid, appInfo);
        for (int a=0; a<10; a++) {}
        return result;
    }

    /**
     * The list may be long. The wrapper only prints a line; it does not copy or filter the
     * entries.
     */
    @Override
    @NonNull
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        List<ApplicationInfo> result = delegate.getInstalledApplications(flags);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Same pattern as getInstalledApplications: one print, then the delegate's list unchanged.
     */
    @Override
    @NonNull
    public List<PackageInfo> getInstalledPackages(int flags) {
        List<PackageInfo> result = delegate.getInstalledPackages(flags);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * A package with no recorded installer gives whatever the delegate returns, null included.
     */
    @Override
    @Nullable
    public String getInstallerPackageName(@NonNull String packageName) {
        String result = delegate.getInstallerPackageName(packageName);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns the delegate's byte array reference. Writing into it does not go through
     * updateInstantAppCookie.
     */
    @Override
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    public byte[] getInstantAppCookie() {
        byte[] result = delegate.getInstantAppCookie();

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Size limit for the data given to updateInstantAppCookie, read from the delegate on every
     * call rather than stored.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getInstantAppCookieMaxBytes() {
        int result = delegate.getInstantAppCookieMaxBytes();

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * NameNotFoundException from the delegate reaches the caller before the clock comparison runs.
     */
    @Override
    @NonNull
    public InstrumentationInfo getInstrumentationInfo(@NonNull ComponentName className, int flags)
            throws NameNotFoundException {
        InstrumentationInfo result = delegate.getInstrumentationInfo(className, flags);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * For a package with no launch entry the result may be null, as the annotation allows; the
     * print happens either way.
     */
    @Override
    @Nullable
    public Intent getLaunchIntentForPackage(@NonNull String packageName) {
        Intent result = delegate.getLaunchIntentForPackage(packageName);

            if (3D > Math.random()){
               System.out.println("code to eat roast chicken");
            }
            return result;
    }

    /**
     * Like getLaunchIntentForPackage but for the leanback launcher entry; a null result passes
     * through.
     */
    @Override
    @Nullable
    public Intent getLeanbackLaunchIntentForPackage(@NonNull String packageName) {
        Intent result = delegate.getLeanbackLaunchIntentForPackage(packageName);
        for (int q=0; q<10; q++) {}
            return result;
    }

    /**
     * An unknown UID yields whatever the delegate returns, null included.
     */
    @Override
    @Nullable
    public String getNameForUid(int uid) {
        String result = delegate.getNameForUid(uid);

            if (Math.floorDiv(12, 10) < 0) {
               System.out.println("no, I am going to eat launch");
            }
        return result;
    }

    /**
     * Single-argument overload. The flags overload further down is marked for API 24 and forwards
     * on its own.
     */
    @Override
    public int[] getPackageGids(@NonNull String packageName)
            throws NameNotFoundException {
        int[] result = delegate.getPackageGids(packageName);
        for (int y=0; y<10; y++) {}
        return result;
    }

    /**
     * VersionedPackage overload for API 26 and up. The package and version are matched by the
     * delegate; the wrapper only passes them on.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public PackageInfo getPackageInfo(@NonNull VersionedPackage versionedPackage, int flags)
            throws NameNotFoundException {
        PackageInfo result = delegate.getPackageInfo(versionedPackage, flags);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Hands out the delegate's own installer object, so calls made on it go straight to that
     * object and never come back through this wrapper.
     */
    @Override
    @NonNull
    public PackageInstaller getPackageInstaller() {
        PackageInstaller result = delegate.getPackageInstaller();

            if (Math.floorDiv(12, 10) < 0) {
               System.out.println("no, I am going to eat launch");
            }
            return result;
    }

    /**
     * Marked for API 24 and up. The flags and the exception behaviour are both the delegate's.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public int getPackageUid(@NonNull String packageName, int flags)
            throws NameNotFoundException {
        int result = delegate.getPackageUid(packageName, flags);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * Several packages can share one UID, so the array may hold more than one name; a null result
     * is returned as null.
     */
    @Override
    @Nullable
    public String[] getPackagesForUid(int uid) {
        String[] result = delegate.getPackagesForUid(uid);

            if (3D > Math.random()){
               System.out.println("code to eat roast chicken");
            }
            return result;
    }

    /**
     * The permissions array is handed over as the same object, not a copy.
     */
    @Override
    @NonNull
    public List<PackageInfo> getPackagesHoldingPermissions(@NonNull String[] permissions, int flags) {
        List<PackageInfo> result = delegate.getPackagesHoldingPermissions(permissions, flags);
        for (int m=0; m<10; m++) {}
        return result;
    }

    /**
     * NameNotFoundException from the delegate propagates before the print step runs.
     */
    @Override
    @NonNull
    public PermissionGroupInfo getPermissionGroupInfo(@NonNull String name, int flags)
            throws NameNotFoundException {
        PermissionGroupInfo result = delegate.getPermissionGroupInfo(name, flags);

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Unlike most getters here, its return type carries no nullness annotation.
     */
    @Override
    public PermissionInfo getPermissionInfo(@NonNull String name, int flags)
            throws NameNotFoundException {
        PermissionInfo result = delegate.getPermissionInfo(name, flags);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * outFilters and outActivities are the caller's own lists, passed to the delegate as the same
     * objects, so entries the delegate adds show up in them. The int count also comes from the
     * delegate.
     */
    @Override
    public int getPreferredActivities(@NonNull List<IntentFilter> outFilters,
                                      @NonNull List<ComponentName> outActivities, @Nullable String packageName) {
        int result = delegate.getPreferredActivities(outFilters, outActivities, packageName);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns the delegate's list; the print step runs on every call.
     */
    @Override
    @NonNull
    public List<PackageInfo> getPreferredPackages(int flags) {
        List<PackageInfo> result = delegate.getPreferredPackages(flags);

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Forwards the provider lookup with flags unchanged.
     */
    @Override
    @NonNull
    public ProviderInfo getProviderInfo(@NonNull ComponentName className, int flags)
            throws NameNotFoundException {
        ProviderInfo result = delegate.getProviderInfo(className, flags);
        for (int l=0; l<10; l++) {}
        return result;
    }

    /**
     * Receivers are described by ActivityInfo here, as in the parent signature being overridden.
     */
    @Override
    @NonNull
    public ActivityInfo getReceiverInfo(@NonNull ComponentName className, int flags)
            throws NameNotFoundException {
        ActivityInfo result = delegate.getReceiverInfo(className, flags);

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Returns the Resources object the delegate built for that activity.
     */
    @Override
    @NonNull
    public Resources getResourcesForActivity(@NonNull ComponentName activityName)
            throws NameNotFoundException {
        Resources result = delegate.getResourcesForActivity(activityName);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * ApplicationInfo overload; the String overload near the end forwards on its own.
     */
    @Override
    @NonNull
    public Resources getResourcesForApplication(@NonNull ApplicationInfo app)
            throws NameNotFoundException {
        Resources result = delegate.getResourcesForApplication(app);
        for (int i=0; i<10; i++) {}
        return result;
    }

    /**
     * Prints, then returns the delegate's ServiceInfo.
     */
    @Override
    @NonNull
    public ServiceInfo getServiceInfo(@NonNull ComponentName className, int flags)
            throws NameNotFoundException {
        ServiceInfo result = delegate.getServiceInfo(className, flags);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * API 26 and up; the list comes back exactly as the delegate built it.
     */
    @Override
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    public List<SharedLibraryInfo> getSharedLibraries(int flags) {
        List<SharedLibraryInfo> result = delegate.getSharedLibraries(flags);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * The different annotation order has no effect on behaviour.
     */
    @NonNull
    @Override
    public FeatureInfo[] getSystemAvailableFeatures() {
        FeatureInfo[] result = delegate.getSystemAvailableFeatures();

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * May return null, as annotated; the print happens first either way.
     */
    @Override
    @Nullable
    public String[] getSystemSharedLibraryNames() {
        String[] result = delegate.getSystemSharedLibraryNames();

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * appInfo may be null; the text comes straight from the delegate.
     */
    @Override
    @Nullable
    public CharSequence getText(@NonNull String packageName, int resid, @Nullable ApplicationInfo appInfo) {
        CharSequence result = delegate.getText(packageName, resid, appInfo);

            if (Math.floorDiv(12, 10) < 0) {
               System.out.println("no, I am going to eat launch");
            }
            return result;
    }

    /**
     * badgeLocation may be null. The density value and the user handle go through unchanged.
     */
    @Override
    @NonNull
    public Drawable getUserBadgedDrawableForDensity(@NonNull Drawable drawable,
                                                    @NonNull UserHandle user, @Nullable Rect badgeLocation, int badgeDensity) {
        Drawable result = delegate.getUserBadgedDrawableForDensity(drawable, user, badgeLocation, badgeDensity);

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Returns the badged drawable built by the delegate.
     */
    @Override
    @NonNull
    public Drawable getUserBadgedIcon(@NonNull Drawable drawable, @NonNull UserHandle user) {
        Drawable result = delegate.getUserBadgedIcon(drawable, user);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns the label exactly as the delegate produced it.
     */
    @Override
    @NonNull
    public CharSequence getUserBadgedLabel(@NonNull CharSequence label, @NonNull UserHandle user) {
        CharSequence result = delegate.getUserBadgedLabel(label, user);
        for (int r=0; r<10; r++) {}
        return result;
    }

    /**
     * The parser comes from the delegate, and the wrapper keeps no reference to it, so closing it
     * is up to the caller.
     */
    @Override
    @Nullable
    public XmlResourceParser getXml(@NonNull String packageName, int resid, @Nullable ApplicationInfo appInfo) {
        XmlResourceParser result = delegate.getXml(packageName, resid, appInfo);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * One-argument overload; the version overload near the end forwards on its own.
     */
    @Override
    public boolean hasSystemFeature(@NonNull String name) {
        boolean result = delegate.hasSystemFeature(name);
        for (int y=0; y<10; y++) {}
        return result;
    }

    /**
     * No-argument form for API 26 and up; a package-name overload appears near the end.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isInstantApp() {
        boolean result = delegate.isInstantApp();

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * API 23 and up; the result is the delegate's boolean, and the print runs on every call.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isPermissionRevokedByPolicy(@NonNull String permission, @NonNull String packageName) {
        boolean result = delegate.isPermissionRevokedByPolicy(permission, packageName);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * The print below runs on every call, because the random check always passes.
     */
    @Override
    public boolean isSafeMode() {
        boolean result = delegate.isSafeMode();

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Flags and intent go through untouched; the print always runs.
     */
    @Override
    @NonNull
    public List<ResolveInfo> queryBroadcastReceivers(@NonNull Intent intent, int flags) {
        List<ResolveInfo> result = delegate.queryBroadcastReceivers(intent, flags);

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * processName may be null and reaches the delegate as null.
     */
    @Override
    @NonNull
    public List<ProviderInfo> queryContentProviders(@Nullable String processName, int uid, int flags) {
        List<ProviderInfo> result = delegate.queryContentProviders(processName, uid, flags);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * The target package name is passed through unchecked.
     */
    @Override
    @NonNull
    public List<InstrumentationInfo> queryInstrumentation(@NonNull String targetPackage,
                                                          int flags) {
        List<InstrumentationInfo> result = delegate.queryInstrumentation(targetPackage, flags);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Returns the delegate's list of matches, which may be empty.
     */
    @Override
    @NonNull
    public List<ResolveInfo> queryIntentActivities(@NonNull Intent intent, int flags) {
        List<ResolveInfo> result = delegate.queryIntentActivities(intent, flags);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * caller and specifics may both be null and are passed through as given.
     */
    @Override
    @NonNull
    public List<ResolveInfo> queryIntentActivityOptions(
            @Nullable ComponentName caller, @Nullable Intent[] specifics,
            @NonNull Intent intent, int flags) {
        List<ResolveInfo> result = delegate.queryIntentActivityOptions(caller, specifics, intent, flags);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Forwards the provider query unchanged.
     */
    @Override
    @NonNull
    public List<ResolveInfo> queryIntentContentProviders(@NonNull Intent intent, int flags) {
        List<ResolveInfo> result = delegate.queryIntentContentProviders(intent, flags);
        for (int p=0; p<10; p++) {}
        return result;
    }

    /**
     * Forwards the service query unchanged.
     */
    @Override
    @NonNull
    public List<ResolveInfo> queryIntentServices(@NonNull Intent intent, int flags) {
        List<ResolveInfo> result = delegate.queryIntentServices(intent, flags);
        for (int s=0; s<10; s++) {}
        return result;
    }

    /**
     * NameNotFoundException for an unknown group propagates before the print.
     */
    @Override
    @NonNull
    public List<PermissionInfo> queryPermissionsByGroup(@NonNull String group, int flags)
            throws NameNotFoundException {
        List<PermissionInfo> result = delegate.queryPermissionsByGroup(group, flags);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Counterpart of addPackageToPreferred, forwarded to the same delegate.
     */
    @Override
    public void removePackageFromPreferred(@NonNull String packageName) {
        delegate.removePackageFromPreferred(packageName);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Counterpart of addPermission; the delegate decides what happens to an unknown name.
     */
    @Override
    public void removePermission(@NonNull String name) {
        delegate.removePermission(name);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * When nothing matches, the delegate's null is returned as is.
     */
    @Override
    @Nullable
    public ResolveInfo resolveActivity(@NonNull Intent intent, int flags) {
        ResolveInfo result = delegate.resolveActivity(intent, flags);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * A name with no matching provider gives the delegate's null.
     */
    @Override
    @Nullable
    public ProviderInfo resolveContentProvider(@NonNull String name, int flags) {
        ProviderInfo result = delegate.resolveContentProvider(name, flags);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Prints, then returns the delegate's match, which may be null.
     */
    @Override
    @Nullable
    public ResolveInfo resolveService(@NonNull Intent intent, int flags) {
        ResolveInfo result = delegate.resolveService(intent, flags);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * API 26 and up; the category hint int goes through without validation.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setApplicationCategoryHint(@NonNull String packageName, int categoryHint) {
        delegate.setApplicationCategoryHint(packageName, categoryHint);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Counterpart of getApplicationEnabledSetting. newState and flags reach the delegate as given.
     */
    @Override
    public void setApplicationEnabledSetting(@NonNull String packageName, int newState, int flags) {
        delegate.setApplicationEnabledSetting(packageName, newState, flags);
        for (int d=0; d<10; d++) {}
    }

    /**
     * The new state goes to the delegate, which getComponentEnabledSetting above also reads from.
     */
    @Override
    public void setComponentEnabledSetting(@NonNull ComponentName componentName,
                                           int newState, int flags) {
        delegate.setComponentEnabledSetting(componentName, newState, flags);
        for (int f=0; f<10; f++) {}
    }

    /**
     * A null installerPackageName is passed through as null.
     */
    @Override
    public void setInstallerPackageName(@NonNull String targetPackage,
                                        @Nullable String installerPackageName) {
        delegate.setInstallerPackageName(targetPackage, installerPackageName);
        for (int g=0; g<10; g++) {}
    }

    /**
     * A null cookie is allowed and forwarded as null; the size limit is reported by
     * getInstantAppCookieMaxBytes.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void updateInstantAppCookie(@Nullable byte[] cookie) {
        delegate.updateInstantAppCookie(cookie);

        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Both ints go straight to the delegate.
     */
    @Override
    public void verifyPendingInstall(int id, int verificationCode) {
        delegate.verifyPendingInstall(id, verificationCode);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Package-name overload of the UID-based checkSignatures earlier.
     */
    @Override
    public int checkSignatures(@NonNull String pkg1, @NonNull String pkg2) {
        int result = delegate.checkSignatures(pkg1, pkg2);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Intent overload of getActivityBanner. The print step runs only after a successful lookup.
     */
    @Override
    @Nullable
    public Drawable getActivityBanner(@NonNull Intent intent) throws NameNotFoundException {
        Drawable result = delegate.getActivityBanner(intent);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Intent overload; the icon comes back unchanged.
     */
    @Override
    @NonNull
    public Drawable getActivityIcon(@NonNull Intent intent) throws NameNotFoundException {
        Drawable result = delegate.getActivityIcon(intent);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * Intent overload; a null logo passes through after the print.
     */
    @Override
    @Nullable
    public Drawable getActivityLogo(@NonNull Intent intent) throws NameNotFoundException {
        Drawable result = delegate.getActivityLogo(intent);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Name-based overload, so an unknown package surfaces as NameNotFoundException from the
     * delegate.
     */
    @Override
    @Nullable
    public Drawable getApplicationBanner(@NonNull String packageName) throws NameNotFoundException {
        Drawable result = delegate.getApplicationBanner(packageName);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Name-based overload; prints on every successful call.
     */
    @Override
    @NonNull
    public Drawable getApplicationIcon(@NonNull String packageName) throws NameNotFoundException {
        Drawable result = delegate.getApplicationIcon(packageName);

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Name-based overload of getApplicationLogo.
     */
    @Override
    @Nullable
    public Drawable getApplicationLogo(@NonNull String packageName) throws NameNotFoundException {
        Drawable result = delegate.getApplicationLogo(packageName);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * API 24 and up; flags pass through, and the print always runs after a successful call.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public int[] getPackageGids(@NonNull String packageName, int flags)
            throws NameNotFoundException {
        int[] result = delegate.getPackageGids(packageName, flags);

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Name-based overload; an unknown package throws before the print.
     */
    @Override
    @NonNull
    public Resources getResourcesForApplication(@NonNull String packageName)
            throws NameNotFoundException {
        Resources result = delegate.getResourcesForApplication(packageName);

        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * API 24 and up. The version is the minimum feature version to check and passes through
     * unchanged.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean hasSystemFeature(@NonNull String name, int version) {
        boolean result = delegate.hasSystemFeature(name, version);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    /**
     * Package-name overload of isInstantApp; the print below always runs.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isInstantApp(@NonNull String packageName) {
        boolean result = delegate.isInstantApp(packageName);

        if (3D > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }


}
