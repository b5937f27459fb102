// Stand-in for Firebase in-app messaging's headless experiment helper: its A/B testing client.
package headless;

import com.google.firebase.abt.FirebaseABTesting;

public class ExperimentHelper {
    public final FirebaseABTesting abTesting;

    public ExperimentHelper(FirebaseABTesting abTesting) {
        this.abTesting = abTesting;
    }
}
