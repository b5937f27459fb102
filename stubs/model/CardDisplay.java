// Stand-in for Firebase in-app messaging (not served): a card message with two actions.
package model;

public class CardDisplay extends DisplayMessage {
    public Object primaryAction;
    public Object secondaryAction;
}
