// Stand-in for the Vungle SDK (not served): the events of a native ad (R8 package xa).
package xa;

public interface NativeAdListener extends VungleAdListener {
}
