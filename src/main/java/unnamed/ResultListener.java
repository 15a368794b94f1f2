/*
 * Both calls carry the request's type, so one listener can serve several requests.
 */
package unnamed;

/** The result of a model's request: the bean with the request type, or the error message. */
public interface ResultListener<T> {
    void onResult(T result, int type);

    void onError(String errMsg, int type);
}
