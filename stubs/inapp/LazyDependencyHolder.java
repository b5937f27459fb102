// Stand-in for Firebase in-app messaging (not served): a dependency that arrives later.
package inapp;

public class LazyDependencyHolder {
    public Object value;
}
