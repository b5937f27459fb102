// Stand-in for an ad SDK's request parameters (origin unknown).
package requests;

public class AdRequestParams {
}
