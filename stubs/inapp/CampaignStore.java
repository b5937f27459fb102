// Stand-in for Firebase in-app messaging's campaign cache: the last fetched campaigns.
package inapp;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class CampaignStore {
    public FetchEligibleCampaignsResponse campaignResponse;
}
