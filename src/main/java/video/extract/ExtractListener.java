/*
 * Receives either an extraction result as an Object or its failure.
 */
package video.extract;

public abstract class ExtractListener {

    public abstract void onSuccess(Object obj);

    public abstract void onError(Exception exc);

}
