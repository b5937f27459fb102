// Stand-in for Firebase in-app messaging (not served): an image-only message with its action.
package model;

public class ImageDisplay extends DisplayMessage {
    public Object action;
}
