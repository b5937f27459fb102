package ads;

/** The app's callback for the ads of a manager, as ManagerActionTask action 16 sets it. */
public interface AdCallback {
}
