// Stand-in for Firebase in-app messaging's action taken on a message.
package model;

public class ImpressionListener {
}
