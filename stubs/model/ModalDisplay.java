// Stand-in for Firebase in-app messaging (not served): a modal message with its action.
package model;

public class ModalDisplay extends DisplayMessage {
    public Object action;
}
