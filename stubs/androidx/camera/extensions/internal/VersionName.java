// Stand-in for CameraX extensions' VersionName (gone from the served camera-extensions 1.6.1): a vendor library version.
package androidx.camera.extensions.internal;

public final class VersionName {
}
