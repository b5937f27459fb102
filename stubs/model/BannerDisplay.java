// Stand-in for Firebase in-app messaging (not served): a banner message with its action.
package model;

public class BannerDisplay extends DisplayMessage {
    public Object action;
}
