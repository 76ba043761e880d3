package android.app.wallpaper;

/**
 * Test-only stand-in for the API 36 framework class of this name. Robolectric 4.18.1's
 * ShadowWallpaperManager declares methods taking it, and the SDK 35 android-all jar the tests run
 * on lacks it, so without this class WallpaperManager fails to initialise under Robolectric.
 */
public final class WallpaperDescription {
}
